/*
 * Stacks a mirrored-leaf clip and an arrow clip, each sized to the whole layout and placed at its
 * origin, so both cover the same rectangle and differ only in clip shape. The leaf is added first,
 * making it index 0 in items and earlier in child order than the arrow. Both report to the shared
 * itemSelectionListener; swapping and resizing are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.ArrowShape;
import com.sytenia.photogrid.collagemaker.clipshape.MirroredLeafShape;

public class OverlayFullPair extends AbstractCollageLayout {
    public OverlayFullPair(Context context) {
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
        // Sizes are taken from width and height at call time; zero in either gives zero-sized
        // items.
        int box_width = this.width;
        int box_height = this.height;
        int box_x = 0;
        int box_y = 0;

        MirroredLeafShape item1 = new MirroredLeafShape(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(box_width, box_height));
        item1.setCallback(itemSelectionListener);
        item1.setX(box_x);
        item1.setY(box_y);
        // Every side gets 1.0 because every side of this box lies on the layout's outer edge;
        // item2 repeats this.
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
        ArrowShape item2 = new ArrowShape(getContext());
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
