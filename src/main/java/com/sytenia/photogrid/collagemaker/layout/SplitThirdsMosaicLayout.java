/*
 * Builds a ten-cell collage from the inherited width and height in three bands. The top row is
 * split two thirds and one third, the middle row has three cells, and in the bottom band a tall
 * centre cell is flanked by two stacked cells on each side. For each cell, layoutItems creates a
 * RoundedBorderView with MATRIX scaling, a FrameLayout size, an x/y position and the shared
 * itemSelectionListener, then adds it as a child and to items. Widths and heights are derived from
 * earlier cells, so the cells are built top row first, then the middle row, then the bottom band.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Ten-cell collage: a top row split two thirds / one third, a middle row of three cells,
 * and a bottom band with two stacked cells on each side of one tall middle cell.
 */
public class SplitThirdsMosaicLayout extends AbstractCollageLayout {

    public SplitThirdsMosaicLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Division happens before multiplying, so w1 is exactly twice width / 3 and w2 takes the
        // rest; for example, width 1000 gives 666 and 334.
        int w1 = width / 3 * 2;
        // The top and middle rows each get half of 61 percent of the height, truncated; for
        // example, height 1000 gives 305 per row and leaves 390 for the bottom band.
        int h1 = (int) ((height - 0.39f * height) / 2);
        RoundedBorderView v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(0);
        v1.setBorderLeftPercent(1);
        v1.setBorderTopPercent(1);
        v1.setBorderRightPercent(0.67f);
        // Boundary edges get border value 1, and the values on either side of each inner seam add
        // up to 1. Here the right value 0.67 pairs with the 0.33 left value of the next cell.
        v1.setBorderBottomPercent(0.33f);
        addView(v1);
        items.add(v1);

        int w2 = width - w1;
        int h2 = h1;
        RoundedBorderView v2 = new RoundedBorderView(getContext());
        v2.setScaleType(ImageView.ScaleType.MATRIX);
        v2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        v2.setCallback(itemSelectionListener);
        v2.setX(w1);
        v2.setY(0);
        v2.setBorderLeftPercent(0.33f);
        v2.setBorderTopPercent(1);
        v2.setBorderRightPercent(1);
        v2.setBorderBottomPercent(0.33f);
        addView(v2);
        items.add(v2);

        int w3 = width / 3;
        int h3 = h1;
        RoundedBorderView v3 = new RoundedBorderView(getContext());
        v3.setScaleType(ImageView.ScaleType.MATRIX);
        v3.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        v3.setCallback(itemSelectionListener);
        v3.setX(0);
        v3.setY(h1);
        v3.setBorderLeftPercent(1);
        v3.setBorderTopPercent(0.67f);
        v3.setBorderRightPercent(0.33f);
        v3.setBorderBottomPercent(0.67f);
        addView(v3);
        items.add(v3);

        // Because w1 is exactly 2 * (width / 3), w4 always equals w3, so the middle column is as
        // wide as the left one and starts where the left one ends.
        int w4 = w1 - w3;
        int h4 = h1;
        RoundedBorderView v4 = new RoundedBorderView(getContext());
        v4.setScaleType(ImageView.ScaleType.MATRIX);
        v4.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        v4.setCallback(itemSelectionListener);
        v4.setX(w4);
        v4.setY(h1);
        v4.setBorderLeftPercent(0.67f);
        v4.setBorderTopPercent(0.67f);
        v4.setBorderRightPercent(0.67f);
        v4.setBorderBottomPercent(0.67f);
        addView(v4);
        items.add(v4);

        // This equals width - w1, so the middle-right cell is as wide as the top-right cell and
        // ends at the right edge.
        int w5 = (width - w3) - w4;
        int h5 = h1;
        RoundedBorderView v5 = new RoundedBorderView(getContext());
        v5.setScaleType(ImageView.ScaleType.MATRIX);
        v5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        v5.setCallback(itemSelectionListener);
        v5.setX(w3 + w4);
        v5.setY(h1);
        v5.setBorderLeftPercent(0.33f);
        v5.setBorderTopPercent(0.67f);
        v5.setBorderRightPercent(1f);
        v5.setBorderBottomPercent(0.67f);
        addView(v5);
        items.add(v5);

        // The bottom band is the height left after the two rows, halved with integer division. The
        // lower side cells take height - 2*h1 - h6, so an odd band such as 391 splits into 195 and
        // 196.
        int h6 = (height - h1 - h1) / 2;
        int w6 = w3;
        RoundedBorderView v6 = new RoundedBorderView(getContext());
        v6.setScaleType(ImageView.ScaleType.MATRIX);
        v6.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        v6.setCallback(itemSelectionListener);
        v6.setX(0);
        v6.setY(h1 + h1);
        v6.setBorderLeftPercent(1f);
        v6.setBorderTopPercent(0.33f);
        v6.setBorderRightPercent(0.33f);
        // The bottom value 0.835 and the 0.165 top value of the cell below add up to 1, as at
        // every inner seam here.
        v6.setBorderBottomPercent(0.835f);
        addView(v6);
        items.add(v6);

        int w7 = w3;
        int h7 = height - h1 - h1 - h6;
        RoundedBorderView v7 = new RoundedBorderView(getContext());
        v7.setScaleType(ImageView.ScaleType.MATRIX);
        v7.setLayoutParams(new FrameLayout.LayoutParams(w7, h7));
        v7.setCallback(itemSelectionListener);
        v7.setX(0);
        v7.setY(h1 + h1 + h6);
        v7.setBorderLeftPercent(1);
        v7.setBorderTopPercent(0.165f);
        v7.setBorderRightPercent(0.33f);
        v7.setBorderBottomPercent(1f);
        addView(v7);
        items.add(v7);

        int w8 = w4;
        // The centre cell spans the whole bottom band, matching the combined height of the stacked
        // pair on each side.
        int h8 = height - h1 - h1;
        RoundedBorderView v8 = new RoundedBorderView(getContext());
        v8.setScaleType(ImageView.ScaleType.MATRIX);
        v8.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        v8.setCallback(itemSelectionListener);
        v8.setX(w3);
        v8.setY(h1 + h1);
        v8.setBorderLeftPercent(0.67f);
        v8.setBorderTopPercent(0.33f);
        v8.setBorderRightPercent(0.67f);
        v8.setBorderBottomPercent(1f);
        addView(v8);
        items.add(v8);

        int w9 = (width - w3) - w4;
        // The right-side stack mirrors the left one: it uses the same heights and has width w5, so
        // it lines up under the middle-right cell.
        int h9 = h6;
        RoundedBorderView v9 = new RoundedBorderView(getContext());
        v9.setScaleType(ImageView.ScaleType.MATRIX);
        v9.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        v9.setCallback(itemSelectionListener);
        v9.setX(w3 + w4);
        v9.setY(h1 + h1);
        v9.setBorderLeftPercent(0.33f);
        v9.setBorderTopPercent(0.33f);
        v9.setBorderRightPercent(1f);
        v9.setBorderBottomPercent(0.835f);
        addView(v9);
        items.add(v9);

        int w10 = (width - w3) - w4;
        int h10 = height - h1 - h1 - h6;
        RoundedBorderView v10 = new RoundedBorderView(getContext());
        v10.setScaleType(ImageView.ScaleType.MATRIX);
        v10.setLayoutParams(new FrameLayout.LayoutParams(w10, h10));
        v10.setCallback(itemSelectionListener);
        v10.setX(w3 + w4);
        v10.setY(h1 + h1 + h6);
        v10.setBorderLeftPercent(0.33f);
        v10.setBorderTopPercent(0.165f);
        v10.setBorderRightPercent(1f);
        v10.setBorderBottomPercent(1f);
        addView(v10);
        items.add(v10);
    }
}
