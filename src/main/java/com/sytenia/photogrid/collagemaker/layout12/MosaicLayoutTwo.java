/*
 * Arranges nine photo cells in three columns: the left and right columns each stack four cells in
 * quarter-height bands, and the middle column holds one full-height cell. layoutItems derives
 * every size from the inherited width and height, positions each cell with setX/setY, hooks it to
 * itemSelectionListener, and adds it as a child and to items. By the call order, indices 0 to 3
 * are the left column top to bottom, 4 is the middle, and 5 to 8 are the right column. The left
 * and middle widths are fixed fractions of the width, and the right column takes whatever those
 * two leave.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutTwo extends AbstractCollageLayout {
    public MosaicLayoutTwo(Context context) {
        super(context);
    }

    // Three columns: left and right hold four stacked photos each, the middle one full-height photo.
    @Override
    public void layoutItems() {
        // The int cast truncates the float product toward zero, so the left column is about 32
        // percent of the width; for width 1001 it is 320.
        int leftWidth = (int) (width * 0.32f);
        int leftItemHeight = this.height / 4;

        RoundedBorderView rbv0 = new RoundedBorderView(getContext());
        rbv0.setScaleType(ImageView.ScaleType.MATRIX);
        rbv0.setLayoutParams(new FrameLayout.LayoutParams(leftWidth, leftItemHeight));
        rbv0.setCallback(itemSelectionListener);
        rbv0.setX(0);
        rbv0.setY(0);
        // Edges on the layout boundary get 1f and edges facing a neighbour get a fraction. The
        // left column uses 0.33f on its right edge, while its top and bottom fractions vary from
        // cell to cell down the stack.
        rbv0.setBorderLeftPercent(1f);
        rbv0.setBorderTopPercent(1f);
        rbv0.setBorderRightPercent(0.33f);
        rbv0.setBorderBottomPercent(0.25f);
        addView(rbv0);
        items.add(rbv0);


        leftItemHeight = this.height / 4;
        RoundedBorderView rbv1 = new RoundedBorderView(getContext());
        rbv1.setScaleType(ImageView.ScaleType.MATRIX);
        rbv1.setLayoutParams(new FrameLayout.LayoutParams(leftWidth, leftItemHeight));
        rbv1.setCallback(itemSelectionListener);
        rbv1.setX(0);
        rbv1.setY(this.height / 4);
        rbv1.setBorderLeftPercent(1f);
        rbv1.setBorderTopPercent(0.75f);
        rbv1.setBorderRightPercent(0.33f);
        rbv1.setBorderBottomPercent(0.5f);
        addView(rbv1);
        items.add(rbv1);


        leftItemHeight = this.height / 4;
        RoundedBorderView rbv2 = new RoundedBorderView(getContext());
        rbv2.setScaleType(ImageView.ScaleType.MATRIX);
        rbv2.setLayoutParams(new FrameLayout.LayoutParams(leftWidth, leftItemHeight));
        rbv2.setCallback(itemSelectionListener);
        rbv2.setX(0);
        rbv2.setY(this.height / 4 + this.height / 4);
        rbv2.setBorderLeftPercent(1f);
        rbv2.setBorderTopPercent(0.5f);
        rbv2.setBorderRightPercent(0.33f);
        rbv2.setBorderBottomPercent(0.75f);
        addView(rbv2);
        items.add(rbv2);

        RoundedBorderView rbv3 = new RoundedBorderView(getContext());
        rbv3.setScaleType(ImageView.ScaleType.MATRIX);
        // leftItemHeight still equals height / 4 here, so the last left cell gets height minus
        // three quarters. For height 1001 the stack is 250, 250, 250 and 251, ending exactly at
        // the bottom edge.
        rbv3.setLayoutParams(new FrameLayout.LayoutParams(leftWidth, this.height - this.height / 4 - this.height / 4 - leftItemHeight));
        rbv3.setCallback(itemSelectionListener);
        rbv3.setX(0);
        // Its y is three quarter bands down, the sum of the heights of the cells above it.
        rbv3.setY(this.height / 4 + this.height / 4 + leftItemHeight);
        rbv3.setBorderLeftPercent(1f);
        rbv3.setBorderTopPercent(0.25f);
        rbv3.setBorderRightPercent(0.33f);
        rbv3.setBorderBottomPercent(1f);
        addView(rbv3);
        items.add(rbv3);


        // The middle column is 36 percent of width, truncated, and spans the full height. It
        // starts right after the left column at x = leftWidth.
        int middlewidth = (int) (width * 0.36f);
        int middleItemHeight = this.height;

        RoundedBorderView rbv4 = new RoundedBorderView(getContext());
        rbv4.setScaleType(ImageView.ScaleType.MATRIX);
        rbv4.setLayoutParams(new FrameLayout.LayoutParams(middlewidth, middleItemHeight));
        rbv4.setCallback(itemSelectionListener);
        rbv4.setX(leftWidth);
        rbv4.setY(0);
        rbv4.setBorderLeftPercent(0.67f);
        rbv4.setBorderTopPercent(1f);
        rbv4.setBorderRightPercent(0.67f);
        rbv4.setBorderBottomPercent(1f);
        addView(rbv4);
        items.add(rbv4);


        // The right column is the remainder after the two truncated widths, so any rounding loss
        // lands here. Width 1001 gives 320, 360 and 321, and the three columns end exactly at the
        // right edge.
        int rightWidth = width - leftWidth - middlewidth;
        int rightItemHeight = this.height / 4;
        RoundedBorderView rbv5 = new RoundedBorderView(getContext());
        rbv5.setScaleType(ImageView.ScaleType.MATRIX);
        rbv5.setLayoutParams(new FrameLayout.LayoutParams(rightWidth, rightItemHeight));
        rbv5.setCallback(itemSelectionListener);
        // leftWidth + middlewidth places the right column flush against the middle one.
        rbv5.setX(leftWidth + middlewidth);
        rbv5.setY(0);
        rbv5.setBorderLeftPercent(0.33f);
        rbv5.setBorderTopPercent(1f);
        rbv5.setBorderRightPercent(1f);
        rbv5.setBorderBottomPercent(0.25f);
        addView(rbv5);
        items.add(rbv5);

        rightItemHeight = this.height / 4;
        RoundedBorderView rbv6 = new RoundedBorderView(getContext());
        rbv6.setScaleType(ImageView.ScaleType.MATRIX);
        rbv6.setLayoutParams(new FrameLayout.LayoutParams(rightWidth, rightItemHeight));
        rbv6.setCallback(itemSelectionListener);
        rbv6.setX(leftWidth + middlewidth);
        rbv6.setY(this.height / 4);
        rbv6.setBorderLeftPercent(0.33f);
        rbv6.setBorderTopPercent(0.75f);
        rbv6.setBorderRightPercent(1f);
        rbv6.setBorderBottomPercent(0.5f);
        addView(rbv6);
        items.add(rbv6);


        rightItemHeight = this.height / 4;
        RoundedBorderView rbv7 = new RoundedBorderView(getContext());
        rbv7.setScaleType(ImageView.ScaleType.MATRIX);
        rbv7.setLayoutParams(new FrameLayout.LayoutParams(rightWidth, rightItemHeight));
        rbv7.setCallback(itemSelectionListener);
        rbv7.setX(leftWidth + middlewidth);
        rbv7.setY(this.height / 4 + this.height / 4);
        rbv7.setBorderLeftPercent(0.33f);
        rbv7.setBorderTopPercent(0.5f);
        rbv7.setBorderRightPercent(1f);
        rbv7.setBorderBottomPercent(0.75f);
        addView(rbv7);
        items.add(rbv7);

        RoundedBorderView rbv8 = new RoundedBorderView(getContext());
        rbv8.setScaleType(ImageView.ScaleType.MATRIX);
        // As in the left column, the last right cell takes the height remainder so the column
        // reaches the bottom edge.
        rbv8.setLayoutParams(new FrameLayout.LayoutParams(rightWidth, this.height - this.height / 4 - this.height / 4 - rightItemHeight));
        rbv8.setCallback(itemSelectionListener);
        rbv8.setX(leftWidth + middlewidth);
        rbv8.setY(this.height / 4 + this.height / 4 + rightItemHeight);
        rbv8.setBorderLeftPercent(0.33f);
        rbv8.setBorderTopPercent(0.25f);
        rbv8.setBorderRightPercent(1f);
        rbv8.setBorderBottomPercent(1f);
        addView(rbv8);
        items.add(rbv8);
    }


}
