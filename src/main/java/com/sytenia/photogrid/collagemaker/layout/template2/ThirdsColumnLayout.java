/*
 * Tiles the collage area with four RoundedBorderView items: two side-by-side cells across the top
 * half of the left two thirds, one wide cell below them, and one full-height column in the right
 * third. layoutItems computes the sizes from the inherited width and height, and items receives
 * them in that order, with the right column last. Outer edges get border percent 1.000, and the
 * two sides of each inner seam sum to 1.000.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsColumnLayout extends AbstractCollageLayout {
    public ThirdsColumnLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Width 1000 gives 333 for each left cell, so the left block is 666 wide and the right
        // column 334.
        int item1Width = width / 3;
        int item1Height = height / 2;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item1Width, item1Height);
        item1.setLayoutParams(params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        item1.setBorderLeftPercent(1.000f);
        item1.setBorderTopPercent(1.000f);
        item1.setBorderRightPercent(0.330f);
        item1.setBorderBottomPercent(0.500f);

        addView(item1);
        items.add(item1);

        int item2Width = width / 3;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // height / 2 equals item1Height, so both top cells end on the same line.
        params = new FrameLayout.LayoutParams(item2Width, height / 2);
        item2.setLayoutParams(params);
        item2.setCallback(itemSelectionListener);
        item2.setX(item1Width);
        item2.setY(0);

        item2.setBorderLeftPercent(0.670f);
        item2.setBorderTopPercent(1.000f);
        item2.setBorderRightPercent(0.670f);
        item2.setBorderBottomPercent(0.500f);

        addView(item2);
        items.add(item2);

        int leftWidth = item1Width + item2Width;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The wide lower cell spans both top cells, and its height of height - item1Height takes
        // the odd pixel of an odd height.
        params = new FrameLayout.LayoutParams(leftWidth, height - item1Height);
        item3.setLayoutParams(params);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(item1Height);

        item3.setBorderLeftPercent(1.000f);
        item3.setBorderTopPercent(0.500f);
        item3.setBorderRightPercent(0.670f);
        item3.setBorderBottomPercent(1.000f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column absorbs the width remainder and spans the whole height.
        params = new FrameLayout.LayoutParams(width - item1Width - item2Width, height);
        item4.setLayoutParams(params);
        item4.setCallback(itemSelectionListener);
        item4.setX(leftWidth);
        item4.setY(0);

        // Its left 0.330 pairs with the 0.670 right sides of item2 and item3.
        item4.setBorderLeftPercent(0.330f);
        item4.setBorderTopPercent(1.000f);
        item4.setBorderRightPercent(1.000f);
        item4.setBorderBottomPercent(1.000f);

        addView(item4);
        items.add(item4);

    }
}
