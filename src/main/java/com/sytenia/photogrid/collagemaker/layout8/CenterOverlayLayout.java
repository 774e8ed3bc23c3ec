/*
 * Stacks two image cells: a full-canvas base and a half-size cell centred over it. The base is
 * added first, so the centred cell is drawn on top of it in the frame and sits at index 1 of
 * items. Both cells use matrix scaling and the shared selection callback. Of the capability flags,
 * only canSwap is overridden, so resizing follows the base class default.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.FlowerClip;
import com.sytenia.photogrid.collagemaker.clipshape.QuadCrossClipShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class CenterOverlayLayout extends AbstractCollageLayout {

    public CenterOverlayLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        // Base: FlowerClip (full area)
        int baseW = width;
        int baseH = height;
        FlowerClip base = new FlowerClip(getContext());
        base.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(baseW,
                baseH);
        base.setLayoutParams(layoutParams1);
        base.setCallback(itemSelectionListener);
        base.setX(0);
        base.setY(0);
        // Full border weight on all four sides of the base, which covers the whole canvas.
        base.setBorderLeftPercent(1f);
        base.setBorderTopPercent(1f);
        base.setBorderRightPercent(1f);
        base.setBorderBottomPercent(1f);
        addView(base);
        items.add(base);
        // Center: QuadCrossClipShape (half size, centered)
        int crossW = (int) ((float) width * 0.500f);
        int crossH = (int) ((float) height * 0.500f);
        QuadCrossClipShape center = new QuadCrossClipShape(getContext());
        center.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(crossW,
                crossH);
        center.setLayoutParams(layoutParams2);
        center.setCallback(itemSelectionListener);
        // The position uses unrounded quarter offsets, which centres the cell: for 1000x800 it
        // starts at (250, 200) and ends at (750, 600).
        center.setX(width * 0.250f);
        center.setY(height * 0.250f);
        // Half border weight on every side of the inner cell.
        center.setBorderLeftPercent(0.5f);
        center.setBorderTopPercent(0.5f);
        center.setBorderRightPercent(0.5f);
        center.setBorderBottomPercent(0.5f);
        addView(center);
        items.add(center);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
