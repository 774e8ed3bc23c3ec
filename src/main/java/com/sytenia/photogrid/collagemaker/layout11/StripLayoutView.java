/*
 * Lays out seven photo cells in three rows of a third each. The top row is a single full-width
 * strip, and the middle and bottom rows each hold three cells in thirds. Each cell is a
 * RoundedBorderView added both as a child view and to the inherited items list, in numbered order.
 * The rightmost cell of each row and every cell of the bottom row absorb the integer-division
 * remainder, so the cells cover the full width and height.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class StripLayoutView extends AbstractCollageLayout {

    public StripLayoutView(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w = width, h = height;
        // The top strip uses the full width, while every other column variable equals w / 3.
        int column1W = w;
        int row1H = h / 3;
        int column2W = w / 3;
        int row2H = h / 3;
        int column3W = w / 3;
        int row3H = h / 3;
        int column4W = w / 3;
        int row4H = h / 3;
        int column6W = w / 3;
//1
        RoundedBorderView bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column1W, row1H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(0);
        // The top strip touches the left, top and right boundaries, so three of its edges use 1f.
        // Its bottom value of 0.33f pairs with the 0.67f top value of the middle row, and the two
        // sum to 1f.
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(1f);
        bv.setBorderRightPercent(1f);
        bv.setBorderBottomPercent(0.33f);
        addView(bv);
        items.add(bv);
//2
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column2W, row2H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(row1H);
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(0.67f);
        bv.setBorderRightPercent(0.33f);
        bv.setBorderBottomPercent(0.67f);
        addView(bv);
        items.add(bv);
//3
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column3W, row3H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column2W);
        bv.setY(row1H);
        bv.setBorderLeftPercent(0.67f);
        bv.setBorderTopPercent(0.67f);
        bv.setBorderRightPercent(0.67f);
        bv.setBorderBottomPercent(0.67f);
        addView(bv);
        items.add(bv);

//4
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // The rightmost middle cell takes the remaining width: with w = 1000, it starts at x = 666
        // and is 334 wide.
        bv.setLayoutParams(new FrameLayout.LayoutParams(w - column2W - column3W, row4H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column2W + column3W);
        bv.setY(row1H);
        bv.setBorderLeftPercent(0.33f);
        bv.setBorderTopPercent(0.67f);
        bv.setBorderRightPercent(1f);
        bv.setBorderBottomPercent(0.67f);
        addView(bv);
        items.add(bv);

//5
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row height is h minus two thirds-rows: with h = 1000, the height is 334,
        // starting at y = 666.
        bv.setLayoutParams(new FrameLayout.LayoutParams(column4W, h - row1H - row2H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(row2H + row1H);
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(0.33f);
        bv.setBorderRightPercent(0.33f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
//6
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column6W, h - row1H - row3H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column4W);
        bv.setY(row3H + row1H);
        bv.setBorderLeftPercent(0.67f);
        bv.setBorderTopPercent(0.33f);
        bv.setBorderRightPercent(0.67f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
//7
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // row4H equals row1H, so this height matches the other bottom cells. Its width is the
        // leftover after two thirds, just as for cell 4.
        bv.setLayoutParams(new FrameLayout.LayoutParams(w - column4W - column6W, h - row1H - row4H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column4W + column6W);
        bv.setY(row1H + row4H);
        bv.setBorderLeftPercent(0.33f);
        bv.setBorderTopPercent(0.33f);
        bv.setBorderRightPercent(1f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
    }
}
