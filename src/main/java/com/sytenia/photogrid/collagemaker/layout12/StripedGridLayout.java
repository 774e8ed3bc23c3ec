/*
 * Splits the collage area into nine photo cells: a full-height strip on the left that takes 28% of
 * the width, and to its right two rows of four columns that split the height in half. layoutItems
 * builds each cell as a RoundedBorderView, sizes it with FrameLayout.LayoutParams and places it
 * with setX/setY. It then wires the cell to the shared itemSelectionListener and both adds it as a
 * child and appends it to items. Every size comes from the width and height fields, so both must
 * be set before layoutItems runs; if they are zero, every cell has zero size. One set of cursor
 * variables is reused from cell to cell, which makes the order of steps significant.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class StripedGridLayout extends AbstractCollageLayout {
    public StripedGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        //row 1

        //left vertical
        int x = 0;
        int y = 0;
        // left and top hold the current cell's width and height, not coordinates, while x and y
        // hold its position. With width 1000 and height 800, this strip is 280 by 800 at (0,0).
        int left = (int) (width * 0.28f);
        int top = height;
        RoundedBorderView frame1 = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw through its image matrix instead of fitting the bitmap
        // itself.
        frame1.setScaleType(ImageView.ScaleType.MATRIX);
        frame1.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame1.setCallback(itemSelectionListener);
        frame1.setX(x);
        frame1.setY(y);

        // Edges on the outer boundary get 1f and shared edges get fractions. The two cells meeting
        // at an edge carry values that add up to 1f: here 0.2 against frame2's 0.8, and 0.5
        // against 0.5 between the two rows.
        frame1.setBorderLeftPercent(1f);
        frame1.setBorderTopPercent(1f);
        frame1.setBorderRightPercent(0.2f);
        frame1.setBorderBottomPercent(1f);
        // addView attaches the cell to this layout for drawing and touch, and items is the base
        // class's list, so each cell goes into both; items ends up in build order, with the strip
        // first.
        addView(frame1);
        items.add(frame1);

        //middle top
        x = left;
        y = 0;
        // Integer division splits the width right of the strip into four equal columns: (1000 -
        // 280) / 4 = 180. This value is reused unchanged by the bottom-row cells, so it must not
        // be reassigned before them.
        left = (width - left) / 4;
        top = height / 2;
        RoundedBorderView frame2 = new RoundedBorderView(getContext());
        frame2.setScaleType(ImageView.ScaleType.MATRIX);
        frame2.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame2.setCallback(itemSelectionListener);
        frame2.setX(x);
        frame2.setY(y);

        frame2.setBorderLeftPercent(0.8f);
        frame2.setBorderTopPercent(1f);
        frame2.setBorderRightPercent(0.4f);
        frame2.setBorderBottomPercent(0.5f);

        addView(frame2);
        items.add(frame2);
        //middle top
        x = x + left;
        top = height / 2;
        RoundedBorderView frame3 = new RoundedBorderView(getContext());
        frame3.setScaleType(ImageView.ScaleType.MATRIX);
        frame3.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame3.setCallback(itemSelectionListener);
        frame3.setX(x);
        frame3.setY(y);

        frame3.setBorderLeftPercent(0.6f);
        frame3.setBorderTopPercent(1f);
        frame3.setBorderRightPercent(0.6f);
        frame3.setBorderBottomPercent(0.5f);
        addView(frame3);
        items.add(frame3);
        //middle top
        x = x + left;
        top = height / 2;
        RoundedBorderView frame4 = new RoundedBorderView(getContext());
        frame4.setScaleType(ImageView.ScaleType.MATRIX);
        frame4.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame4.setCallback(itemSelectionListener);
        frame4.setX(x);
        frame4.setY(y);

        frame4.setBorderLeftPercent(0.4f);
        frame4.setBorderTopPercent(1f);
        frame4.setBorderRightPercent(0.8f);
        frame4.setBorderBottomPercent(0.5f);

        addView(frame4);
        items.add(frame4);

        //right top
        x = x + left;
        top = height / 2;
        RoundedBorderView frame5 = new RoundedBorderView(getContext());
        frame5.setScaleType(ImageView.ScaleType.MATRIX);
        // The rightmost cell takes whatever width remains instead of left, which absorbs the
        // pixels lost to truncation. With width 1001 the strip is 280 and the columns are 180, so
        // this cell gets 1001 - 820 = 181.
        frame5.setLayoutParams(new FrameLayout.LayoutParams(width - x, top));
        frame5.setCallback(itemSelectionListener);
        frame5.setX(x);
        frame5.setY(y);

        frame5.setBorderLeftPercent(0.2f);
        frame5.setBorderTopPercent(1f);
        frame5.setBorderRightPercent(1f);
        frame5.setBorderBottomPercent(0.5f);
        addView(frame5);
        items.add(frame5);

        //row 2

        //middle bottom
        x = (int) (width * 0.28f);
        y = height / 2;
        // The bottom row's height is the remainder rather than height / 2. An odd height such as
        // 801 therefore gives a 400-pixel top row and a 401-pixel bottom row, with no gap.
        top = height - y;
        RoundedBorderView frame7 = new RoundedBorderView(getContext());
        frame7.setScaleType(ImageView.ScaleType.MATRIX);
        frame7.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame7.setCallback(itemSelectionListener);
        frame7.setX(x);
        frame7.setY(y);

        frame7.setBorderLeftPercent(0.8f);
        frame7.setBorderTopPercent(0.5f);
        frame7.setBorderRightPercent(0.4f);
        frame7.setBorderBottomPercent(1f);
        addView(frame7);
        items.add(frame7);
        //middle bottom
        x = x + left;
        y = height / 2;
        top = height - y;
        RoundedBorderView frame8 = new RoundedBorderView(getContext());
        frame8.setScaleType(ImageView.ScaleType.MATRIX);
        frame8.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame8.setCallback(itemSelectionListener);
        frame8.setX(x);
        frame8.setY(y);

        frame8.setBorderLeftPercent(0.6f);
        frame8.setBorderTopPercent(0.5f);
        frame8.setBorderRightPercent(0.6f);
        frame8.setBorderBottomPercent(1f);
        addView(frame8);
        items.add(frame8);
        //middle bottom
        x = x + left;
        y = height / 2;
        top = height - y;
        RoundedBorderView frame9 = new RoundedBorderView(getContext());
        frame9.setScaleType(ImageView.ScaleType.MATRIX);
        frame9.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame9.setCallback(itemSelectionListener);
        frame9.setX(x);
        frame9.setY(y);

        frame9.setBorderLeftPercent(0.4f);
        frame9.setBorderTopPercent(0.5f);
        frame9.setBorderRightPercent(0.8f);
        frame9.setBorderBottomPercent(1f);

        addView(frame9);
        items.add(frame9);

        //right bottom
        x = x + left;
        y = height / 2;
        top = height - y;
        RoundedBorderView frame10 = new RoundedBorderView(getContext());
        frame10.setScaleType(ImageView.ScaleType.MATRIX);
        // Same remainder width as frame5, so the right edges of both rows line up with the full
        // width.
        frame10.setLayoutParams(new FrameLayout.LayoutParams(width - x, top));
        frame10.setCallback(itemSelectionListener);
        frame10.setX(x);
        frame10.setY(y);

        frame10.setBorderLeftPercent(0.2f);
        frame10.setBorderTopPercent(0.5f);
        frame10.setBorderRightPercent(1f);
        frame10.setBorderBottomPercent(1f);
        addView(frame10);
        items.add(frame10);
    }
}
