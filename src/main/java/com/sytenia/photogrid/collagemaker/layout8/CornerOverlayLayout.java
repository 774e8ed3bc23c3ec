/*
 * Puts one image cell over the whole canvas and a second cell, 70% in each dimension, at its
 * bottom-right corner. The second cell is added after the first, so it is drawn above it and
 * covers most of the base cell. Indices in items follow the same order. Both capability overrides
 * return false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.BottomNotchClip;
import com.sytenia.photogrid.collagemaker.clipshape.HalfDiamondClip;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class CornerOverlayLayout extends AbstractCollageLayout {

    public CornerOverlayLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        // Fullscreen: BottomNotchClip
        int w1 = width;
        int h1 = height;
        BottomNotchClip item1 = new BottomNotchClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(w1,
                h1);
        item1.setLayoutParams(layoutParams1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(1f);
        item1.setBorderBottomPercent(1f);
        addView(item1);
        items.add(item1);
        // Bottom-right: HalfDiamondClip
        int w2 = (int) ((float) width * 0.700f);
        int h2 = (int) ((float) height * 0.700f);
        HalfDiamondClip item2 = new HalfDiamondClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(w2,
                h2);
        item2.setLayoutParams(layoutParams2);
        item2.setCallback(itemSelectionListener);
        // Aligned by subtracting its own size from the canvas size. In that example the overlay
        // spans 300..1000 on both axes, and it always ends exactly at the right and bottom edges.
        item2.setX(width - w2);
        item2.setY(height - h2);
        // Only the right and bottom sides, which lie on the canvas edge, get border weight 1.
        item2.setBorderLeftPercent(0f);
        item2.setBorderTopPercent(0f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(1f);
        addView(item2);
        items.add(item2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
