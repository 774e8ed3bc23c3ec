/*
 * Lays out a clover-clipped view centered above a circle-clipped view, both sized from the layout
 * width alone. layoutItems builds each view, gives it the shared itemSelectionListener and appends
 * it to the children and to items, clover first. Swapping and resizing are reported as
 * unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.CircleShape;
import com.sytenia.photogrid.collagemaker.clipshape.CloverShape;

public class CenterFeatured extends AbstractCollageLayout {
    public CenterFeatured(Context context) {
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
        // Clover height is this fraction of its width, so clover and circle sizes follow width
        // only and height affects just the vertical position.
        float cloverAspect = 0.8958333f;
        int cloverWidth = (int) (((float) this.width) * 0.62f);
        int cloverHeight = (int) (((float) cloverWidth) * cloverAspect);
        int circleSize = (int) (((float) this.width) * 0.32f);

        // Clover and circle are stacked and centered as one block
        CloverShape cloverShape = new CloverShape(getContext());
        cloverShape.setScaleType(ImageView.ScaleType.MATRIX);
        cloverShape.setLayoutParams(new FrameLayout.LayoutParams(cloverWidth, cloverHeight));
        cloverShape.setCallback(this.itemSelectionListener);
        cloverShape.setX((((float) this.width) * 0.5f) - (((float) cloverWidth) * 0.5f));
        // With width 1000 and height 1200: clover 620x555, circle 320, Y = (1200 - 555 - 320) *
        // 0.5 = 162.5, leaving 162.5 below the circle too; a height under cloverHeight +
        // circleSize makes Y negative.
        cloverShape.setY(((float) ((this.height - cloverHeight) - circleSize)) * 0.5f);
        cloverShape.setBorderLeftPercent(0.5f);
        cloverShape.setBorderTopPercent(0.5f);
        cloverShape.setBorderRightPercent(0.5f);
        cloverShape.setBorderBottomPercent(0.5f);
        addView(cloverShape);
        items.add(cloverShape);

        CircleShape circleShape = new CircleShape(getContext());
        circleShape.setScaleType(ImageView.ScaleType.MATRIX);
        circleShape.setLayoutParams(new FrameLayout.LayoutParams(circleSize, circleSize));
        circleShape.setCallback(this.itemSelectionListener);
        circleShape.setX((((float) this.width) * 0.5f) - (((float) circleSize) * 0.5f));
        // Reads the clover's Y back, so this must follow the clover's setY; the circle starts at
        // the clover's bottom edge.
        circleShape.setY(cloverShape.getY() + ((float) cloverHeight));
        circleShape.setBorderLeftPercent(0.5f);
        circleShape.setBorderTopPercent(0.5f);
        circleShape.setBorderRightPercent(0.5f);
        circleShape.setBorderBottomPercent(0.5f);
        addView(circleShape);
        items.add(circleShape);
    }
}
