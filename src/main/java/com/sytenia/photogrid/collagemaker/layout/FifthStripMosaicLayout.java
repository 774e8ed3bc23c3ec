/*
 * Builds a ten-cell photo collage from the inherited width and height: five columns, each split
 * into an upper cell of 72 percent of the height and a lower cell that takes the rest. For each
 * cell, layoutItems creates a RoundedBorderView, sizes it with FrameLayout params, places it with
 * setX/setY and gives it the shared itemSelectionListener. It then adds the cell as a child view
 * and to the inherited items. Cells are created left to right along the top row, then left to
 * right along the bottom row, so the first five added to items are the upper cells. width and
 * height must already hold the canvas size, since every size below is derived from them.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Ten-cell collage: five columns, each split into a tall upper cell and a short lower cell.
 */
public class FifthStripMosaicLayout extends AbstractCollageLayout {

    public FifthStripMosaicLayout(Context context) {
        super(context);
    }

    /**
     * Each call creates and adds ten new views and removes none of the existing children or items.
     */
    @Override
    public void layoutItems() {
        // Integer division floors each column width, and the fifth column takes the leftover so
        // the row fills the full width; for example, width 1003 gives four columns of 200 and a
        // fifth of 203.
        int w1 = width / 5;
        // Upper cells get 72 percent of the height, truncated to int, and lower cells use height -
        // h1 so the two rows meet exactly; for example, height 1000 gives 720 and 280.
        int h1 = (int) (height * 0.72f);
        RoundedBorderView v1 = new RoundedBorderView(getContext());
        // MATRIX scale type makes the ImageView draw through its image matrix instead of fitting
        // the photo automatically.
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(0);
        // An edge on the canvas boundary gets border value 1, and the two cells on either side of
        // an inner seam carry values that add up to 1. Here the right value 0.2 pairs with the
        // next column's left value 0.8.
        v1.setBorderLeftPercent(1);
        v1.setBorderTopPercent(1);
        v1.setBorderRightPercent(0.2f);
        v1.setBorderBottomPercent(0.5f);
        addView(v1);
        items.add(v1);

        int w2 = width / 5;
        int h2 = h1;
        RoundedBorderView v2 = new RoundedBorderView(getContext());
        v2.setScaleType(ImageView.ScaleType.MATRIX);
        v2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        v2.setCallback(itemSelectionListener);
        // Each x is the sum of the preceding column widths, so the columns touch with no gap or
        // overlap.
        v2.setX(w1);
        v2.setY(0);
        v2.setBorderLeftPercent(0.8f);
        v2.setBorderTopPercent(1);
        v2.setBorderRightPercent(0.4f);
        v2.setBorderBottomPercent(0.5f);
        addView(v2);
        items.add(v2);

        int w3 = width / 5;
        int h3 = h1;
        RoundedBorderView v3 = new RoundedBorderView(getContext());
        v3.setScaleType(ImageView.ScaleType.MATRIX);
        v3.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        v3.setCallback(itemSelectionListener);
        v3.setX(w1 + w2);
        v3.setY(0);
        v3.setBorderLeftPercent(0.6f);
        v3.setBorderTopPercent(1);
        v3.setBorderRightPercent(0.6f);
        v3.setBorderBottomPercent(0.5f);
        addView(v3);
        items.add(v3);

        int w4 = width / 5;
        int h4 = h1;
        RoundedBorderView v4 = new RoundedBorderView(getContext());
        v4.setScaleType(ImageView.ScaleType.MATRIX);
        v4.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        v4.setCallback(itemSelectionListener);
        v4.setX(w1 + w2 + w3);
        v4.setY(0);
        v4.setBorderLeftPercent(0.4f);
        v4.setBorderTopPercent(1);
        v4.setBorderRightPercent(0.8f);
        v4.setBorderBottomPercent(0.5f);
        addView(v4);
        items.add(v4);

        // The last column absorbs the remainder from flooring width / 5.
        int w5 = (width - w1 - w2 - w3 - w4);
        int h5 = h1;
        RoundedBorderView v5 = new RoundedBorderView(getContext());
        v5.setScaleType(ImageView.ScaleType.MATRIX);
        v5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        v5.setCallback(itemSelectionListener);
        v5.setX(w1 + w2 + w3 + w4);
        v5.setY(0);
        v5.setBorderLeftPercent(0.2f);
        v5.setBorderTopPercent(1);
        v5.setBorderRightPercent(1f);
        v5.setBorderBottomPercent(0.5f);
        addView(v5);
        items.add(v5);

        // The bottom row reuses the top-row widths and x positions, so each lower cell sits
        // directly under its upper cell.
        int w6 = w1;
        int h6 = height - h1;
        RoundedBorderView v6 = new RoundedBorderView(getContext());
        v6.setScaleType(ImageView.ScaleType.MATRIX);
        v6.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        v6.setCallback(itemSelectionListener);
        v6.setX(0);
        v6.setY(h1);
        v6.setBorderLeftPercent(1f);
        // Both sides of the row seam use 0.5, matching the 0.5 bottom values of the top row.
        v6.setBorderTopPercent(0.5f);
        v6.setBorderRightPercent(0.2f);
        v6.setBorderBottomPercent(1f);
        addView(v6);
        items.add(v6);

        int w7 = w2;
        int h7 = height - h1;
        RoundedBorderView v7 = new RoundedBorderView(getContext());
        v7.setScaleType(ImageView.ScaleType.MATRIX);
        v7.setLayoutParams(new FrameLayout.LayoutParams(w7, h7));
        v7.setCallback(itemSelectionListener);
        v7.setX(w1);
        v7.setY(h1);
        v7.setBorderLeftPercent(0.8f);
        v7.setBorderTopPercent(0.5f);
        v7.setBorderRightPercent(0.4f);
        v7.setBorderBottomPercent(1f);
        addView(v7);
        items.add(v7);

        int w8 = w3;
        int h8 = height - h1;
        RoundedBorderView v8 = new RoundedBorderView(getContext());
        v8.setScaleType(ImageView.ScaleType.MATRIX);
        v8.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        v8.setCallback(itemSelectionListener);
        v8.setX(w1 + w2);
        v8.setY(h1);
        v8.setBorderLeftPercent(0.6f);
        v8.setBorderTopPercent(0.5f);
        v8.setBorderRightPercent(0.6f);
        v8.setBorderBottomPercent(1f);
        addView(v8);
        items.add(v8);

        int w9 = w4;
        int h9 = height - h1;
        RoundedBorderView v9 = new RoundedBorderView(getContext());
        v9.setScaleType(ImageView.ScaleType.MATRIX);
        v9.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        v9.setCallback(itemSelectionListener);
        v9.setX(w1 + w2 + w3);
        v9.setY(h1);
        v9.setBorderLeftPercent(0.4f);
        v9.setBorderTopPercent(0.5f);
        v9.setBorderRightPercent(0.8f);
        v9.setBorderBottomPercent(1f);
        addView(v9);
        items.add(v9);

        // Uses the same remainder width as w5, which keeps the lower-right cell flush with the
        // right edge.
        int w10 = (width - w1 - w2 - w3 - w4);
        int h10 = height - h1;
        RoundedBorderView v10 = new RoundedBorderView(getContext());
        v10.setScaleType(ImageView.ScaleType.MATRIX);
        v10.setLayoutParams(new FrameLayout.LayoutParams(w10, h10));
        v10.setCallback(itemSelectionListener);
        v10.setX(w1 + w2 + w3 + w4);
        v10.setY(h1);
        v10.setBorderLeftPercent(0.2f);
        v10.setBorderTopPercent(0.5f);
        v10.setBorderRightPercent(1f);
        v10.setBorderBottomPercent(1f);
        addView(v10);
        items.add(v10);
    }
}
