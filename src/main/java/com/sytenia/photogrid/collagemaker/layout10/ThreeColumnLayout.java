/*
 * Cuts the frame into three full-height columns side by side. The first two are a third of the
 * width by integer division and the third takes what is left, so at width 1000 the columns are
 * 333, 333 and 334 wide at x = 0, 333 and 666. canSwap and canResizeItem are not overridden.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeColumnLayout extends AbstractCollageLayout {

    public ThreeColumnLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int width = this.width / 3;
        int height = this.height;
        RoundedBorderView borderView1 = new RoundedBorderView(getContext());
        borderView1.setScaleType(ImageView.ScaleType.MATRIX);
        borderView1.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        borderView1.setCallback(itemSelectionListener);
        borderView1.setX(0);
        borderView1.setY(0);
        // Outer edges take 1.0; the inner right edge takes 0.33.
        borderView1.setBorderLeftPercent(1.0f);
        borderView1.setBorderTopPercent(1.0f);
        borderView1.setBorderRightPercent(0.33f);
        borderView1.setBorderBottomPercent(1.0f);
        this.addView(borderView1);
        this.items.add(borderView1);

        int width2 = this.width / 3;
        int height2 = this.height;
        RoundedBorderView borderView2 = new RoundedBorderView(getContext());
        borderView2.setScaleType(ImageView.ScaleType.MATRIX);
        borderView2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        borderView2.setCallback(itemSelectionListener);
        borderView2.setX(width);
        borderView2.setY(0);
        // Both sides are shared with neighbours and both use 0.67, unlike the 0.33 the outer
        // columns use on their inner sides.
        borderView2.setBorderLeftPercent(0.67f);
        borderView2.setBorderTopPercent(1.0f);
        borderView2.setBorderRightPercent(0.67f);
        borderView2.setBorderBottomPercent(1.0f);
        this.addView(borderView2);
        this.items.add(borderView2);

        // The remainder width keeps the last column flush with the right edge when the width is
        // not a multiple of 3; at 1000 it gets the extra pixel.
        int width3 = this.width - width - width2;
        int height3 = this.height;
        RoundedBorderView borderView3 = new RoundedBorderView(getContext());
        borderView3.setScaleType(ImageView.ScaleType.MATRIX);
        borderView3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        borderView3.setCallback(itemSelectionListener);
        borderView3.setX(width + width2);
        borderView3.setY(0);
        borderView3.setBorderLeftPercent(0.33f);
        borderView3.setBorderTopPercent(1.0f);
        borderView3.setBorderRightPercent(1.0f);
        borderView3.setBorderBottomPercent(1.0f);
        this.addView(borderView3);
        this.items.add(borderView3);
    }
}
