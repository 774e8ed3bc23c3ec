/*
 * Divides the canvas into a left and a right column, each full height. The right column starts
 * exactly where the left one ends, so the two tile the width without overlap. Cells are added to
 * the frame and to items left first. Both capability overrides return false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.CircleRectClip;
import com.sytenia.photogrid.collagemaker.clipshape.InsetCircleClip2;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class VerticalSplitLayout extends AbstractCollageLayout {

    public VerticalSplitLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        // Truncated half width; width 1001 gives 500, and the right column takes width - leftW =
        // 501.
        int leftW = (int) ((float) width * 0.500f);
        int leftH = height;
        // Left: CircleRectClip
        CircleRectClip item1 = new CircleRectClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(leftW,
                leftH);
        item1.setLayoutParams(layoutParams1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Only the left side of the left column gets border weight 1; its top, right and bottom
        // are 0. The right column sets weight 1 only on its right side.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(0f);
        item1.setBorderRightPercent(0f);
        item1.setBorderBottomPercent(0f);
        addView(item1);
        items.add(item1);
        // Right: InsetCircleClip2
        int rightW = width - leftW;
        int rightH = height;
        InsetCircleClip2 item2 = new InsetCircleClip2(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(rightW,
                rightH);
        item2.setLayoutParams(layoutParams2);
        item2.setCallback(itemSelectionListener);
        // Starts at leftW rather than a separately rounded half, so no gap or overlap appears
        // between the columns.
        item2.setX(leftW);
        item2.setY(0);
        item2.setBorderLeftPercent(0f);
        item2.setBorderTopPercent(0f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(0f);
        addView(item2);
        items.add(item2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
