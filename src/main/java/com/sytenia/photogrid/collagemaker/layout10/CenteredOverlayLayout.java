/*
 * Fills the frame with three picture items: two shape views that each cover the whole frame from
 * the origin, then a square view centred on top of them. layoutItems reads the inherited width and
 * height, so those must already hold the frame size when it runs. Each view is added as a child
 * and appended to items in the same step, so child order, drawing order and items order agree, and
 * the square comes last and is drawn over the rest.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;
import com.sytenia.photogrid.collagemaker.clipshape2.SquareCutTriangle;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleCutCircle;

public class CenteredOverlayLayout extends AbstractCollageLayout {

    public CenteredOverlayLayout(Context context) {
        super(context);
    }

    /**
     * Returns false unconditionally, overriding whatever the base class would report;
     * canResizeItem below does the same.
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

        // The first shape takes the full width and height, so its bounds equal the frame's instead
        // of sharing it with a neighbour.
        int width1 = this.width;
        int height1 = this.height;
        TriangleCutCircle view2 = new TriangleCutCircle(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(0);
        // Every edge of this item lies on the frame boundary, so all four border percents are 1.0.
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(1.0f);
        view2.setBorderBottomPercent(1.0f);
        this.addView(view2);
        this.items.add(view2);


        int width = this.width;
        int height = this.height;
        // Same bounds as the first shape; because it is added second, it is drawn over it.
        SquareCutTriangle roundedBorderView2 = new SquareCutTriangle(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView2.setCallback(itemSelectionListener);
        roundedBorderView2.setX(0);
        roundedBorderView2.setY(0);
        roundedBorderView2.setBorderLeftPercent(1.0f);
        roundedBorderView2.setBorderTopPercent(1.0f);
        roundedBorderView2.setBorderRightPercent(1.0f);
        roundedBorderView2.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView2);
        this.items.add(roundedBorderView2);

        // square item placed over the two full-size shapes, centred on the frame
        int centerSize = (int) (this.width * 0.44f);
        FixedGestureImageView view = new FixedGestureImageView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(centerSize, centerSize));
        view.setCallback(itemSelectionListener);
        // At 1000x1000 the square is 440 wide at x = y = 280, which centres it. The x offset uses
        // the width and the y offset the height.
        view.setX((int) ((this.width - centerSize) * 0.5f));
        view.setY((int) ((this.height - centerSize) * 0.5f));
        // None of the square's edges touches the frame, and all four border percents are 0.5.
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(0.5f);
        // Third and last entry in items, after both full-frame shapes.
        this.addView(view);
        this.items.add(view);
    }
}
