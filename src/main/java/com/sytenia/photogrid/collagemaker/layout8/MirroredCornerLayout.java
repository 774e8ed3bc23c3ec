/*
 * Places two same-sized circle-clipped items in opposite corners: one top-right, one bottom-left.
 * Each is 58.7% of the container on both axes, so they overlap in a central block. The bottom-left
 * item is added last and is drawn over that block. Swapping and resizing are both reported as
 * unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.CenterCircleClip;
import com.sytenia.photogrid.collagemaker.clipshape.InsetCircleShapeC;

public class MirroredCornerLayout extends AbstractCollageLayout {
    public MirroredCornerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        int upperWidth = (int) (((float) this.width) * 0.587f);
        // Width and height scale separately, so the frame is square only when the container is
        // square.
        int upperHeight = (int) (((float) this.height) * 0.587f);
        final InsetCircleShapeC upperShape = new InsetCircleShapeC(getContext());
        upperShape.setScaleType(ImageView.ScaleType.MATRIX);
        upperShape.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        upperShape.setCallback(itemSelectionListener);
        // A 1000-wide container gives x = 413, so the item covers 413–1000.
        upperShape.setX((float) (this.width - upperWidth));
        upperShape.setY(0.0f);
        upperShape.setBorderLeftPercent(0.0f);
        upperShape.setBorderTopPercent(0.0f);
        upperShape.setBorderRightPercent(1.0f);
        upperShape.setBorderBottomPercent(0.0f);
        addView(upperShape);
        this.items.add(upperShape);
        final CenterCircleClip lowerShape = new CenterCircleClip(getContext());
        lowerShape.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower item reuses the upper item's size, which keeps the two corners symmetric.
        lowerShape.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        lowerShape.setCallback(itemSelectionListener);
        lowerShape.setX(0.0f);
        // With height 1000 this is 413, so the two frames share the square from 413 to 587 on both
        // axes.
        lowerShape.setY((float) (this.height - upperHeight));
        // Only one edge gets border percent 1.0, and it is a different edge from the one the upper
        // item uses.
        lowerShape.setBorderLeftPercent(1.0f);
        lowerShape.setBorderTopPercent(0.0f);
        lowerShape.setBorderRightPercent(0.0f);
        lowerShape.setBorderBottomPercent(0.0f);
        addView(lowerShape);
        this.items.add(lowerShape);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
