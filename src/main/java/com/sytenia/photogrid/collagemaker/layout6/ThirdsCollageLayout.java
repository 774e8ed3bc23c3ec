/*
 * Arranges fifteen photo tiles in four horizontal bands of the inherited width and height. The
 * bands hold one full-width tile, then three tiles across, then a third-wide tile followed by four
 * roughly sixth-wide tiles, then six roughly sixth-wide tiles. layoutItems derives widths from
 * integer thirds and halves of thirds, giving each division's remainder to the piece on its right
 * so every band ends at width. Each tile is built as a RoundedBorderView, sized, positioned, given
 * per-edge border percentages, attached as a child and appended to the inherited items list in
 * band order.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Holds no fields; the geometry depends only on the inherited width and height when layoutItems
 * runs.
 */
public class ThirdsCollageLayout extends AbstractCollageLayout {

    /**
     * Instantiates a new collage layout.
     *
     * @param context the context
     */
    public ThirdsCollageLayout(Context context) {
        super(context);
    }

    /**
     * Each call appends fifteen new views and removes none, and it needs width and height already
     * set; zero for either gives zero-sized tiles. The name w1 means the whole width for the top
     * band only and one third from the third band on.
     */
    @Override
    public void layoutItems() {
        int w1 = width / 1;
        int w2 = width / 3;
        // w2 is one third and w3 takes what two thirds leave, so width 1000 gives 333, 333 and
        // 334, and the second band's tiles start at 0, 333 and 666.
        int w3 = width - w2 - w2;
        int h1 = height / 4;
        int h2 = height / 4;
        int h3 = height / 4;
        // The first three bands are each a quarter of height and h4 takes the remainder, so height
        // 1003 gives 250, 250, 250 and 253.
        int h4 = height - h1 - h2 - h3;

        RoundedBorderView itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));//w h 
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);//left 
        itemView.setY(0);//top 
        // Edges on the canvas boundary use 1.0. A right or bottom edge uses about its position as
        // a fraction of width or height, and a left or top edge uses one minus that. This
        // full-width tile's bottom at the quarter line is 0.25, and the tiles beneath use top
        // 0.75.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));//w h 
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);//left
        itemView.setY(h1);//top 
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));//w h 
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w2);//left 
        itemView.setY(h1);//top 
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w3, h2));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w2 + w2);//left 
        itemView.setY(h1);//top 
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);


        w1 = width / 3;
        w2 = width / 3;
        // From here on w1 is a third instead of the full width, and w3 again takes the remainder.
        // The middle and right thirds are each halved, with the left half from integer division
        // and the right half taking what remains, so each pair exactly fills its third.
        w3 = width - w2 - w1;

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w1, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);//left 
        itemView.setY(h1 + h2);//top 
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w2 / 2, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w2);//left 
        itemView.setY(h1 + h2);//top 
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.50f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        // w2 / 2 plus w2 - w2 / 2 equals w2 even when w2 is odd; width 1000 gives 166 and 167.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w2 - w2 / 2, h3));//w h
        itemView.setCallback(itemSelectionListener);
        // w1 + w2 / 2 is where the previous tile ends, because that tile starts at w2 and w1
        // equals w2 here.
        itemView.setX(w1 + w2 / 2);//left
        itemView.setY(h1 + h2);//top 
        itemView.setBorderLeftPercent(0.50f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.66f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w3 / 2, h3));//w h
        itemView.setCallback(itemSelectionListener);
        // w2 / 2 + w2 - w2 / 2 reduces to w2, so this tile starts at the two-thirds line; for
        // width 1000 this band's five tiles start at 0, 333, 499, 666 and 833.
        itemView.setX(w1 + w2 / 2 + w2 - w2 / 2);//left 
        itemView.setY(h1 + h2);//top 
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w3 - w3 / 2, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 / 2 + w2 - w2 / 2 + w3 / 2);//left 
        itemView.setY(h1 + h2);//top 
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);


        w1 = width / 3;
        w2 = width / 3;
        w3 = width - w2 - w1;
        h1 = height / 4;
        h2 = height / 4;
        h3 = height / 4;
        // h4 carries the remainder of the quarter split, so the bottom band ends exactly at
        // height.
        h4 = height - h1 - h2 - h3;

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        // The bottom band halves every third the same way, giving six tiles; width 1000 makes them
        // 166, 167, 166, 167, 167 and 167 wide at x = 0, 166, 333, 499, 666 and 833.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w1 / 2, h4));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);//left 
        itemView.setY(h1 + h2 + h3);//top 
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w1 - w1 / 2, h4));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 / 2);//left 
        itemView.setY(h1 + h2 + h3);//top 
        itemView.setBorderLeftPercent(0.835f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams((w2) / 2, h4));//w h
        itemView.setCallback(itemSelectionListener);
        // w1 / 2 + w1 - w1 / 2 reduces to w1, so each x in this band is the running sum of the
        // widths to its left.
        itemView.setX(w1 / 2 + w1 - w1 / 2);//left 
        itemView.setY(h1 + h2 + h3);//top 
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.50f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w2 - (w2 / 2), h4));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 / 2 + w1 - w1 / 2 + (w2) / 2);//left 
        itemView.setY(h1 + h2 + h3);//top 
        itemView.setBorderLeftPercent(0.50f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        itemView.setLayoutParams(new FrameLayout.LayoutParams((w3) / 2, h4));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 / 2 + w1 - w1 / 2 + (w2) / 2 + w2 - (w2 / 2));//left 
        itemView.setY(h1 + h2 + h3);//top 
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);//scaleType 
        // The last tile takes w3 - w3 / 2 and starts where the previous half ends, so its right
        // edge lands on w1 + w2 + w3, which is width.
        itemView.setLayoutParams(new FrameLayout.LayoutParams((w3 - (w3 / 2)), h4));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 / 2 + w1 - w1 / 2 + (w2) / 2 + w2 - (w2 / 2) + (w3 / 2));//left 
        itemView.setY(h1 + h2 + h3);//top 
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);
    }
}
