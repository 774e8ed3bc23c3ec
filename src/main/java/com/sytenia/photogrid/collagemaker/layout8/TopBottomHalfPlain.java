/*
 * Splits the layout into two rows, a star clip over the top half and a cubic-petal clip over the
 * rest, both full width. Each shares itemSelectionListener and is appended to the children and to
 * items, top row first; swap and resize are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.CubicPetalClipShape;
import com.sytenia.photogrid.collagemaker.clipshape.StarClip;

public class TopBottomHalfPlain extends AbstractCollageLayout {
    public TopBottomHalfPlain(Context context) {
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
        // Truncation leaves any odd pixel to the bottom row: height 1001 gives 500 on top and 501
        // below, starting at y 500.
        int height1 = (int) ((float) this.height * 0.5f);
        StarClip item1 = new StarClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        item1.setCallback(this.itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        // The bottom edge, shared with the lower row, gets 0 while the three outer sides get 1.0;
        // item2 mirrors this.
        item1.setBorderBottomPercent(0.0f);
        this.addView(item1);
        this.items.add(item1);

        int width2 = this.width;
        int height2 = this.height;
        CubicPetalClipShape item2 = new CubicPetalClipShape(this.getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2 - height1));
        // height2 holds the full height, so subtracting height1 here gives the lower row just the
        // remainder.
        item2.setCallback(this.itemSelectionListener);
        item2.setX(0);
        item2.setY(height1);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        this.addView(item2);
        this.items.add(item2);
    }
}
