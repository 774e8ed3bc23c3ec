/*
 * Overlays an upward trapezoid clip and a chevron clip, both the full size of the layout and
 * positioned at the origin. Creation order fixes the trapezoid as index 0 in items and the chevron
 * as index 1, in the same order as the child views. Both share itemSelectionListener; swapping and
 * resizing are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.ChevronClip;
import com.sytenia.photogrid.collagemaker.clipshape.TrapezoidUpClip;

public class OverlayStack extends AbstractCollageLayout {
    public OverlayStack(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {
        // Sizes come straight from width and height at call time, so a zero dimension produces
        // zero-sized items.
        int width1 = this.width;
        int height1 = this.height;

        TrapezoidUpClip item1 = new TrapezoidUpClip(getContext());
        // MATRIX makes each view draw through its image matrix instead of fitting the image
        // automatically.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        item1.setCallback(this.itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);

        int width2 = this.width;
        int height2 = this.height;
        ChevronClip item2 = new ChevronClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(this.itemSelectionListener);
        item2.setX(0);
        item2.setY(0);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);
    }
}
