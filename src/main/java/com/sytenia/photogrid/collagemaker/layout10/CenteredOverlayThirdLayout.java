/*
 * Lays out three picture items: two full-frame shape views of different classes stacked at the
 * origin, then a square centred over both. Sizes come from the inherited width and height when
 * layoutItems runs. The square's side is 44 percent of the width alone, so on a 1000 by 600 frame
 * it is 440 square at x = 280, y = 80. Every view gets the shared itemSelectionListener and goes
 * into items in the same order it is added as a child, so later items are drawn over earlier ones.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.SquareCutTriangleCorner;
import com.sytenia.photogrid.collagemaker.clipshape2.SquareCutTriangleLeft;

public class CenteredOverlayThirdLayout extends AbstractCollageLayout {

    public CenteredOverlayThirdLayout(Context context) {
        super(context);
    }

    /**
     * Always false in this layout, as is canResizeItem.
     */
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

        // Both shape items use the full frame size at (0, 0), so they overlap completely instead
        // of tiling.
        int width1 = this.width;
        int height1 = this.height;
        SquareCutTriangleLeft view2 = new SquareCutTriangleLeft(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(0);
        // Border percents are 1.0 on all sides, since each edge coincides with the frame.
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(1.0f);
        view2.setBorderBottomPercent(1.0f);
        this.addView(view2);
        this.items.add(view2);


        int width = this.width;
        int height = this.height;
        SquareCutTriangleCorner roundedBorderView2 = new SquareCutTriangleCorner(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView2.setCallback(itemSelectionListener);
        roundedBorderView2.setX(0);
        roundedBorderView2.setY(0);
        roundedBorderView2.setBorderLeftPercent(1.0f);
        roundedBorderView2.setBorderTopPercent(1.0f);
        roundedBorderView2.setBorderRightPercent(1.0f);
        roundedBorderView2.setBorderBottomPercent(1.0f);
        // Added second, so it is drawn above the first shape and is the second entry in items.
        this.addView(roundedBorderView2);
        this.items.add(roundedBorderView2);

        // square item placed over the two full-size shapes, centred on the frame
        int centerSize = (int) (this.width * 0.44f);
        FixedGestureImageView view = new FixedGestureImageView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(centerSize, centerSize));
        view.setCallback(itemSelectionListener);
        // Width 1000 and height 1000 give a 440-pixel square at x = y = 280. The x offset comes
        // from the width and the y offset from the height.
        view.setX((int) ((this.width - centerSize) * 0.5f));
        view.setY((int) ((this.height - centerSize) * 0.5f));
        // Inner edges on every side, so each border percent is 0.5.
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.5f);
        // Added after both shapes, so the centred square stays on top.
        this.addView(view);
        this.items.add(view);
    }
}
