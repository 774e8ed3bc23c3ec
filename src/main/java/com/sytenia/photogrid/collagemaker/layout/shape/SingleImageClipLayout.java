/*
 * Fills the whole collage area with one CenterFitImageView at the origin, registered as both the
 * only item and the selected item. The layout reports that selecting, resizing and swapping items
 * are all unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout.shape;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.imageedit.touch.CenterFitImageView;

public class SingleImageClipLayout extends AbstractCollageLayout {
    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSelectItem() {
        return false;
    }

    public SingleImageClipLayout(Context context) {
        super(context);
        postSelectionUpdate();
    }

    @Override
    public void layoutItems() {
        // Reads width and height as they are when this is called. If either is zero, the image
        // view gets zero size.
        int layoutWidth = this.width;
        int layoutHeight = this.height;
        CenterFitImageView centerFitImageView = new CenterFitImageView(getContext());
        // With MATRIX, the image is drawn through the view's own matrix rather than a built-in
        // fit.
        centerFitImageView.setScaleType(ImageView.ScaleType.MATRIX);
        centerFitImageView.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
        // Pinned to the top-left so that, with a size equal to the layout, it covers the area
        // exactly.
        centerFitImageView.setX(0.0f);
        centerFitImageView.setY(0.0f);
        addView(centerFitImageView);
        this.items.add(centerFitImageView);
        this.selectedItem = centerFitImageView;
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
