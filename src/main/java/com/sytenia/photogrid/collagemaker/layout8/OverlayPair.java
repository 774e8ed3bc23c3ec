/*
 * Builds a half-drop clip and a leaf clip, both the full size of the layout at its origin, so only
 * their clip classes tell them apart. The half-drop is created and added first, so it is index 0
 * in items and precedes the leaf in child order. Each view shares itemSelectionListener; swap and
 * resize are both reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.HalfDropShape;
import com.sytenia.photogrid.collagemaker.clipshape.LeafShape;

/**
 * Two items, each covering the whole layout, placed over each other.
 */
public class OverlayPair extends AbstractCollageLayout {
    public OverlayPair(Context context) {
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
        // Copies the current width and height; a zero dimension yields zero-sized items.
        int box_width = this.width;
        int box_height = this.height;
        int box_x = 0;
        int box_y = 0;

        HalfDropShape item1 = new HalfDropShape(getContext());
        // MATRIX makes the view draw with its image matrix instead of fitting the image itself, so
        // placement of the picture inside the shape depends on that matrix.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(box_width, box_height));
        item1.setCallback(itemSelectionListener);
        item1.setX(box_x);
        item1.setY(box_y);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);

        int width2 = this.width;
        int height2 = this.height;
        int x2 = 0;
        int y2 = 0;
        LeafShape item2 = new LeafShape(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(x2);
        item2.setY(y2);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);
    }
}
