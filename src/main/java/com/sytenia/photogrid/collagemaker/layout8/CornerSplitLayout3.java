/*
 * Splits the collage into a top row and a bottom row, each 70% of the width. The top item sits
 * against the left edge and the bottom one against the right edge. Both use plain gesture image
 * views. Outer edges get border percent 1.0 and the shared edge 0.5. Resizing is reported as
 * unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class CornerSplitLayout3 extends AbstractCollageLayout {
    public CornerSplitLayout3(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int upperWidth = (int) (((float) this.width) * 0.7f);
        int upperHeight = (int) (((float) this.height) * 0.5f);
        // Despite its name, this item is placed at the top-left corner.
        final FixedGestureImageView upperRight = new FixedGestureImageView(getContext());
        upperRight.setScaleType(ImageView.ScaleType.MATRIX);
        upperRight.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        upperRight.setCallback(itemSelectionListener);
        upperRight.setX(0.0f);
        upperRight.setY(0.0f);
        upperRight.setBorderLeftPercent(1.0f);
        upperRight.setBorderTopPercent(1.0f);
        upperRight.setBorderRightPercent(0.5f);
        upperRight.setBorderBottomPercent(0.5f);
        addView(upperRight);
        this.items.add(upperRight);
        final FixedGestureImageView lowerRight = new FixedGestureImageView(getContext());
        lowerRight.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower item takes the remaining height, so an odd height such as 1001 splits into 500
        // and 501 with no gap.
        lowerRight.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, this.height - upperHeight));
        lowerRight.setCallback(itemSelectionListener);
        // With width 1000 it starts at 300, so its horizontal span overlaps the upper item's
        // 0–700, but in a separate row.
        lowerRight.setX((float) (this.width - upperWidth));
        lowerRight.setY((float) upperHeight);
        lowerRight.setBorderLeftPercent(0.5f);
        lowerRight.setBorderTopPercent(0.5f);
        lowerRight.setBorderRightPercent(1.0f);
        lowerRight.setBorderBottomPercent(1.0f);
        addView(lowerRight);
        this.items.add(lowerRight);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
