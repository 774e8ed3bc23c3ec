/*
 * Builds a seven-tile collage on a quarter grid. The top half holds a 2x2 block of quarter-size
 * tiles on the left and one tall tile over the right half. Below it come a full-width band one
 * quarter tall and a full-width bottom band taking the remaining height. Positions are carried in
 * x0/y0 and x1/y1, which are reused alternately, so each value depends on the statements before
 * it.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterGridLayout2 extends AbstractCollageLayout {

    public QuarterGridLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int x0;
        int y0;
        // Small tiles are width / 4 by height / 4; truncation leaves the remainder to the tall
        // right tile and the bottom band.
        int w0 = width / 4;
        int h0 = height / 4;
        RoundedBorderView rp0 = new RoundedBorderView(getContext());
        rp0.setScaleType(ImageView.ScaleType.MATRIX);
        rp0.setLayoutParams(new FrameLayout.LayoutParams(w0, h0));
        rp0.setCallback(itemSelectionListener);
        rp0.setX(0);
        rp0.setY(0);
        rp0.setBorderLeftPercent(1.0f);
        rp0.setBorderTopPercent(1.0f);
        rp0.setBorderRightPercent(0.33f);
        rp0.setBorderBottomPercent(0.25f);
        addView(rp0);
        items.add(rp0);

        int x1 = 0;
        int y1;
        y1 = height / 4;

        int w1 = width / 4;
        int h1 = height / 4;
        RoundedBorderView rp1 = new RoundedBorderView(getContext());
        rp1.setScaleType(ImageView.ScaleType.MATRIX);
        rp1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        rp1.setCallback(itemSelectionListener);
        rp1.setX(x1);
        rp1.setY(y1);
        rp1.setBorderLeftPercent(1.0f);
        rp1.setBorderTopPercent(0.75f);
        rp1.setBorderRightPercent(0.33f);
        rp1.setBorderBottomPercent(0.50f);
        addView(rp1);
        items.add(rp1);

        x0 = w0;
        y0 = 0;

        int w2 = width / 4;
        int h2 = height / 4;
        RoundedBorderView rp2 = new RoundedBorderView(getContext());
        rp2.setScaleType(ImageView.ScaleType.MATRIX);
        rp2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        rp2.setCallback(itemSelectionListener);
        rp2.setX(x0);
        rp2.setY(y0);
        rp2.setBorderLeftPercent(0.67f);
        rp2.setBorderTopPercent(1.0f);
        rp2.setBorderRightPercent(0.67f);
        rp2.setBorderBottomPercent(0.25f);
        addView(rp2);
        items.add(rp2);

        x1 = width / 4;
        y1 = height / 4;
        int w3 = width / 4;
        int h3 = height / 4;
        RoundedBorderView rp3 = new RoundedBorderView(getContext());
        rp3.setScaleType(ImageView.ScaleType.MATRIX);
        rp3.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        rp3.setCallback(itemSelectionListener);
        rp3.setX(x1);
        rp3.setY(y1);
        rp3.setBorderLeftPercent(0.67f);
        rp3.setBorderTopPercent(0.75f);
        rp3.setBorderRightPercent(0.67f);
        rp3.setBorderBottomPercent(0.50f);
        addView(rp3);
        items.add(rp3);

        // x1 + w2 is 2 * (width / 4), the right edge of the 2x2 block: for width 1002 this is 500,
        // leaving the tall tile 502 wide.
        x0 = x1 + w2;
        // y0 takes height / 4 even though this tile is placed at Y 0 below. The value is kept
        // because the full-width band's y is computed from it.
        y0 = y1;

        int w4 = width - x0;
        // The tall tile spans both top rows, 2 * (height / 4), so its bottom matches the 2x2 block
        // exactly.
        int h4 = h0 + h1;

        RoundedBorderView rp4 = new RoundedBorderView(getContext());
        rp4.setScaleType(ImageView.ScaleType.MATRIX);
        rp4.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        rp4.setCallback(itemSelectionListener);
        rp4.setX(x0);
        rp4.setY(0);
        rp4.setBorderLeftPercent(0.33f);
        rp4.setBorderTopPercent(1.0f);
        rp4.setBorderRightPercent(1.0f);
        rp4.setBorderBottomPercent(0.5f);
        addView(rp4);
        items.add(rp4);

        x1 = 0;
        // Gives 2 * (height / 4), directly under the top half; for height 803 this is 400, with a
        // band height of 200.
        y1 = y0 + height / 4;
        int w5 = width;
        int h5 = height / 4;

        RoundedBorderView rp5 = new RoundedBorderView(getContext());
        rp5.setScaleType(ImageView.ScaleType.MATRIX);
        rp5.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        rp5.setCallback(itemSelectionListener);
        rp5.setX(x1);
        rp5.setY(y1);
        rp5.setBorderLeftPercent(1.0f);
        rp5.setBorderTopPercent(0.5f);
        rp5.setBorderRightPercent(1.0f);
        rp5.setBorderBottomPercent(0.75f);
        addView(rp5);
        items.add(rp5);

        x0 = 0;
        // The bottom band starts at 3 * (height / 4), and height - y0 absorbs the truncation
        // remainder: height 803 gives y 600 and height 203.
        y0 = y1 + height / 4;
        int w6 = width;
        int h6 = height - y0;

        RoundedBorderView rp6 = new RoundedBorderView(getContext());
        rp6.setScaleType(ImageView.ScaleType.MATRIX);
        rp6.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        rp6.setCallback(itemSelectionListener);
        rp6.setX(x0);
        rp6.setY(y0);
        rp6.setBorderLeftPercent(1.0f);
        rp6.setBorderTopPercent(0.25f);
        rp6.setBorderRightPercent(1.0f);
        rp6.setBorderBottomPercent(1.0f);
        addView(rp6);
        items.add(rp6);

    }
}
