/*
 * Places three plain image views side by side as columns, each about a third of the width. All
 * three start at the top and are three quarters of the height tall. layoutItems adds them left,
 * middle, right to both the view tree and the items list. Swapping and resizing are disabled.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class ThirdsColumnLayout extends AbstractCollageLayout {
    public ThirdsColumnLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {
        final int b1Width = (int) (width * 0.33f);
        // Columns are 75% of the frame height, so for height 1000 each one spans y 0 to 750 and no
        // item covers the band below.
        final int b1Height = (int) (height * 0.75f);
        FixedGestureImageView b1 = new FixedGestureImageView(this.getContext());
        b1.setScaleType(ImageView.ScaleType.MATRIX);
        b1.setLayoutParams(new FrameLayout.LayoutParams(b1Width, b1Height));
        b1.setCallback(itemSelectionListener);
        b1.setX(0);
        b1.setY(0);
        // The top edge gets 1 because every column touches the top of the frame, and the bottom
        // edge gets 0.5. Side percents run 1, then 0.33 and 0.67 between columns, then 1 at the
        // right edge.
        b1.setBorderLeftPercent(1f);
        b1.setBorderTopPercent(1f);
        b1.setBorderRightPercent(0.33f);
        b1.setBorderBottomPercent(0.5f);
        this.addView(b1);
        this.items.add(b1);

        final int b0Width = (int) (width * 0.33f);
        final int b0Height = (int) (height * 0.75f);
        FixedGestureImageView b0 = new FixedGestureImageView(this.getContext());
        b0.setScaleType(ImageView.ScaleType.MATRIX);
        b0.setLayoutParams(new FrameLayout.LayoutParams(b0Width, b0Height));
        b0.setCallback(itemSelectionListener);
        // Each column starts where the previous truncated width ends, so the columns touch without
        // overlapping.
        b0.setX(b1Width);
        b0.setY(0);
        b0.setBorderLeftPercent(0.67f);
        b0.setBorderTopPercent(1f);
        b0.setBorderRightPercent(0.67f);
        b0.setBorderBottomPercent(0.5f);
        this.addView(b0);
        this.items.add(b0);


        // The last column absorbs the rounding remainder so the widths add up to width. For 1000
        // it is 340, after two columns of 330.
        final int b2Width = width - b0Width - b1Width;
        final int b2Height = (int) (height * 0.75f);

        FixedGestureImageView b2 = new FixedGestureImageView(getContext());
        b2.setScaleType(ImageView.ScaleType.MATRIX);
        b2.setLayoutParams(new FrameLayout.LayoutParams(b2Width, b2Height));
        b2.setCallback(itemSelectionListener);
        b2.setX(b0Width + b1Width);
        b2.setY(0);
        b2.setBorderLeftPercent(0.33f);
        b2.setBorderTopPercent(1f);
        b2.setBorderRightPercent(1f);
        b2.setBorderBottomPercent(0.5f);
        this.addView(b2);
        this.items.add(b2);


    }
}
