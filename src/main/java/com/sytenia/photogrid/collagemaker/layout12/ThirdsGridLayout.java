/*
 * Divides the collage area into a three-by-three grid of nine photo cells with equal column
 * widths. The two outer columns share one row split, and the middle column uses its own split with
 * a shorter top and a taller middle. layoutItems walks column by column, top to bottom. It builds
 * each cell as a RoundedBorderView, places it with setX/setY, sizes it with
 * FrameLayout.LayoutParams, hooks it to itemSelectionListener, and adds it both as a child and to
 * items. Sizes come from the width and height fields, and the last row and last column take the
 * remainder so the cells cover the whole area.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout extends AbstractCollageLayout {

    public ThirdsGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int x = 0;
        int y = 0;
        //column 1
        //row 1
        int left = width / 3;
        int top = (int) (height * 0.34f);
        RoundedBorderView frame1 = new RoundedBorderView(getContext());
        frame1.setScaleType(ImageView.ScaleType.MATRIX);
        frame1.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame1.setCallback(itemSelectionListener);
        // Column one is placed at 0 directly rather than through x.
        frame1.setX(0);
        frame1.setY(0);

        // Outer edges get 1f. On each shared edge the two neighbouring cells carry values that add
        // up to 1f, such as this right edge's 0.33 against 0.67 on the middle column's left edge.
        frame1.setBorderLeftPercent(1f);
        frame1.setBorderTopPercent(1f);
        frame1.setBorderRightPercent(0.33f);
        frame1.setBorderBottomPercent(0.33f);


        addView(frame1);
        items.add(frame1);

        //row 2
        y = top;
        // The middle row takes what is left after two top-row heights, so the bottom row can match
        // the top: 1000 - 2 * 340 = 320.
        top = height - top * 2;
        RoundedBorderView frame2 = new RoundedBorderView(getContext());
        frame2.setScaleType(ImageView.ScaleType.MATRIX);
        frame2.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame2.setCallback(itemSelectionListener);
        frame2.setX(0);
        frame2.setY(y);

        frame2.setBorderLeftPercent(1f);
        frame2.setBorderTopPercent(0.67f);
        frame2.setBorderRightPercent(0.33f);
        frame2.setBorderBottomPercent(0.67f);
        addView(frame2);
        items.add(frame2);

        //row 3
        y = y + top;
        // The bottom row takes the rest: 1000 - 660 = 340. With height 1001 the top row is still
        // (int) 340.34 = 340 and the middle row 321, so the bottom row stays 340.
        top = height - y;
        RoundedBorderView frame3 = new RoundedBorderView(getContext());
        frame3.setScaleType(ImageView.ScaleType.MATRIX);
        frame3.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame3.setCallback(itemSelectionListener);
        frame3.setX(0);
        frame3.setY(y);

        frame3.setBorderLeftPercent(1f);
        frame3.setBorderTopPercent(0.33f);
        frame3.setBorderRightPercent(0.33f);
        frame3.setBorderBottomPercent(1f);
        addView(frame3);
        items.add(frame3);

        //column 2
        //row 1
        x = left;
        y = 0;
        left = width / 3;
        // This column uses 28% and 46% of the height for its first two rows, instead of the outer
        // columns' 34%. With height 1000 its rows are 280, 460 and 260 tall, at y 0, 280 and 740.
        top = (int) (height * 0.28f);
        RoundedBorderView frame4 = new RoundedBorderView(getContext());
        frame4.setScaleType(ImageView.ScaleType.MATRIX);
        frame4.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame4.setCallback(itemSelectionListener);
        frame4.setX(x);
        frame4.setY(y);


        frame4.setBorderLeftPercent(0.67f);
        frame4.setBorderTopPercent(1f);
        frame4.setBorderRightPercent(0.67f);
        frame4.setBorderBottomPercent(0.33f);
        addView(frame4);
        items.add(frame4);

        //row 2
        y = top;
        top = (int) (height * 0.46f);
        RoundedBorderView frame5 = new RoundedBorderView(getContext());
        frame5.setScaleType(ImageView.ScaleType.MATRIX);
        frame5.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame5.setCallback(itemSelectionListener);
        frame5.setX(x);
        frame5.setY(y);


        frame5.setBorderLeftPercent(0.67f);
        frame5.setBorderTopPercent(0.67f);
        frame5.setBorderRightPercent(0.67f);
        frame5.setBorderBottomPercent(0.67f);
        addView(frame5);
        items.add(frame5);

        //row 3
        y = y + top;
        // Remainder for the middle column's last row: 1000 - (280 + 460) = 260.
        top = height - y;
        RoundedBorderView frame6 = new RoundedBorderView(getContext());
        frame6.setScaleType(ImageView.ScaleType.MATRIX);
        frame6.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame6.setCallback(itemSelectionListener);
        frame6.setX(x);
        frame6.setY(y);


        frame6.setBorderLeftPercent(0.67f);
        frame6.setBorderTopPercent(0.33f);
        frame6.setBorderRightPercent(0.67f);
        frame6.setBorderBottomPercent(1f);


        addView(frame6);
        items.add(frame6);

        //column 3
        //row 1
        x = x + left;
        y = 0;
        top = (int) (height * 0.34f);
        // The last column takes the leftover width: with width 1000 the first two columns are 333
        // each and this one is 1000 - 666 = 334.
        left = width - x;
        RoundedBorderView frame7 = new RoundedBorderView(getContext());
        frame7.setScaleType(ImageView.ScaleType.MATRIX);
        frame7.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame7.setCallback(itemSelectionListener);
        frame7.setX(x);
        frame7.setY(y);


        frame7.setBorderLeftPercent(0.33f);
        frame7.setBorderTopPercent(1f);
        frame7.setBorderRightPercent(1f);
        frame7.setBorderBottomPercent(0.33f);
        addView(frame7);
        items.add(frame7);

        //row 2
        y = top;
        // The same split as column one, written differently: height minus the top row at y and
        // minus another top-row height, so 1000 - 340 - 340 = 320.
        top = height - y - top;
        RoundedBorderView frame8 = new RoundedBorderView(getContext());
        frame8.setScaleType(ImageView.ScaleType.MATRIX);
        frame8.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame8.setCallback(itemSelectionListener);
        frame8.setX(x);
        frame8.setY(y);


        frame8.setBorderLeftPercent(0.33f);
        frame8.setBorderTopPercent(0.67f);
        frame8.setBorderRightPercent(1f);
        frame8.setBorderBottomPercent(0.67f);
        addView(frame8);
        items.add(frame8);

        //row 3
        y = y + top;
        // The bottom row takes the remaining height, 1000 - 660 = 340, matching column one.
        top = height - y;
        RoundedBorderView frame9 = new RoundedBorderView(getContext());
        frame9.setScaleType(ImageView.ScaleType.MATRIX);
        frame9.setLayoutParams(new FrameLayout.LayoutParams(left, top));
        frame9.setCallback(itemSelectionListener);
        frame9.setX(x);
        frame9.setY(y);


        frame9.setBorderLeftPercent(0.33f);
        frame9.setBorderTopPercent(0.33f);
        frame9.setBorderRightPercent(1f);
        frame9.setBorderBottomPercent(1f);
        addView(frame9);
        items.add(frame9);
    }
}
