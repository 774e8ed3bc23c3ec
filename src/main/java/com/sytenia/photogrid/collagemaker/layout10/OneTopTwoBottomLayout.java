/*
 * Divides the frame into a full-width top half and two side-by-side bottom cells. Each later
 * cell's size is the frame size minus what earlier cells took, so integer division never leaves a
 * gap at the right or bottom edge. canSwap and canResizeItem are not overridden.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class OneTopTwoBottomLayout extends AbstractCollageLayout {

    public OneTopTwoBottomLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int width = this.width;
        // For 1001 by 801 this gives a 1001 by 400 top cell, then bottom cells of 500 by 401 at
        // (0, 400) and 501 by 401 at (500, 400).
        int height = this.height / 2;
        RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(0);
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(1.0f);
        // Only the bottom edge is shared with other cells, so it alone is 0.5.
        view2.setBorderBottomPercent(0.5f);
        this.addView(view2);
        this.items.add(view2);


        int width3 = this.width / 2;
        int height3 = this.height - height;
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        view3.setCallback(itemSelectionListener);
        view3.setX(0);
        view3.setY(height);
        view3.setBorderLeftPercent(1.0f);
        view3.setBorderTopPercent(0.5f);
        view3.setBorderRightPercent(0.5f);
        view3.setBorderBottomPercent(1.0f);
        this.addView(view3);
        this.items.add(view3);

        // Takes the width the bottom-left cell left over, 501 in the example above.
        int width4 = this.width - width3;
        int height4 = this.height - height;
        RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        view4.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
        view4.setCallback(itemSelectionListener);
        view4.setX(width3);
        view4.setY(height);
        view4.setBorderLeftPercent(0.5f);
        view4.setBorderTopPercent(0.5f);
        view4.setBorderRightPercent(1.0f);
        view4.setBorderBottomPercent(1.0f);
        this.addView(view4);
        this.items.add(view4);
    }
}
