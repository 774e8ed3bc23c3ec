/*
 * Mirrors the two-corner pattern on the other diagonal: a clipped tile in the top-right corner, a
 * full-canvas view with holes, and a clipped tile in the bottom-left corner. Add order makes the
 * holes view draw over the top-right tile and under the bottom-left one, and items follows the
 * same order.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipRectCircleBottomLeft;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipRectCircleHoles;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipRectCircleTopRight;

public class ThreeTileLayoutC extends AbstractCollageLayout {
    public ThreeTileLayoutC(Context context) {
        super(context);
    }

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
        // 53% of the width, shared by both corner tiles so they overlap past the middle; for width
        // 1000 it is 530.
        int clipWidth = (int) (width * 0.53F);
        // part 1, right top
        ClipRectCircleTopRight slice = new ClipRectCircleTopRight(getContext());
        slice.setScaleType(ImageView.ScaleType.MATRIX);
        slice.setLayoutParams(new FrameLayout.LayoutParams(clipWidth, (int) (height * 0.53F)));
        slice.setCallback(itemSelectionListener);

        // Right-aligned by subtracting the truncated width, so for width 1000 the tile starts at
        // 470 and ends exactly at 1000.
        slice.setX(width - clipWidth);
        slice.setY(0);
        slice.setBorderLeftPercent(0.5f);
        slice.setBorderTopPercent(1.0f);
        slice.setBorderRightPercent(1.0f);
        slice.setBorderBottomPercent(0.5f);
        addView(slice);
        items.add(slice);

        //part2

        ClipRectCircleHoles circleHoles = new ClipRectCircleHoles(getContext());
        circleHoles.setScaleType(ImageView.ScaleType.MATRIX);
        // Full canvas at the origin, so every edge borders the frame and gets 1.0.
        FrameLayout.LayoutParams lParams3 = new FrameLayout.LayoutParams(width, height);
        circleHoles.setLayoutParams(lParams3);
        circleHoles.setCallback(itemSelectionListener);
        circleHoles.setX(0);
        circleHoles.setY(0);
        circleHoles.setBorderLeftPercent(1.0f);
        circleHoles.setBorderTopPercent(1.0f);
        circleHoles.setBorderRightPercent(1.0f);
        circleHoles.setBorderBottomPercent(1.0f);
        addView(circleHoles);
        items.add(circleHoles);

        //bottom left

        int bottomHeight = (int) (height * 0.53F);
        ClipRectCircleBottomLeft sliceBottom = new ClipRectCircleBottomLeft(getContext());
        sliceBottom.setScaleType(ImageView.ScaleType.MATRIX);
        sliceBottom.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.53F), bottomHeight));
        sliceBottom.setCallback(itemSelectionListener);
        sliceBottom.setX(0);
        // Bottom-aligned; for height 800 the tile is 424 tall at y 376, overlapping the top-right
        // tile's 0 to 424 band by 48.
        sliceBottom.setY(height - bottomHeight);

        sliceBottom.setBorderLeftPercent(1.0f);
        sliceBottom.setBorderTopPercent(0.5f);
        sliceBottom.setBorderRightPercent(0.5f);
        sliceBottom.setBorderBottomPercent(1.0f);
        addView(sliceBottom);
        items.add(sliceBottom);
    }
}
