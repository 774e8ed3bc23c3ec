/*
 * Divides the layout into two full-width rows, a downward triangle clip on top and a triangle clip
 * below. Both share itemSelectionListener and are appended to the children and to items top first,
 * so the upper row is index 0; swap and resize are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.TriangleClip;
import com.sytenia.photogrid.collagemaker.clipshape.TriangleDownClipShape;

public class TwoRowsHalf extends AbstractCollageLayout {
    public TwoRowsHalf(Context context) {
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
        int width1 = this.width;
        // Odd heights put the extra pixel below: height 801 gives a 400 top row and a 401 bottom
        // row at y 400.
        int height1 = (int) ((float) this.height * 0.5f);
        TriangleDownClipShape item1 = new TriangleDownClipShape(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(1);
        // The edge shared with the lower row gets 0; the three outer edges get 1, and item2
        // mirrors this with 0 on top.
        item1.setBorderBottomPercent(0);
        addView(item1);
        items.add(item1);

        int width2 = this.width;
        int height2 = this.height - height1;
        TriangleClip item2 = new TriangleClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(height1);
        item2.setBorderLeftPercent(1);
        item2.setBorderTopPercent(0);
        item2.setBorderRightPercent(1);
        item2.setBorderBottomPercent(1);
        addView(item2);
        items.add(item2);
    }
}
