/*
 * Fills the whole collage area with one TouchImageView at the origin, registered as both the only
 * item and the selected item. Selecting and resizing are reported as unavailable. canSwap is not
 * overridden, so the base class decides whether swapping is allowed.
 */
package com.sytenia.photogrid.collagemaker.layout.shape;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.imageedit.touch.TouchImageView;

public class SingleImageLayout extends AbstractCollageLayout {
    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSelectItem() {
        return false;
    }

    public SingleImageLayout(Context context) {
        super(context);
        postSelectionUpdate();
    }

    @Override
    public void layoutItems() {
        int layoutWidth = this.width;
        int layoutHeight = this.height;
        TouchImageView touchImageView = new TouchImageView(getContext());
        touchImageView.setScaleType(ImageView.ScaleType.MATRIX);
        // The size is taken from width and height at call time, so they must be set before
        // layoutItems runs.
        touchImageView.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
        touchImageView.setX(0.0f);
        touchImageView.setY(0.0f);
        addView(touchImageView);
        this.items.add(touchImageView);
        this.selectedItem = touchImageView;
    }
}
