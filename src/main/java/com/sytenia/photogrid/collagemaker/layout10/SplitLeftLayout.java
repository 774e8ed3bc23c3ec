/*
 * Lays out three photos: a TriangleDown across the top half, then a ClipHexSlantRight on the left
 * half and a ClipHexSlantLeft on the right half, both full height. Each cell is sized, positioned
 * and given the shared itemSelectionListener and border percentages. It is then added as a child
 * and to the items list. The two full-height cells are added after the top cell, so FrameLayout
 * draws them above it.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipHexSlantLeft;
import com.sytenia.photogrid.collagemaker.clipshape2.ClipHexSlantRight;
import com.sytenia.photogrid.collagemaker.clipshape2.TriangleDown;

public class SplitLeftLayout extends AbstractCollageLayout {
    public SplitLeftLayout(Context context) {
        super(context);
    }

    /**
     * Both overrides return false, so resizing and swapping are off for this layout.
     */
    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        int width, height;

        width = this.width;
        // The float product is truncated toward zero by the int cast: a frame 801 high gives a top
        // cell 400 high.
        height = (int) (this.height * 0.5f);
        final TriangleDown item1 = new TriangleDown(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        item1.setLayoutParams(layoutParams);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(1.0f);
        item1.setBorderBottomPercent(0.5f);
        addView(item1);
        items.add(item1);

        width = (int) (this.width * 0.5f);
        height = this.height;
        final ClipHexSlantRight item2 = new ClipHexSlantRight(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item2.setLayoutParams(layoutParams);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(0);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(1.0f);
        // The sides where the two halves meet get 0.5, as does the top cell's lower edge; the
        // outer edges stay at 1.0.
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(1.0f);

        addView(item2);
        items.add(item2);



        // The right cell takes what is left of the width, so 1001 splits into 500 and 501, and the
        // right cell starts at x 500, where the left cell ends.
        width = this.width - width;
        height = this.height;
        final ClipHexSlantLeft item3 = new ClipHexSlantLeft(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        item3.setLayoutParams(layoutParams);
        item3.setCallback(itemSelectionListener);
        item3.setX(item2.getLayoutParams().width);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(1.0f);
        item3.setBorderBottomPercent(1.0f);

        addView(item3);
        items.add(item3);
    }
}
