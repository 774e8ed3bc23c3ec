/*
 * Places three fixed photo tiles: a clipped slice across the top, another across the bottom, and a
 * circle centred on the canvas. Both slices are taller than half the height, so they overlap in
 * the middle. The circle is added last, so FrameLayout draws it over that seam.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.CircleClip2;
import com.sytenia.photogrid.collagemaker.clipshape2.CurvedHeartSlice;
import com.sytenia.photogrid.collagemaker.clipshape2.CurvedRoundSlice;

public class ThreeTileLayoutA extends AbstractCollageLayout {
    public ThreeTileLayoutA(Context context) {
        super(context);
    }

    /**
     * Returns false; this layout opts out of swapping photos between tiles.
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
        // Equals 0.3 × width, the space beside a circle 0.4 of the width wide; for a 1000 × 1000
        // canvas this is 300, giving a slice height of 500 + 150 = 650.
        float heartSliceWidth = (width - width * 0.4F) * 0.5F;
        int heartSliceHeight = (int) (height * 0.5F + heartSliceWidth * 0.5F);

        CurvedHeartSlice slice1 = new CurvedHeartSlice(getContext());
        slice1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(width, heartSliceHeight);
        slice1.setLayoutParams(lParams);
        slice1.setCallback(itemSelectionListener);
        slice1.setX(0);
        slice1.setY(0);
        // Edges on the canvas frame get 1.0 and the edge facing another tile gets 0.5, the split
        // every tile in these layouts follows.
        slice1.setBorderLeftPercent(1.0f);
        slice1.setBorderTopPercent(1.0f);
        slice1.setBorderRightPercent(1.0f);
        slice1.setBorderBottomPercent(0.5f);
        addView(slice1);
        items.add(slice1);

        //bottom
        CurvedRoundSlice roundSlice = new CurvedRoundSlice(getContext());
        roundSlice.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams2 = new FrameLayout.LayoutParams(width, heartSliceHeight);
        roundSlice.setLayoutParams(lParams2);
        roundSlice.setCallback(itemSelectionListener);

        roundSlice.setX(0);
        // Bottom-aligned; with the numbers above it spans 350 to 1000, overlapping the top slice
        // by 300.
        roundSlice.setY(height - heartSliceHeight);
        roundSlice.setBorderLeftPercent(1.0f);
        roundSlice.setBorderTopPercent(0.5f);
        roundSlice.setBorderRightPercent(1.0f);
        roundSlice.setBorderBottomPercent(1.0f);
        addView(roundSlice);
        items.add(roundSlice);

        //center part,circle
        int centersize = (int) (width * 0.4F);
        CircleClip2 circleClip = new CircleClip2(getContext());
        circleClip.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams3 = new FrameLayout.LayoutParams(centersize, centersize);
        circleClip.setLayoutParams(lParams3);
        circleClip.setCallback(itemSelectionListener);
        // For 1000 × 1000 the 400-wide circle sits at (300, 300), covering that overlap band.
        circleClip.setX(width * 0.5f - centersize * 0.5f);
        circleClip.setY((height) * 0.5f - centersize * 0.5f);
        circleClip.setBorderLeftPercent(0.5f);
        circleClip.setBorderTopPercent(0.5f);
        circleClip.setBorderRightPercent(0.5f);
        circleClip.setBorderBottomPercent(0.5f);
        addView(circleClip);
        items.add(circleClip);

    }
}
