/*
 * Places two same-sized inset-circle items in opposite corners: one top-left, one bottom-right.
 * Each is 58.7% of the container on both axes, so they overlap in a central block. The
 * bottom-right item is added last and is drawn over that block. Swapping and resizing are both
 * reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.InsetCircleShape;
import com.sytenia.photogrid.collagemaker.clipshape.InsetCircleShapeB;

public class OppositeCornerLayout extends AbstractCollageLayout {
    public OppositeCornerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        int upperWidth = (int) (((float) this.width) * 0.587f);
        // Each axis is scaled separately, so the circle frame is stretched when the container is
        // not square.
        int upperHeight = (int) (((float) this.height) * 0.587f);
        final InsetCircleShape upperShape = new InsetCircleShape(getContext());
        upperShape.setScaleType(ImageView.ScaleType.MATRIX);
        upperShape.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        upperShape.setCallback(itemSelectionListener);
        upperShape.setX(0.0f);
        upperShape.setY(0.0f);
        // Only the left border gets 1.0. The lower item uses the right border instead.
        upperShape.setBorderLeftPercent(1.0f);
        upperShape.setBorderTopPercent(0.0f);
        upperShape.setBorderRightPercent(0.0f);
        upperShape.setBorderBottomPercent(0.0f);
        addView(upperShape);
        this.items.add(upperShape);
        final InsetCircleShapeB lowerShape = new InsetCircleShapeB(getContext());
        lowerShape.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower item reuses the upper item's size, so the pair stays symmetric about the
        // centre.
        lowerShape.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        lowerShape.setCallback(itemSelectionListener);
        // For a 1000 × 1000 container this gives (413, 413), so the frames overlap from 413 to 587
        // on both axes.
        lowerShape.setX((float) (this.width - upperWidth));
        lowerShape.setY((float) (this.height - upperHeight));
        lowerShape.setBorderLeftPercent(0.0f);
        lowerShape.setBorderTopPercent(0.0f);
        lowerShape.setBorderRightPercent(1.0f);
        lowerShape.setBorderBottomPercent(0.0f);
        addView(lowerShape);
        this.items.add(lowerShape);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
