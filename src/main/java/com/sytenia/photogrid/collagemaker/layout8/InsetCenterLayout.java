/*
 * Places a full-canvas cell and a half-size cell centred inside it. The inner cell is added
 * second, so it is drawn above the outer one and takes index 1 in items. Both cells use matrix
 * scaling and report to the shared selection callback. Both capability overrides return false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.InsetCircleClip;
import com.sytenia.photogrid.collagemaker.clipshape.RingClip;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class InsetCenterLayout extends AbstractCollageLayout {

    public InsetCenterLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        // Outer: RingClip (full area)
        int outerW = width;
        int outerH = height;
        RingClip outer = new RingClip(getContext());
        outer.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(outerW,
                outerH);
        outer.setLayoutParams(layoutParams1);
        outer.setCallback(itemSelectionListener);
        outer.setX(0);
        outer.setY(0);
        // All four sides of the outer cell get border weight 1, since each lies on the canvas
        // edge.
        outer.setBorderLeftPercent(1f);
        outer.setBorderTopPercent(1f);
        outer.setBorderRightPercent(1f);
        outer.setBorderBottomPercent(1f);
        addView(outer);
        items.add(outer);
        // Center: InsetCircleClip
        int innerW = (int) ((float) width * 0.500f);
        int innerH = (int) ((float) height * 0.500f);
        InsetCircleClip inner = new InsetCircleClip(getContext());
        inner.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(innerW,
                innerH);
        inner.setLayoutParams(layoutParams2);
        inner.setCallback(itemSelectionListener);
        inner.setX(width * 0.250f);
        inner.setY(height * 0.250f);
        // Weight 0.5 on every side of the inner cell, none of which touches the canvas edge.
        inner.setBorderLeftPercent(0.5f);
        inner.setBorderTopPercent(0.5f);
        inner.setBorderRightPercent(0.5f);
        inner.setBorderBottomPercent(0.5f);
        addView(inner);
        items.add(inner);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
