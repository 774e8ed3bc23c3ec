/*
 * Puts two cells side by side across the top half and one full-width cell across the bottom. The
 * top cells split the width by integer division with the right one taking the remainder, and the
 * bottom cell's height is the frame height minus the top height, so the three fill the frame
 * without gaps. canSwap and canResizeItem are inherited.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TwoTopOneBottomLayout extends AbstractCollageLayout {

    public TwoTopOneBottomLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // At 1001 by 801: top-left 500 by 400, top-right 501 by 400 at x = 500, bottom 1001 by 401
        // at y = 400.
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
        // this.height / 2 equals height, so both top cells have the same height.
        view.setLayoutParams(new FrameLayout.LayoutParams(this.width - width, this.height / 2));
        view.setCallback(itemSelectionListener);
        view.setX(width);
        view.setY(0);
        view.setBorderLeftPercent(0.5f);
        view.setBorderTopPercent(1.0f);
        view.setBorderRightPercent(1.0f);
        view.setBorderBottomPercent(0.5f);
        this.addView(view);
        this.items.add(view);


        int height3 = this.height - height;
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(this.width, height3));
        view3.setCallback(itemSelectionListener);
        view3.setX(0);
        view3.setY(height);
        // The top edge is the only one shared with other cells, hence 0.5 there and 1.0 elsewhere.
        view3.setBorderLeftPercent(1.0f);
        view3.setBorderTopPercent(0.5f);
        view3.setBorderRightPercent(1.0f);
        view3.setBorderBottomPercent(1.0f);
        this.addView(view3);
        this.items.add(view3);
    }
}
