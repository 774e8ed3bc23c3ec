/*
 * Splits the inherited width and height into fifteen photo tiles in six columns: the first column
 * stacks three tiles, the four middle columns each hold a tall upper tile above a lower one, and
 * the last column stacks four tiles. layoutItems builds each RoundedBorderView, sizes it with
 * FrameLayout parameters, places it with setX/setY, sets a border percentage for each edge, then
 * attaches it as a child and appends it to the inherited items list. Tiles are appended in
 * creation order.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Holds no fields of its own; the geometry depends only on the inherited width and height at the
 * moment layoutItems runs.
 */
public class SixthsCollageLayout extends AbstractCollageLayout {

    /**
     * Instantiates a new collage layout.
     *
     * @param context the context
     */
    public SixthsCollageLayout(Context context) {
        super(context);
    }

    /**
     * Needs width and height to hold the final pixel size, since every size is an integer division
     * of them; with zero width or height every tile gets zero size. Each call adds fifteen new
     * views and removes none. Order in items: column one upper and middle, columns two to five
     * upper, column six first and second, then the lower tiles of columns one to five, then column
     * six's last two.
     */
    @Override
    public void layoutItems() {
        int w1 = width/6;
        int w2 = width/6;
        int w3 = width/6;
        int w4 = width/6;
        int w5 = width/6;
        // w6 takes the rounding loss of the five divisions so the last column ends exactly at
        // width; width 1000 gives five columns of 166 at x = 0, 166, 332, 498, 664 and a last one
        // of 1000 - 830 = 170.
        int w6 = width - w1 - w2 - w3 - w4 - w5;
        int h1 = height / 4;
        // h1 is a quarter of the height and h2 is half of what two quarters leave, so both mark
        // the quarter and half lines; height 1000 gives 250 and 250.
        int h2 = (height - h1 * 2) / 2;
        int h3 = (height - h1 * 2) / 2;
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);//left
        itemView.setY(0);//top
        // Border values follow one scheme here: an edge on the canvas boundary gets 1.0, a right
        // or bottom edge gets its position as a fraction of width or height, and a left or top
        // edge gets one minus that. This tile's right edge at one sixth gives 0.165 and its bottom
        // at one quarter gives 0.25. The two tiles on either side of each shared edge carry values
        // adding up to 1.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w1, h2));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);//left
        itemView.setY(h1);//top
        itemView.setBorderLeftPercent(1f);
        // Top 0.75 pairs with the 0.25 bottom of the tile above; bottom 0.5 marks the half-height
        // line.
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        h1 = height / 4;
        h2 = (height - h1 * 2) / 2;
        // h1 and h2 come out unchanged, while h3 becomes everything below h1 + h2, so the rounding
        // remainder goes to the lower tiles; height 1001 gives h1 = 250, h2 = 250, h3 = 501.
        h3 = height - h1 - h2;

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        // Each middle column's upper tile spans both upper bands, h1 + h2 tall, from the top down
        // to the half-height line.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w2, h1 + h2));//w h
        itemView.setCallback(itemSelectionListener);
        // Every x is the running sum of the widths to its left, so the tiles in a band abut with
        // no gap or overlap.
        itemView.setX(w1);//left
        itemView.setY(0);//top
        itemView.setBorderLeftPercent(0.835f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w3, h1 + h2));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2);//left
        itemView.setY(0);//top
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w4, h1 + h2));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3);//left
        itemView.setY(0);//top
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w5, h1 + h2));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3 + w4);//left
        itemView.setY(0);//top
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w6, h1));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3 + w4 + w5);//left
        itemView.setY(0);//top
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w6, h2));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3 + w4 + w5);//left
        itemView.setY(h1);//top
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        // The lower tiles of columns one to five start at y = h1 + h2 and take h3, which makes
        // them end exactly at height.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w1, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);//left
        itemView.setY(h1 + h2);//top
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w2, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1);//left
        itemView.setY(h1 + h2);//top
        itemView.setBorderLeftPercent(0.835f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2);//left
        itemView.setY(h1 + h2);//top
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w4, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3);//left
        itemView.setY(h1 + h2);//top
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w5, h3));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3 + w4);//left
        itemView.setY(h1 + h2);//top
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);


        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w6, h1));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3 + w4 + w5);//left
        itemView.setY(h1 + h2);//top
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ScaleType.MATRIX);
        // Column six splits its lower half again: one tile h1 tall at y = h1 + h2, then this one
        // of h3 - h1 at 2 * h1 + h2, ending at h1 + h2 + h3, which is height. Height 1000 gives
        // four 250-pixel tiles in this column.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(w6, h3 - h1));//w h
        itemView.setCallback(itemSelectionListener);
        itemView.setX(w1 + w2 + w3 + w4 + w5);//left
        itemView.setY(h1 + h2 + h1);//top
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);
    }
}
