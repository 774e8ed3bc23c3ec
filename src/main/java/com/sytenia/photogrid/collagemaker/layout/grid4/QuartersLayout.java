/*
 * Builds an eight-tile collage as four stacked rows, each split into a left and a right tile at a
 * different x, so the divider steps from left to right down the canvas. layoutItems reads the
 * inherited width and height and creates each RoundedBorderView with MATRIX scaling. It sizes each
 * tile through FrameLayout.LayoutParams, positions it with setX/setY and wires it to
 * itemSelectionListener. Each tile is added both as a child view and to items, row by row, left
 * before right.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuartersLayout extends AbstractCollageLayout {

    public QuartersLayout(Context context) {
        super(context);
    }

    /**
     * Rows one to three are height/4 tall and the fourth takes the remainder; with width and
     * height 1000, the dividers fall at x = 250, 400, 600 and 750 and every row is 250 tall.
     */
    @Override
    public void layoutItems() {
        // row1
        int w1 = width / 4;
        int h1 = height / 4;
        RoundedBorderView iv1 = new RoundedBorderView(getContext());
        iv1.setScaleType(ImageView.ScaleType.MATRIX);
        iv1.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        iv1.setCallback(itemSelectionListener);
        iv1.setX(0);
        iv1.setY(0);
        // Outer edges get 1f; across each shared edge the two values sum to 1f, so this bottom
        // 0.25f pairs with row two's top 0.75f and this right 0.5f with the right tile's left
        // 0.5f.
        iv1.setBorderLeftPercent(1f);
        iv1.setBorderTopPercent(1f);
        iv1.setBorderRightPercent(0.5f);
        iv1.setBorderBottomPercent(0.25f);
        addView(iv1);
        items.add(iv1);

        RoundedBorderView iv2 = new RoundedBorderView(getContext());
        iv2.setScaleType(ImageView.ScaleType.MATRIX);
        // The right tile's width is width minus the divider, so each row spans exactly the full
        // width regardless of rounding.
        iv2.setLayoutParams(new FrameLayout.LayoutParams(width - w1, h1));
        iv2.setCallback(itemSelectionListener);
        iv2.setX(w1);
        iv2.setY(0);
        iv2.setBorderLeftPercent(0.5f);
        iv2.setBorderTopPercent(1f);
        iv2.setBorderRightPercent(1f);
        iv2.setBorderBottomPercent(0.25f);
        addView(iv2);
        items.add(iv2);

        // row2
        int w3 = width / 5 * 2;
        int h2 = height / 4;
        RoundedBorderView iv3 = new RoundedBorderView(getContext());
        iv3.setScaleType(ImageView.ScaleType.MATRIX);
        iv3.setLayoutParams(new FrameLayout.LayoutParams(w3, h2));
        iv3.setCallback(itemSelectionListener);
        iv3.setX(0);
        iv3.setY(h1);
        iv3.setBorderLeftPercent(1f);
        // The top value 0.75f complements row one's bottom 0.25f, and the bottom 0.5f pairs with
        // row three's top 0.5f.
        iv3.setBorderTopPercent(0.75f);
        iv3.setBorderRightPercent(0.5f);
        iv3.setBorderBottomPercent(0.5f);
        addView(iv3);
        items.add(iv3);

        RoundedBorderView iv4 = new RoundedBorderView(getContext());
        iv4.setScaleType(ImageView.ScaleType.MATRIX);
        iv4.setLayoutParams(new FrameLayout.LayoutParams(width - w3, h2));
        iv4.setCallback(itemSelectionListener);
        // The divider w3 divides before multiplying: width 1003 gives 1003/5 = 200, times 2 = 400,
        // about two fifths across.
        iv4.setX(w3);
        iv4.setY(h1);
        iv4.setBorderLeftPercent(0.5f);
        iv4.setBorderTopPercent(0.75f);
        iv4.setBorderRightPercent(1f);
        iv4.setBorderBottomPercent(0.5f);
        addView(iv4);
        items.add(iv4);

        // row3
        int w5 = width / 5 * 3;
        int h3 = height / 4;
        RoundedBorderView iv5 = new RoundedBorderView(getContext());
        iv5.setScaleType(ImageView.ScaleType.MATRIX);
        iv5.setLayoutParams(new FrameLayout.LayoutParams(w5, h3));
        iv5.setCallback(itemSelectionListener);
        iv5.setX(0);
        // y offsets are running sums of the row heights above, so the rows stack with no gap.
        iv5.setY(h1 + h2);
        iv5.setBorderLeftPercent(1f);
        iv5.setBorderTopPercent(0.5f);
        iv5.setBorderRightPercent(0.5f);
        iv5.setBorderBottomPercent(0.75f);
        addView(iv5);
        items.add(iv5);

        RoundedBorderView iv6 = new RoundedBorderView(getContext());
        iv6.setScaleType(ImageView.ScaleType.MATRIX);
        iv6.setLayoutParams(new FrameLayout.LayoutParams(width - w5, h3));
        iv6.setCallback(itemSelectionListener);
        // The divider at three fifths (600 for width 1000) continues the step to the right.
        iv6.setX(w5);
        iv6.setY(h1 + h2);
        iv6.setBorderLeftPercent(0.5f);
        iv6.setBorderTopPercent(0.5f);
        iv6.setBorderRightPercent(1f);
        iv6.setBorderBottomPercent(0.75f);
        addView(iv6);
        items.add(iv6);

        // row4
        int w7 = width / 4 * 3;
        // The last row's height is what remains after three height/4 rows, absorbing rounding:
        // height 1003 gives rows of 250, 250, 250 and 253.
        int h4 = height - h1 - h2 - h3;
        RoundedBorderView iv7 = new RoundedBorderView(getContext());
        iv7.setScaleType(ImageView.ScaleType.MATRIX);
        iv7.setLayoutParams(new FrameLayout.LayoutParams(w7, h4));
        iv7.setCallback(itemSelectionListener);
        iv7.setX(0);
        iv7.setY(h1 + h2 + h3);
        iv7.setBorderLeftPercent(1f);
        // The top value 0.25f complements row three's bottom 0.75f, and the bottom reaches the
        // collage edge at 1f.
        iv7.setBorderTopPercent(0.25f);
        iv7.setBorderRightPercent(0.5f);
        iv7.setBorderBottomPercent(1f);
        addView(iv7);
        items.add(iv7);

        RoundedBorderView iv8 = new RoundedBorderView(getContext());
        iv8.setScaleType(ImageView.ScaleType.MATRIX);
        iv8.setLayoutParams(new FrameLayout.LayoutParams(width - w7, h4));
        iv8.setCallback(itemSelectionListener);
        iv8.setX(w7);
        iv8.setY(h1 + h2 + h3);
        iv8.setBorderLeftPercent(0.5f);
        iv8.setBorderTopPercent(0.25f);
        iv8.setBorderRightPercent(1f);
        iv8.setBorderBottomPercent(1f);
        addView(iv8);
        items.add(iv8);
    }
}
