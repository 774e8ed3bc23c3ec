/*
 * Builds a seven-tile collage of two columns. The left column, one third of the width, is split
 * into three stacked rows; the right column takes the rest of the width and is split into four.
 * The left column is placed first, top to bottom, so items index 0 to 2 are left tiles and 3 to 6
 * are right tiles. The reused x0/y0 and x1/y1 pairs take each value from the steps before it.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdGridLayout extends AbstractCollageLayout {
    public ThirdGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int x0;
        int y0;
        // Left tiles are width / 3 wide; for width 1000 that is 333, leaving 667 for the right
        // column.
        int w0 = width / 3;
        int h0 = height / 3;
        RoundedBorderView rp0 = new RoundedBorderView(getContext());
        rp0.setScaleType(ImageView.ScaleType.MATRIX);
        rp0.setLayoutParams(new FrameLayout.LayoutParams(w0, h0));
        rp0.setCallback(itemSelectionListener);
        rp0.setX(0);
        rp0.setY(0);
        rp0.setBorderLeftPercent(1.0f);
        rp0.setBorderTopPercent(1.0f);
        rp0.setBorderRightPercent(0.5f);
        rp0.setBorderBottomPercent(0.33f);
        addView(rp0);
        items.add(rp0);

        int x1 = 0;
        int y1;
        y1 = height / 3;

        int w1 = width / 3;
        int h1 = height / 3;
        RoundedBorderView rp1 = new RoundedBorderView(getContext());
        rp1.setScaleType(ImageView.ScaleType.MATRIX);
        rp1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        rp1.setCallback(itemSelectionListener);
        rp1.setX(x1);
        rp1.setY(y1);
        rp1.setBorderLeftPercent(1.0f);
        rp1.setBorderTopPercent(0.67f);
        rp1.setBorderRightPercent(0.5f);
        rp1.setBorderBottomPercent(0.67f);
        addView(rp1);
        items.add(rp1);

        x0 = 0;
        // y1 + h1 is 2 * (height / 3), and the last left tile's height, height - y0, takes the
        // remainder: height 1003 gives rows of 334, 334 and 335.
        y0 = y1 + h1;

        int w2 = width / 3;
        int h2 = height - y0;

        RoundedBorderView rp2 = new RoundedBorderView(getContext());
        rp2.setScaleType(ImageView.ScaleType.MATRIX);
        rp2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        rp2.setCallback(itemSelectionListener);
        rp2.setX(x0);
        rp2.setY(y0);
        rp2.setBorderLeftPercent(1.0f);
        rp2.setBorderTopPercent(0.33f);
        rp2.setBorderRightPercent(0.5f);
        rp2.setBorderBottomPercent(1.0f);
        addView(rp2);
        items.add(rp2);

        // The right column starts at the left column's width w2, so the two columns share one edge
        // with no gap.
        x1 = w2;
        y1 = 0;

        int w3 = width - x1;
        // Right tiles are height / 4 tall, so their seams (250, 500, 750 for height 1000) differ
        // from the left column's.
        int h3 = height / 4;

        RoundedBorderView rp3 = new RoundedBorderView(getContext());
        rp3.setScaleType(ImageView.ScaleType.MATRIX);
        rp3.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        rp3.setCallback(itemSelectionListener);
        rp3.setX(x1);
        rp3.setY(y1);
        rp3.setBorderLeftPercent(0.5f);
        rp3.setBorderTopPercent(1.0f);
        rp3.setBorderRightPercent(1.0f);
        rp3.setBorderBottomPercent(0.25f);
        addView(rp3);
        items.add(rp3);

        x0 = x1;
        y0 = h3;

        int w4 = width - x0;
        int h4 = height / 4;
        RoundedBorderView rp4 = new RoundedBorderView(getContext());
        rp4.setScaleType(ImageView.ScaleType.MATRIX);
        rp4.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        rp4.setCallback(itemSelectionListener);
        rp4.setX(x0);
        rp4.setY(y0);
        rp4.setBorderLeftPercent(0.5f);
        rp4.setBorderTopPercent(0.75f);
        rp4.setBorderRightPercent(1.0f);
        rp4.setBorderBottomPercent(0.5f);
        addView(rp4);
        items.add(rp4);

        x1 = width / 3;
        // h3 + h4 is 2 * (height / 4), so this tile sits directly under the second right tile.
        y1 = h3 + h4;
        int w5 = width - x1;
        int h5 = height / 4;

        RoundedBorderView rp5 = new RoundedBorderView(getContext());
        rp5.setScaleType(ImageView.ScaleType.MATRIX);
        rp5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        rp5.setCallback(itemSelectionListener);
        rp5.setX(x1);
        rp5.setY(y1);
        rp5.setBorderLeftPercent(0.5f);
        rp5.setBorderTopPercent(0.5f);
        rp5.setBorderRightPercent(1.0f);
        rp5.setBorderBottomPercent(0.75f);
        addView(rp5);
        items.add(rp5);

        x0 = width / 3;
        // The last right tile starts at 3 * (height / 4), and its size is computed inline as the
        // remaining width and height: height 1003 gives y 750 and height 253.
        y0 = y1 + h5;

        RoundedBorderView rp6 = new RoundedBorderView(getContext());
        rp6.setScaleType(ImageView.ScaleType.MATRIX);
        rp6.setLayoutParams(new FrameLayout.LayoutParams(width - x0, height - y0));
        rp6.setCallback(itemSelectionListener);
        rp6.setX(x0);
        rp6.setY(y0);
        // Edges on the column seam use 0.5 on the right side, matching the 0.5 right edge of the
        // left tiles; outer edges use 1.0.
        rp6.setBorderLeftPercent(0.5f);
        rp6.setBorderTopPercent(0.25f);
        rp6.setBorderRightPercent(1.0f);
        rp6.setBorderBottomPercent(1.0f);

        addView(rp6);
        items.add(rp6);

    }
}
