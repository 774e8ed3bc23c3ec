/*
 * Places a smaller petal near the top-left and a larger inset petal toward the bottom-right,
 * overlapping along a diagonal. Item sizes scale only with the container width, while positions
 * scale with both width and height. A wide, short container can therefore push the lower item past
 * the bottom. The lower item is added last, so it is drawn over the overlap. Swapping and resizing
 * are both reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.InsetPetalShape;
import com.sytenia.photogrid.collagemaker.clipshape.PetalShape;

public class LeftDiagonalLayout extends AbstractCollageLayout {
    public LeftDiagonalLayout(Context context) {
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
        final PetalShape upperArea = new PetalShape(getContext());
        upperArea.setScaleType(ImageView.ScaleType.MATRIX);
        upperArea.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        upperArea.setCallback(itemSelectionListener);
        // These offsets put the upper item at (30, 50) in a 1000 × 1000 container, spanning to
        // (530, 497).
        upperArea.setX(((float) this.width) * 0.03f);
        upperArea.setY(((float) this.height) * 0.05f);
        upperArea.setBorderLeftPercent(0.5f);
        upperArea.setBorderTopPercent(0.5f);
        upperArea.setBorderRightPercent(0.5f);
        upperArea.setBorderBottomPercent(0.5f);
        addView(upperArea);
        this.items.add(upperArea);
        int lowerWidth = (int) (((float) this.width) * 0.62f);
        // Width 1000 gives 620 × 0.8958333 = 555.4, truncated to 555.
        int lowerHeight = (int) (((float) lowerWidth) * 0.8958333f);
        final InsetPetalShape lowerArea = new InsetPetalShape(getContext());
        lowerArea.setScaleType(ImageView.ScaleType.MATRIX);
        lowerArea.setLayoutParams(new FrameLayout.LayoutParams(lowerWidth, lowerHeight));
        lowerArea.setCallback(itemSelectionListener);
        lowerArea.setX(((float) this.width) * 0.35f);
        // In a 1000 × 1000 container the item spans (350, 390) to (970, 945), overlapping the
        // upper item where x is 350–530 and y is 390–497. Its bottom is at 0.39h + 0.555w, which
        // exceeds h once w is more than about 1.1h.
        lowerArea.setY(((float) this.height) * 0.39f);
        lowerArea.setBorderLeftPercent(0.5f);
        lowerArea.setBorderTopPercent(0.5f);
        lowerArea.setBorderRightPercent(0.5f);
        lowerArea.setBorderBottomPercent(0.5f);
        addView(lowerArea);
        this.items.add(lowerArea);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
