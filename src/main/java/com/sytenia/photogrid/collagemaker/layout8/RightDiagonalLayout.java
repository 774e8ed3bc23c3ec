/*
 * Mirrors the diagonal petal arrangement horizontally, measuring positions from the right edge. It
 * places a smaller petal near the top-right and a larger inset petal toward the bottom-left. Sizes
 * follow only the container width, while positions use both width and height. The lower item is
 * added last, so it is drawn over the overlap. Swapping and resizing are both reported as
 * unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.InsetPetalShape;
import com.sytenia.photogrid.collagemaker.clipshape.PetalShape;

public class RightDiagonalLayout extends AbstractCollageLayout {
    public RightDiagonalLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        int upperWidth = (int) (((float) this.width) * 0.5f);
        // Width 1000 gives 500 × 0.8958333 = 447.9, truncated to 447.
        int upperHeight = (int) (((float) upperWidth) * 0.8958333f);
        final PetalShape upperShape = new PetalShape(getContext());
        upperShape.setScaleType(ImageView.ScaleType.MATRIX);
        upperShape.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        upperShape.setCallback(itemSelectionListener);
        // Keeps a right margin of 3% of the width. For width 1000 this is 1000 − 30 − 500 = 470,
        // so the item ends at 970.
        upperShape.setX((((float) this.width) - (((float) this.width) * 0.03f)) - ((float) upperWidth));
        upperShape.setY(((float) this.height) * 0.05f);
        upperShape.setBorderLeftPercent(0.5f);
        upperShape.setBorderTopPercent(0.5f);
        upperShape.setBorderRightPercent(0.5f);
        upperShape.setBorderBottomPercent(0.5f);
        addView(upperShape);
        this.items.add(upperShape);
        int lowerWidth = (int) (((float) this.width) * 0.62f);
        // Width 1000 gives 620 × 0.8958333 = 555.4, truncated to 555.
        int lowerHeight = (int) (((float) lowerWidth) * 0.8958333f);
        final InsetPetalShape lowerShape = new InsetPetalShape(getContext());
        lowerShape.setScaleType(ImageView.ScaleType.MATRIX);
        lowerShape.setLayoutParams(new FrameLayout.LayoutParams(lowerWidth, lowerHeight));
        lowerShape.setCallback(itemSelectionListener);
        // For width 1000 this is 1000 − 350 − 620 = 30, so the item spans 30–650 and overlaps the
        // upper item between 470 and 650.
        lowerShape.setX((((float) this.width) - (((float) this.width) * 0.35f)) - ((float) lowerWidth));
        // The vertical offset is scaled by height, while the size is scaled by width, so a wide,
        // short container pushes the item past the bottom.
        lowerShape.setY(((float) this.height) * 0.39f);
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
