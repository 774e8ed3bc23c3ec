/*
 * Overlays a bottom-arch clip and a downward trapezoid clip, each spanning the full layout from
 * the origin. The arch is created and added first, so it is index 0 in items and earlier in child
 * order; the trapezoid is index 1. Both report to the shared itemSelectionListener, and swapping
 * and resizing are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.ArchBottomClip;
import com.sytenia.photogrid.collagemaker.clipshape.TrapezoidDownClip;

public class OverlayPlain extends AbstractCollageLayout {
    public OverlayPlain(Context context) {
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
        // Item size equals the layout size read at call time; with a 0 width or height both items
        // are zero-sized.
        int width1 = this.width;
        int height1 = this.height;

        ArchBottomClip item1 = new ArchBottomClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        item1.setCallback(this.itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Each side's border value is 1.0, since each side of the box is an outer edge of the
        // layout.
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(1.0f);
        addView(item1);
        items.add(item1);

        int width2 = width;
        int height2 = height;
        TrapezoidDownClip item2 = new TrapezoidDownClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(this.itemSelectionListener);
        item2.setX(0);
        item2.setY(0);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);
    }
}
