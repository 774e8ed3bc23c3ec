/*
 * Stacks two cells in the left half and gives the right half to one full-height cell. The left
 * cells are width / 2 wide, the lower one takes the height minus the upper height, and the right
 * cell takes the width minus width / 2, so odd sizes land in the lower-left and right cells.
 * canSwap and canResizeItem keep the base behaviour.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TwoLeftOneRightLayout extends AbstractCollageLayout {

    public TwoLeftOneRightLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // At 1001 by 801: upper-left 500 by 400, lower-left 500 by 401 at y = 400, right 501 by
        // 801 at x = 500.
        int width = this.width / 2;
        int height = this.height / 2;
        RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(0);
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(0.5f);
        view2.setBorderBottomPercent(0.5f);
        this.addView(view2);
        this.items.add(view2);

        RoundedBorderView view = new RoundedBorderView(getContext());
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // this.width / 2 is the same value as width above, so both left cells share one width.
        view.setLayoutParams(new FrameLayout.LayoutParams(this.width / 2, this.height - height));
        view.setCallback(itemSelectionListener);
        view.setX(0);
        view.setY(height);
        view.setBorderLeftPercent(1.0f);
        view.setBorderTopPercent(0.5f);
        view.setBorderRightPercent(0.5f);
        view.setBorderBottomPercent(1.0f);
        this.addView(view);
        this.items.add(view);

        int width3 = this.width - width;
        int height3 = this.height;
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        view3.setCallback(itemSelectionListener);
        view3.setX(width);
        view3.setY(0);
        // Only the left edge borders other cells, so it alone is 0.5.
        view3.setBorderLeftPercent(0.5f);
        view3.setBorderTopPercent(1.0f);
        view3.setBorderRightPercent(1.0f);
        view3.setBorderBottomPercent(1.0f);
        this.addView(view3);
        this.items.add(view3);
    }
}
