/*
 * Places two arrow-clipped cells, each 60% of the collage width and full height, one anchored to
 * the left side and one to the right, so they overlap over the middle fifth of the width. The
 * right cell is added second and is drawn above the left one where they overlap; how much of each
 * shows there depends on their clip shapes. Both use itemSelectionListener and enter items left
 * first; swapping and resizing answer false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.QuadArrowLeftShape;
import com.sytenia.photogrid.collagemaker.clipshape.QuadArrowRightShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class SplitSixtyFortyLayout extends AbstractCollageLayout {
    public SplitSixtyFortyLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Width 1000 gives 600 for each cell and puts the right cell at x 400, so they overlap
        // from 400 to 600.
        int leftWidth = (int) (width * .6f);
        int leftHeight = height;
        QuadArrowRightShape left = new QuadArrowRightShape(getContext());
        left.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        left.setLayoutParams(leftParams);
        left.setCallback(itemSelectionListener);
        left.setX(0);
        left.setY(0);
        left.setBorderLeftPercent(1);
        left.setBorderTopPercent(1);
        // The inner edge of each cell gets 0; only edges on the collage boundary get 1.
        left.setBorderRightPercent(0);
        left.setBorderBottomPercent(1);
        addView(left);
        items.add(left);

        int rightWidth = (int) (width * .6f);
        int rightHeight = height;
        QuadArrowLeftShape ns = new QuadArrowLeftShape(getContext());
        ns.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(rightWidth, rightHeight);
        ns.setLayoutParams(rightParams);
        ns.setCallback(itemSelectionListener);
        // Anchoring by width - rightWidth keeps the right cell flush with the right edge even when
        // truncation drops a fraction.
        ns.setX(width - rightWidth);
        ns.setY(0);
        ns.setBorderLeftPercent(0);
        ns.setBorderTopPercent(1);
        ns.setBorderRightPercent(1);
        ns.setBorderBottomPercent(1);
        addView(ns);
        items.add(ns);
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
