/*
 * Places three overlapping photo tiles: a clipped view in the top-left corner, a full-canvas ring
 * view, and a clipped view in the bottom-right corner. Add order sets the stacking, so the ring
 * draws over the top-left tile and under the bottom-right one, and items keeps the same order.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipRectCircleIntersect;
import com.sytenia.photogrid.collagemaker.clipshape2.RectCircleIntersect;
import com.sytenia.photogrid.collagemaker.clipshape2.RectCircleRing;

public class ThreeTileLayoutB extends AbstractCollageLayout {
    public ThreeTileLayoutB(Context context) {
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
        RectCircleIntersect clip = new RectCircleIntersect(getContext());
        clip.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams1
                = new FrameLayout.LayoutParams((int) (width * 0.53F), (int) (height * 0.53F));
        clip.setLayoutParams(lParams1);
        clip.setCallback(itemSelectionListener);
        clip.setX(0);
        clip.setY(0);
        clip.setBorderLeftPercent(1.0f);
        clip.setBorderTopPercent(1.0f);
        clip.setBorderRightPercent(0.5f);
        clip.setBorderBottomPercent(0.5f);
        addView(clip);
        items.add(clip);

        RectCircleRing ring = new RectCircleRing(getContext());
        ring.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams2
                = new FrameLayout.LayoutParams(width, height);
        ring.setLayoutParams(lParams2);
        ring.setCallback(itemSelectionListener);
        ring.setX(0);
        ring.setY(0);
        ring.setBorderLeftPercent(1.0f);
        ring.setBorderTopPercent(1.0f);
        ring.setBorderRightPercent(1.0f);
        ring.setBorderBottomPercent(1.0f);
        addView(ring);
        items.add(ring);

        // Same truncated size as the top-left tile, so the two corners match exactly.
        int clipBottomWidth = (int) (width * 0.53F);
        int clipBottomHeight = (int) (height * 0.53F);
        ClipRectCircleIntersect clipBottom = new ClipRectCircleIntersect(getContext());
        clipBottom.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lParams3
                = new FrameLayout.LayoutParams(clipBottomWidth, clipBottomHeight);
        clipBottom.setLayoutParams(lParams3);
        clipBottom.setCallback(itemSelectionListener);
        // Offsets by the truncated size so the right and bottom edges land exactly on the canvas
        // edge; for 1000 × 800 it sits at (470, 376), overlapping the top-left tile by 60 × 48.
        clipBottom.setX(width - clipBottomWidth);
        clipBottom.setY(height - clipBottomHeight);
        clipBottom.setBorderLeftPercent(0.5f);
        clipBottom.setBorderTopPercent(0.5f);
        clipBottom.setBorderRightPercent(1.0f);
        clipBottom.setBorderBottomPercent(1.0f);
        addView(clipBottom);
        items.add(clipBottom);
    }
}
