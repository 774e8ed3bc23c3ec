/*
 * Places two wave-clipped cells, each 55% of the collage width and full height, anchored to
 * opposite sides so they overlap in a strip down the middle. The right cell is added second and so
 * is drawn over the left one in the overlap; which pixels of each remain visible depends on their
 * clip shapes. Both use itemSelectionListener and go to items left first; swapping and resizing
 * answer false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.WaveLeftClip;
import com.sytenia.photogrid.collagemaker.clipshape.WaveRightClip;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class Split55Layout extends AbstractCollageLayout {
    public Split55Layout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Width 1000 gives 550 for each cell and puts the right cell at x 450, so the cells
        // overlap from 450 to 550.
        int leftWidth = (int) (width * .55f);
        int leftHeight = height;
        WaveLeftClip left = new WaveLeftClip(getContext());
        left.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        left.setLayoutParams(leftParams);
        left.setCallback(itemSelectionListener);
        left.setX(0);
        left.setY(0);
        left.setBorderLeftPercent(1);
        left.setBorderTopPercent(1);
        // The inner edges of both cells get 0; only edges on the collage boundary get 1.
        left.setBorderRightPercent(0);
        left.setBorderBottomPercent(1);
        addView(left);
        items.add(left);

        int rightWidth = (int) (width * .55f);
        int rightHeight = height;
        WaveRightClip right = new WaveRightClip(getContext());
        right.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(rightWidth, rightHeight);
        right.setLayoutParams(rightParams);
        right.setCallback(itemSelectionListener);
        // Anchoring by width - rightWidth keeps the right cell flush with the right edge: width
        // 1001 gives a 550-wide cell at x 451.
        right.setX(width - rightWidth);
        right.setY(0);
        right.setBorderLeftPercent(0);
        right.setBorderTopPercent(1);
        right.setBorderRightPercent(1);
        right.setBorderBottomPercent(1);
        addView(right);
        items.add(right);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
