/*
 * Arranges three columns of half the frame height in a row, vertically centred, so strips above
 * and below stay empty. Column widths are 33 percent, 33 percent and the remainder; at 1000 by
 * 1000 they are 330, 330 and 340 wide and 500 high, at x = 0, 330 and 660 with y = 250. Both
 * canSwap and canResizeItem return false.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class ThreeCellSplitLayout extends AbstractCollageLayout {

    public ThreeCellSplitLayout(Context context) {
        super(context);
    }


    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSwap() {
        return false;
    }


    @Override
    public void layoutItems() {
        int width = (int) (this.width * 0.33f);
        // The cast truncates: a height of 1001 gives 500 rather than 500.5.
        int height = (int) (this.height * 0.5f);

        FixedGestureImageView view2 = new FixedGestureImageView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        // Centring is computed in float, so an odd frame height gives a fractional y; at height
        // 1001 the cell is 500 high and y is 250.5.
        view2.setY(this.height * 0.5f - height * 0.5f);
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(0.5f);
        view2.setBorderRightPercent(0.33f);
        view2.setBorderBottomPercent(0.5f);
        this.addView(view2);
        this.items.add(view2);


        int width2 = (int) (this.width * 0.33f);
        int height2 = (int) (this.height * 0.5f);

        FixedGestureImageView view = new FixedGestureImageView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        view.setCallback(itemSelectionListener);
        view.setX(width);
        view.setY(this.height * 0.5f - height2 * 0.5f);
        // The middle column touches no frame edge on the left or right, so both sides use 0.67;
        // top and bottom stay 0.5 in every column.
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.5f);
        this.addView(view);
        this.items.add(view);

        // Taking the leftover width makes the columns end exactly at the right edge after
        // truncation.
        int width3 = this.width - width - width2;
        int height3 = (int) (this.height * 0.5f);
        FixedGestureImageView view3 = new FixedGestureImageView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        view3.setCallback(itemSelectionListener);
        view3.setX(width + width2);
        view3.setY((this.height * 0.5f) - height3 * 0.5f);
        view3.setBorderLeftPercent(0.33f);
        view3.setBorderTopPercent(0.5f);
        view3.setBorderRightPercent(1.0f);
        view3.setBorderBottomPercent(0.5f);
        this.addView(view3);
        this.items.add(view3);
    }
}
