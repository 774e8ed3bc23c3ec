/*
 * Builds a fifteen-cell collage in three horizontal bands, creating each RoundedBorderView, sizing
 * and placing it from the inherited width and height, and appending it to both the view tree and
 * the items list. The top band has four cells across; the middle band has two stacked cells on
 * each side around one large centre cell; the bottom band has full-band cells at both edges and a
 * 2x2 block between them. Heights are derived in order (top, then y, then the bottom band), with
 * later cells taking remainders so that the bands add up to the full height and the columns to the
 * full width.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TripleRowLayout extends AbstractCollageLayout {
    public TripleRowLayout(Context context) {
        super(context);
    }

    /**
     * Works only once width and height hold the collage size; each call creates fifteen new views
     * and appends them in the order written.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView item;
        int w;
        int h;
        int y;
        // The top band is 32% of the height, truncated: height 1000 gives 320, height 1001 gives
        // (int) 320.32 = 320.
        int top = (int) (height * 0.32f);

        // Top row: four cells across
        w = width / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, top));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Sides on the collage's outer frame get 1f and inner sides a smaller fraction, for every
        // cell in this layout.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        w = width / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, top));
        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(0);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        w = width / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, top));
        item.setCallback(itemSelectionListener);
        item.setX(w + (width / 4));
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // w is width / 4 at this point, so the fourth cell takes what the first three quarters
        // leave: width 1001 gives three 250-wide cells and a 251-wide last one.
        w = width - (width / 4) - (width / 4) - w;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, top));
        item.setCallback(itemSelectionListener);
        item.setX((width / 4) + (width / 4) + (width / 4));
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // Middle row: two stacked cells on each side, one large cell in the center
        w = width / 4;
        // y is one stacked middle cell's height, i.e. half of what remains after reserving top for
        // both the top and the bottom band, using integer division: (1000 - 640) / 2 = 180, and
        // 361 / 2 = 180 for height 1001.
        y = (height - top - top) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, y));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(top);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, y));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(top + y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // The centre cell spans the second and third quarters and both stacked rows, so its height
        // y + y matches the stacked pairs beside it.
        w = (width / 4) + (width / 4);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, y + y));
        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(top);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // The right column uses the leftover width so that the middle band reaches the right edge.
        w = width - (width / 4) - (width / 4) - (width / 4);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, y));
        item.setCallback(itemSelectionListener);
        item.setX(((width / 4) + (width / 4)) + (width / 4));
        item.setY(top);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, y));
        item.setCallback(itemSelectionListener);
        item.setX(((width / 4) + (width / 4)) + (width / 4));
        item.setY(top + y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // Bottom row: full-height cells at the edges, a 2x2 block in the center
        w = height - top - y - y;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width / 4, w));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(top + y + y);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        // The 2x2 block's upper row is half the bottom band, truncated (321 / 2 = 160); h keeps it
        // as the offset of the lower row.
        w = w / 2;
        h = w;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams((width / 4), w));
        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(top + y + y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.835f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams((width / 4), w));
        item.setCallback(itemSelectionListener);
        item.setX(((width / 4) + (width / 4)));
        item.setY(top + y + y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.835f);
        addView(item);
        items.add(item);

        // The lower row takes the remainder (321 - 160 = 161) so the block ends exactly at the
        // bottom edge.
        w = (height - top - y - y) - w;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams((width / 4), w));
        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY(top + y + y + h);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.165f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams((width / 4), w));
        item.setCallback(itemSelectionListener);
        item.setX(((width / 4) + (width / 4)));
        item.setY(top + y + y + h);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.165f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        // The right bottom cell starts at three quarters and is width - w wide, matching the right
        // columns of the bands above.
        w = ((width / 4) + (width / 4) + (width / 4));
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w, height - top - y - y));
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(top + y + y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
