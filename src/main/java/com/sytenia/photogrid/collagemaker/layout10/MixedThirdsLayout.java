/*
 * Places three equal picture cells on a diagonal of a 3 by 3 grid (bottom-left, centre, top-right)
 * and leaves the rest of the frame empty. Each cell's position comes from the sizes of the ones
 * before it, so the three blocks must stay in this order. At 1000 by 1000 the cells are 330, 330
 * and 340 square, at (0, 670), (330, 340) and (660, 0).
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class MixedThirdsLayout extends AbstractCollageLayout {

    public MixedThirdsLayout(Context context) {
        super(context);
    }

    /**
     * Both this and canSwap return false unconditionally.
     */
    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        // Truncated to int, so 0.33 of a 1001-pixel width gives 330.
        int width = (int) (this.width * 0.33f);
        int height = (int) (this.height * 0.33f);

        FixedGestureImageView view2 = new FixedGestureImageView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        // Bottom-aligned: y is the frame height minus the cell height, 670 at height 1000.
        view2.setY(this.height - height);
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(0.33f);
        view2.setBorderRightPercent(0.33f);
        view2.setBorderBottomPercent(1.0f);
        this.addView(view2);
        this.items.add(view2);


        int width2 = (int) (this.width * 0.33f);
        int height2 = (int) (this.height * 0.33f);

        FixedGestureImageView view = new FixedGestureImageView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        view.setCallback(itemSelectionListener);
        // Starts where the first cell ends horizontally and sits one cell height above it.
        view.setX(width);
        view.setY(this.height - height - height2);
        view.setBorderLeftPercent(0.67f);
        view.setBorderTopPercent(0.67f);
        view.setBorderRightPercent(0.67f);
        view.setBorderBottomPercent(0.67f);
        this.addView(view);
        this.items.add(view);

        // The last cell takes whatever width and height remain, so the diagonal reaches the
        // top-right corner exactly even after truncation.
        int width3 = this.width - width - width2;
        int height3 = this.height - height - height2;
        FixedGestureImageView view3 = new FixedGestureImageView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        view3.setCallback(itemSelectionListener);
        view3.setX(width + width2);
        view3.setY(0);
        // Top and right lie on the frame and get 1.0; the inner left and bottom edges get 0.33.
        view3.setBorderLeftPercent(0.33f);
        view3.setBorderTopPercent(1.0f);
        view3.setBorderRightPercent(1.0f);
        view3.setBorderBottomPercent(0.33f);
        this.addView(view3);
        this.items.add(view3);
    }
}
