/*
 * Lays out seven photo cells on a three-by-three grid of thirds. Cells 1 to 6 fill the left two
 * columns in three rows, and cell 7 takes the whole right column at full height. Each cell is a
 * RoundedBorderView added both as a child view and to the inherited items list, in numbered order.
 * The last row and the last column absorb the integer-division remainder, so the cells tile the
 * full width and height exactly.
 */
package com.sytenia.photogrid.collagemaker.layout11;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class GridLayoutView extends AbstractCollageLayout {

    public GridLayoutView(Context context) {
        super(context);
    }

    /**
     * Relies on the inherited width, height, items and itemSelectionListener being set before it
     * runs, because every size and position is derived from them.
     */
    @Override
    public void layoutItems() {
        int w = width;
        int h = height;
        // Every column variable equals w / 3 and every row variable equals h / 3. The separate
        // names only label which cell uses them.
        int column1W = w / 3;
        int row1H = h / 3;
        int column2W = w / 3;
        int row2H = h / 3;
        int column3W = w / 3;
        int row3H = h / 3;
        int column4W = w / 3;
        int row4H = h / 3;
        int row5H = h / 3;
        int column6W = w / 3;
//1
        RoundedBorderView bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column1W, row1H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(0);
        // Edges on the outer boundary use 1f. On each shared inner edge, the values of the two
        // neighbouring cells add up to 1f: cell 1 has a right value of 0.33f, and cell 2 has a
        // left value of 0.67f.
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(1f);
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
        bv.setLayoutParams(new FrameLayout.LayoutParams(column3W, row3H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(row1H);
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(0.67f);
        bv.setBorderRightPercent(0.33f);
        bv.setBorderBottomPercent(0.67f);
        addView(bv);
        items.add(bv);

//4
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column4W, row4H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column3W);
        bv.setY(row2H);
        bv.setBorderLeftPercent(0.67f);
        bv.setBorderTopPercent(0.67f);
        bv.setBorderRightPercent(0.67f);
        bv.setBorderBottomPercent(0.67f);
        addView(bv);
        items.add(bv);

//5
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row height is what remains after two thirds-rows, so the remainder lands
        // here: with h = 1000, rows 1 and 2 are 333 each and this row is 334.
        bv.setLayoutParams(new FrameLayout.LayoutParams(column4W, h - row1H - row3H));
        bv.setCallback(itemSelectionListener);
        bv.setX(0);
        bv.setY(row1H + row3H);
        bv.setBorderLeftPercent(1f);
        bv.setBorderTopPercent(0.33f);
        bv.setBorderRightPercent(0.33f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
//6
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        bv.setLayoutParams(new FrameLayout.LayoutParams(column6W, h - row2H - row5H));
        bv.setCallback(itemSelectionListener);
        bv.setX(column4W);
        bv.setY(row2H + row5H);
        bv.setBorderLeftPercent(0.67f);
        bv.setBorderTopPercent(0.33f);
        bv.setBorderRightPercent(0.67f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
//7
        bv = new RoundedBorderView(getContext());
        bv.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column takes the leftover width at full height: with w = 1000, it starts at x
        // = 666 and is 334 wide.
        bv.setLayoutParams(new FrameLayout.LayoutParams(w - column1W - column2W, h));
        bv.setCallback(itemSelectionListener);
        bv.setX(column1W + column2W);
        bv.setY(0);
        bv.setBorderLeftPercent(0.33f);
        bv.setBorderTopPercent(1f);
        bv.setBorderRightPercent(1f);
        bv.setBorderBottomPercent(1f);
        addView(bv);
        items.add(bv);
    }
}
