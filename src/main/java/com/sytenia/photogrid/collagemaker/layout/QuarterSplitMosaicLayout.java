/*
 * Builds a ten-cell collage from the inherited width and height: two half-width cells fill the top
 * 43 percent, and the remaining height holds four quarter-width columns, each split into two
 * stacked cells. For each cell, layoutItems creates a RoundedBorderView with MATRIX scaling, a
 * FrameLayout size, an explicit x/y position and the shared itemSelectionListener, then adds it as
 * a child and to items. Cells are added in three groups: the top pair, the four upper quarter
 * cells left to right, then the four lower ones. Later cells read the sizes of earlier ones, so
 * the creation order cannot change without reworking the formulas.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Ten-cell collage: two halves on top, then four quarter-width columns of two cells each.
 */
public class QuarterSplitMosaicLayout extends AbstractCollageLayout {

    public QuarterSplitMosaicLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Integer halving; the second top cell takes width - w1, so an odd width such as 1001
        // gives 500 and 501.
        int w1 = (int) (width / 2);
        // The top band is 43 percent of the height, truncated. h2 repeats the same expression, so
        // h1 and h2 are always equal and the rows below use them interchangeably.
        int h1 = (int) (height * 0.43f);
        RoundedBorderView v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(0);
        v1.setBorderLeftPercent(1);
        v1.setBorderTopPercent(1);
        v1.setBorderRightPercent(0.5f);
        // Edges on the canvas boundary get border value 1, and the two values on either side of
        // each inner seam add up to 1. Here the bottom value 0.33 pairs with the 0.67 tops of the
        // cells below.
        v1.setBorderBottomPercent(0.33f);
        addView(v1);
        items.add(v1);

        int w2 = width - w1;
        int h2 = (int) (height * 0.43f);
        RoundedBorderView v2 = new RoundedBorderView(getContext());
        v2.setScaleType(ImageView.ScaleType.MATRIX);
        v2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        v2.setCallback(itemSelectionListener);
        v2.setX(w1);
        v2.setY(0);
        v2.setBorderLeftPercent(0.5f);
        v2.setBorderTopPercent(1);
        v2.setBorderRightPercent(1);
        v2.setBorderBottomPercent(0.33f);
        addView(v2);
        items.add(v2);

        // Quarter columns floor width / 4, and the fourth column takes the remainder; for example,
        // width 1002 gives 250, 250, 250 and 252.
        int w3 = width / 4;
        // The band under the top row is halved with integer division. The lower cells take height
        // - h1 - h3, so an odd pixel goes to the bottom row; for example, height 1001 gives h1
        // 430, h3 285 and h7 286.
        int h3 = (height - h1) / 2;
        RoundedBorderView v3 = new RoundedBorderView(getContext());
        v3.setScaleType(ImageView.ScaleType.MATRIX);
        v3.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        v3.setCallback(itemSelectionListener);
        v3.setX(0);
        v3.setY(h1);
        v3.setBorderLeftPercent(1f);
        v3.setBorderTopPercent(0.67f);
        // Horizontal values follow position: the left value is one minus the edge's fraction of
        // the width, and the right value is the edge's fraction, so this column reads 1 and 0.25.
        v3.setBorderRightPercent(0.25f);
        v3.setBorderBottomPercent(0.67f);
        addView(v3);
        items.add(v3);

        int w4 = width / 4;
        int h4 = (height - h1) / 2;
        RoundedBorderView v4 = new RoundedBorderView(getContext());
        v4.setScaleType(ImageView.ScaleType.MATRIX);
        v4.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        v4.setCallback(itemSelectionListener);
        v4.setX(w3);
        v4.setY(h1);
        v4.setBorderLeftPercent(0.75f);
        v4.setBorderTopPercent(0.67f);
        v4.setBorderRightPercent(0.5f);
        v4.setBorderBottomPercent(0.67f);
        addView(v4);
        items.add(v4);

        int w5 = width / 4;
        // This is computed from h2 rather than h1, which gives the same value because both come
        // from the same 43 percent expression.
        int h5 = (height - h2) / 2;
        RoundedBorderView v5 = new RoundedBorderView(getContext());
        v5.setScaleType(ImageView.ScaleType.MATRIX);
        v5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        v5.setCallback(itemSelectionListener);
        v5.setX(w3 + w4);
        v5.setY(h2);
        v5.setBorderLeftPercent(0.5f);
        v5.setBorderTopPercent(0.67f);
        v5.setBorderRightPercent(0.75f);
        v5.setBorderBottomPercent(0.67f);
        addView(v5);
        items.add(v5);

        int h6 = (height - h2) / 2;
        // The remainder width keeps the fourth quarter column flush with the right edge.
        int w6 = width - w3 - w4 - w5;
        RoundedBorderView v6 = new RoundedBorderView(getContext());
        v6.setScaleType(ImageView.ScaleType.MATRIX);
        v6.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        v6.setCallback(itemSelectionListener);
        v6.setX(w3 + w4 + w5);
        v6.setY(h2);
        v6.setBorderLeftPercent(0.25f);
        v6.setBorderTopPercent(0.67f);
        v6.setBorderRightPercent(1f);
        v6.setBorderBottomPercent(0.67f);
        addView(v6);
        items.add(v6);

        int w7 = width / 4;
        // The lower row starts where the upper quarter cell ends and takes all the height that is
        // left, so each column reaches the canvas bottom exactly.
        int h7 = height - h1 - h3;
        RoundedBorderView v7 = new RoundedBorderView(getContext());
        v7.setScaleType(ImageView.ScaleType.MATRIX);
        v7.setLayoutParams(new FrameLayout.LayoutParams(w7, h7));
        v7.setCallback(itemSelectionListener);
        v7.setX(0);
        v7.setY(h1 + h3);
        v7.setBorderLeftPercent(1f);
        v7.setBorderTopPercent(0.33f);
        v7.setBorderRightPercent(0.25f);
        v7.setBorderBottomPercent(1f);
        addView(v7);
        items.add(v7);

        int w8 = width / 4;
        int h8 = height - h1 - h4;
        RoundedBorderView v8 = new RoundedBorderView(getContext());
        v8.setScaleType(ImageView.ScaleType.MATRIX);
        v8.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        v8.setCallback(itemSelectionListener);
        v8.setX(w7);
        v8.setY(h1 + h4);
        v8.setBorderLeftPercent(0.75f);
        v8.setBorderTopPercent(0.33f);
        v8.setBorderRightPercent(0.5f);
        v8.setBorderBottomPercent(1f);
        addView(v8);
        items.add(v8);

        int w9 = width / 4;
        int h9 = height - h2 - h5;
        RoundedBorderView v9 = new RoundedBorderView(getContext());
        v9.setScaleType(ImageView.ScaleType.MATRIX);
        v9.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        v9.setCallback(itemSelectionListener);
        v9.setX(w7 + w8);
        v9.setY(h2 + h5);
        v9.setBorderLeftPercent(0.5f);
        v9.setBorderTopPercent(0.33f);
        v9.setBorderRightPercent(0.75f);
        v9.setBorderBottomPercent(1f);
        addView(v9);
        items.add(v9);

        // Uses the same remainder as w6, so the lower-right cell lines up with the cell above it.
        int w10 = width - w7 - w8 - w9;
        int h10 = height - h2 - h6;
        RoundedBorderView v10 = new RoundedBorderView(getContext());
        v10.setScaleType(ImageView.ScaleType.MATRIX);
        v10.setLayoutParams(new FrameLayout.LayoutParams(w10, h10));
        v10.setCallback(itemSelectionListener);
        v10.setX(w7 + w8 + w9);
        v10.setY(h2 + h6);
        v10.setBorderLeftPercent(0.25f);
        v10.setBorderTopPercent(0.33f);
        v10.setBorderRightPercent(1f);
        v10.setBorderBottomPercent(1f);
        addView(v10);
        items.add(v10);
    }
}
