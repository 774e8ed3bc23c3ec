/*
 * Divides the canvas into a top half and a bottom half, each a full-width clip-shaped image cell.
 * The bottom cell starts exactly where the top one ends. Cells are added to the frame and to items
 * top first. Both capability overrides return false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.HorizontalCircleClip;
import com.sytenia.photogrid.collagemaker.clipshape.RectCircleShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class HorizontalSplitLayout extends AbstractCollageLayout {

    public HorizontalSplitLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        int topW = width;
        // Truncated half height; for height 801 the top cell is 400 tall and the bottom cell,
        // sized height - topH, is 401.
        int topH = (int) ((float) height * 0.500f);
        // Top: HorizontalCircleClip
        HorizontalCircleClip item1 = new HorizontalCircleClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(topW,
                topH);
        item1.setLayoutParams(layoutParams1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Only the top side of the upper cell carries border weight 1; its left, right and bottom
        // are 0.
        item1.setBorderLeftPercent(0f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0f);
        item1.setBorderBottomPercent(0f);
        addView(item1);
        items.add(item1);
        // Bottom: RectCircleShape
        RectCircleShape item2 = new RectCircleShape(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // Uses width directly rather than topW; both hold the same value.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width,
                height - topH);
        item2.setLayoutParams(layoutParams2);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(topH);
        // Mirrors the upper cell: weight 1 only on the bottom side.
        item2.setBorderLeftPercent(0f);
        item2.setBorderTopPercent(0f);
        item2.setBorderRightPercent(0f);
        item2.setBorderBottomPercent(1f);
        addView(item2);
        items.add(item2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
