/*
 * Tiles the collage area with four RoundedBorderView items: a full-height left column one third
 * wide, two cells across the top half of the remaining two thirds, and one wide cell under those
 * two. layoutItems derives every size from the inherited width and height and adds the items as
 * children and to items in that order. Outer edges get border percent 1.000, and the two sides of
 * each inner seam sum to 1.000.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsTopLayout extends AbstractCollageLayout {
    public ThirdsTopLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Width 1000 gives 333 for both the left column and the middle cell, leaving 334 for
        // item3.
        int item1Width = width / 3;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item1Width, height);
        item1.setLayoutParams(params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        item1.setBorderLeftPercent(1.000f);
        item1.setBorderTopPercent(1.000f);
        item1.setBorderRightPercent(0.330f);
        item1.setBorderBottomPercent(1.000f);

        addView(item1);
        items.add(item1);

        int item2Width = width / 3;
        // Both top cells share topHeight, and it is used again as item4's y so that their edges
        // meet.
        int topHeight = height / 2;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(item2Width, topHeight);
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

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // item3 takes width - 666, so the top row reaches the right edge exactly.
        params = new FrameLayout.LayoutParams(width - item1Width - item2Width, topHeight);
        item3.setLayoutParams(params);
        item3.setCallback(itemSelectionListener);
        item3.setX(item2Width + item1Width);
        item3.setY(0);

        item3.setBorderLeftPercent(0.330f);
        item3.setBorderTopPercent(1.000f);
        item3.setBorderRightPercent(1.000f);
        item3.setBorderBottomPercent(0.500f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // item4 spans the width under item2 and item3, 667 for width 1000, and its height of
        // height - topHeight absorbs an odd pixel.
        params = new FrameLayout.LayoutParams(width - item1Width, height - topHeight);
        item4.setLayoutParams(params);
        item4.setCallback(itemSelectionListener);
        item4.setX(item1Width);
        item4.setY(topHeight);

        // Its left 0.670 matches item2's left, and both face item1's right edge of 0.330.
        item4.setBorderLeftPercent(0.670f);
        item4.setBorderTopPercent(0.500f);
        item4.setBorderRightPercent(1.000f);
        item4.setBorderBottomPercent(1.000f);

        addView(item4);
        items.add(item4);
    }
}
