/*
 * Overlays a right-triangle clip and a skewed-triangle clip, each covering the full layout from
 * its origin, so the two views share one rectangle and differ only in their clip class. The right
 * triangle goes in first and is index 0 in items; the skew triangle follows as index 1. Both share
 * itemSelectionListener; swap and resize are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.RightTriangleClip;
import com.sytenia.photogrid.collagemaker.clipshape.SkewTriangleClip;

public class OverlayPairDouble extends AbstractCollageLayout {
    public OverlayPairDouble(Context context) {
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
        int box_width = this.width;
        int box_height = this.height;
        int box_x = 0;
        int box_y = 0;

        RightTriangleClip item1 = new RightTriangleClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(box_width, box_height));
        item1.setCallback(itemSelectionListener);
        item1.setX(box_x);
        item1.setY(box_y);
        // Borders are 1.0 on all four sides for both items, consistent with each box touching
        // every outer edge.
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);

        // Recomputed from width and height rather than reused from item1; both items end up with
        // identical size and position.
        int width2 = this.width;
        int height2 = this.height;

        int x2 = 0;
        int y2 = 0;
        SkewTriangleClip item2 = new SkewTriangleClip(getContext());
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
