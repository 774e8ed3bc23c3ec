/*
 * Places two side-by-side photo cells of equal height but staggered vertically, the left one lower
 * and the right one higher, each 60% of the collage height. The left cell is added first; both are
 * connected to itemSelectionListener and appended to items. Neither cell covers the full height,
 * so parts of the collage above and below each are left without a cell.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class OffsetStackLayout extends AbstractCollageLayout {
    public OffsetStackLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        // With height 1000, the left cell spans y 300 to 900 and the right one y 100 to 700, so
        // their vertical extents overlap from 300 to 700.
        int topW = (int) (width * 0.5f);
        int topH = (int) (height * 0.6f);
        FixedGestureImageView top = new FixedGestureImageView(getContext());
        top.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams topLp = new FrameLayout.LayoutParams(topW, topH);
        top.setLayoutParams(topLp);
        top.setCallback(itemSelectionListener);
        top.setX(0);
        top.setY(height * .3f);
        // Only the left edge of this cell lies on the collage side, so it alone gets 1.
        top.setBorderLeftPercent(1);
        top.setBorderTopPercent(.5f);
        top.setBorderRightPercent(.5f);
        top.setBorderBottomPercent(.5f);
        addView(top);
        items.add(top);


        // The right cell takes the rest of the width: width 1081 gives 540 and 541.
        int bottomW = width - topW;
        int bottomH = topH;
        FixedGestureImageView bottom = new FixedGestureImageView(getContext());
        bottom.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomLp = new FrameLayout.LayoutParams(bottomW, bottomH);
        bottom.setLayoutParams(bottomLp);
        bottom.setCallback(itemSelectionListener);
        bottom.setX(topW);
        bottom.setY(height * .1f);
        bottom.setBorderLeftPercent(.5f);
        bottom.setBorderTopPercent(.5f);
        // Here only the right edge lies on the collage side and gets 1; the rest get .5.
        bottom.setBorderRightPercent(1);
        bottom.setBorderBottomPercent(.5f);
        addView(bottom);
        items.add(bottom);
    }
}
