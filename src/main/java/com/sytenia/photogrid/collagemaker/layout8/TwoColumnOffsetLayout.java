/*
 * Places two full-height cells, each 60% of the canvas width, one flush left and one flush right,
 * so they overlap in a vertical strip in the middle. The right cell is added second and is drawn
 * above the left one in that strip. items holds the cells left first. Both capability overrides
 * return false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.ArrowRightClip;
import com.sytenia.photogrid.collagemaker.clipshape.LeftArrowClip;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class TwoColumnOffsetLayout extends AbstractCollageLayout {

    public TwoColumnOffsetLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        // Left: ArrowRightClip at 60% width
        int leftW1 = (int) ((float) width * 0.600f);
        int leftH1 = height;
        ArrowRightClip item1 = new ArrowRightClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(leftW1,
                leftH1);
        item1.setLayoutParams(layoutParams1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Border weight 1 on the three sides that touch the canvas edge and 0 on the inner side;
        // the right cell mirrors this.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0f);
        item1.setBorderBottomPercent(1f);
        addView(item1);
        items.add(item1);
        // Right: LeftArrowClip at 60% width, aligned to the right edge
        int rightW2 = (int) ((float) width * 0.600f);
        int rightH2 = height;
        LeftArrowClip item2 = new LeftArrowClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(rightW2,
                rightH2);
        item2.setLayoutParams(layoutParams2);
        item2.setCallback(itemSelectionListener);
        // Subtracting the cell's own width keeps its right edge on the canvas edge even when the
        // 60% value truncates.
        item2.setX(width - rightW2);
        item2.setY(0);
        item2.setBorderLeftPercent(0f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(1f);
        addView(item2);
        items.add(item2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
