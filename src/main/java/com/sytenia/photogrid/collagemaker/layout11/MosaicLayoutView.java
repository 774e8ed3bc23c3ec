/*
 * Lays out seven photo cells in three bands. The top band has three cells in thirds, the middle
 * band has two cells in halves, and the bottom band has two cells in halves. The top two bands are
 * each 26% of the height, and the bottom band takes the rest, about 48%. Each cell is a
 * RoundedBorderView added both as a child view and to the inherited items list, in numbered order.
 * The right-hand cell in each band gets the remaining width, so rounding never leaves a gap.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutView extends AbstractCollageLayout {

    public MosaicLayoutView(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w = width;
        int h = height;
        int column1W = w / 3;
        // All four row variables hold the same truncated value: with h = 1000, each is 260, so the
        // bottom band is 1000 - 260 - 260 = 480.
        int row1H = (int)(h * 0.26f);
        int column2W = w / 3;
        int row2H = (int)(h * 0.26f);
        int row3H = (int)(h * 0.26f);
        int row4H = (int)(h * 0.26f);
        // The middle and bottom bands split at w / 2, whereas the top band splits at thirds, so
        // the vertical edges in different bands do not line up.
        int column3W = w / 2;
        int column4W = w / 2;
//1
        RoundedBorderView bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column1W, row1H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(0);
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(1f);
        // The outer edges use 1f. Where two cells meet, their values sum to 1f. Thirds edges use
        // 0.33f and 0.67f, and the half split uses 0.5f on both sides.
        bv.setBorderRightPercent(0.33f);
        bv.setBorderBottomPercent(0.33f);
        addView(bv);
        items.add(bv);
//2
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column2W, row2H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column1W);
        bv.setY(0);
        bv.setBorderLeftPercent(0.67f);
        bv.setBorderTopPercent(1f);
        bv.setBorderRightPercent(0.67f);
        bv.setBorderBottomPercent(0.33f);
        addView(bv);
        items.add(bv);

//3
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is computed again here instead of reusing row1H, but it gives the same value.
        // The width takes the remainder: with w = 1000, the cell is 334 wide at x = 666.
        bv.setLayoutParams(new FrameLayout.LayoutParams(w - column1W - column2W, (int)(h * 0.26f)));
        bv.setCallback(itemSelectionListener);
        bv.setX(column1W + column2W);
        bv.setY(0);
        bv.setBorderLeftPercent(0.33f);
        bv.setBorderTopPercent(1f);
        bv.setBorderRightPercent(1f);
        bv.setBorderBottomPercent(0.33f);
        addView(bv);
        items.add(bv);

//4
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column3W, row3H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(row1H);
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(0.67f);
        bv.setBorderRightPercent(0.5f);
        bv.setBorderBottomPercent(0.67f);
        addView(bv);
        items.add(bv);

//5
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // This cell takes the width left after column3W: with w = 1001, the left cell is 500 wide
        // and this one is 501.
        bv.setLayoutParams(new FrameLayout.LayoutParams(w - column3W, row4H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column3W);
        bv.setY(row2H);
        bv.setBorderLeftPercent(0.5f);
        bv.setBorderTopPercent(0.67f);
        bv.setBorderRightPercent(1f);
        bv.setBorderBottomPercent(0.67f);
        addView(bv);
        items.add(bv);
//6
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom band height is the total minus both upper bands, so any truncation loss from
        // the 0.26f products ends up here.
        bv.setLayoutParams(new FrameLayout.LayoutParams(column3W, h - row1H - row3H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(row1H + row3H);
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(0.33f);
        bv.setBorderRightPercent(0.5f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
//7
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(w - column4W, h - row2H - row4H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column4W);
        bv.setY(row2H + row4H);
        bv.setBorderLeftPercent(0.5f);
        bv.setBorderTopPercent(0.33f);
        bv.setBorderRightPercent(1f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
    }
}
