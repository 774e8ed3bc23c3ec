/*
 * Stacks two clover-clipped items of equal size, one directly above the other, centred on both
 * axes. Sizes come only from the container width, while vertical placement uses the height. Items
 * are added to the view and to items top first. Swapping and resizing are both reported as
 * unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.CloverAltShape;
import com.sytenia.photogrid.collagemaker.clipshape.CloverRotatedShape;

public class CenterStackLayout extends AbstractCollageLayout {
    public CenterStackLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        int upperWidth = (int) (((float) this.width) * 0.53f);
        // With width 1000, upperWidth is 530 and the height is 530 × 0.8958333 = 474.79, truncated
        // to 474.
        int upperHeight = (int) (((float) upperWidth) * 0.8958333f);
        final CloverAltShape upperShape = new CloverAltShape(getContext());
        upperShape.setScaleType(ImageView.ScaleType.MATRIX);
        upperShape.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        upperShape.setCallback(itemSelectionListener);
        upperShape.setX((((float) this.width) * 0.5f) - (((float) upperWidth) * 0.5f));
        // Both shapes share the same height and are stacked around the vertical centre
        upperShape.setY(((float) (this.height - upperHeight - upperHeight)) * 0.5f);
        upperShape.setBorderLeftPercent(0.5f);
        upperShape.setBorderTopPercent(0.5f);
        upperShape.setBorderRightPercent(0.5f);
        upperShape.setBorderBottomPercent(0.5f);
        addView(upperShape);
        this.items.add(upperShape);
        // The lower item reuses upperWidth and upperHeight, so both clovers always have identical
        // size.
        final CloverRotatedShape lowerShape = new CloverRotatedShape(getContext());
        lowerShape.setScaleType(ImageView.ScaleType.MATRIX);
        lowerShape.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        lowerShape.setCallback(itemSelectionListener);
        lowerShape.setX((((float) this.width) * 0.5f) - (((float) upperWidth) * 0.5f));
        // Reads the upper item's y back, so the upper setY call must come first. With the numbers
        // above it gives 26 + 474 = 500, the exact centre.
        lowerShape.setY(upperShape.getY() + ((float) upperHeight));
        lowerShape.setBorderLeftPercent(0.5f);
        lowerShape.setBorderTopPercent(0.5f);
        lowerShape.setBorderRightPercent(0.5f);
        lowerShape.setBorderBottomPercent(0.5f);
        addView(lowerShape);
        this.items.add(lowerShape);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
