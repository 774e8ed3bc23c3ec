/*
 * Places three equal-height plain image views side by side, each about a third of the width. Their
 * centres step up from three quarters of the height on the left, to half in the middle, to a
 * quarter on the right. layoutItems adds the views left, middle, right to both the view tree and
 * the items list. Swapping and resizing are both disabled.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class StaggeredThirdsLayout extends AbstractCollageLayout {
    public StaggeredThirdsLayout(final Context context) {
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
        final int b1Height = (int) (height * 0.42f);
        FixedGestureImageView b1 = new FixedGestureImageView(this.getContext());
        b1.setScaleType(ImageView.ScaleType.MATRIX);
        b1.setLayoutParams(new FrameLayout.LayoutParams(b1Width, b1Height));
        b1.setCallback(itemSelectionListener);
        b1.setX(0);
        // The centre is at 3/4 of the height. In a 1000 x 1000 frame the view is 330 x 420 and its
        // top is at 1000 - 250 - 210 = 540.
        b1.setY((height) - height * 0.25f - b1Height * 0.5f);
        b1.setBorderLeftPercent(1f);
        b1.setBorderTopPercent(0.5f);
        // Side percents are 1 on the frame edges and 0.33 or 0.67 between columns. Top and bottom
        // stay at 0.5 because no view reaches the top or bottom of the frame; in the 1000 example
        // they span 40 to 960.
        b1.setBorderRightPercent(0.33f);
        b1.setBorderBottomPercent(0.5f);
        this.addView(b1);
        this.items.add(b1);

        final int b0Width = (int) (width * 0.33f);
        final int b0Height = (int) (height * 0.42f);
        FixedGestureImageView b0 = new FixedGestureImageView(this.getContext());
        b0.setScaleType(ImageView.ScaleType.MATRIX);
        b0.setLayoutParams(new FrameLayout.LayoutParams(b0Width, b0Height));
        b0.setCallback(itemSelectionListener);
        b0.setX(b1Width);
        // The centre is at half the height, so the top is at 500 - 210 = 290.
        b0.setY(height * 0.5f - b0Height * 0.5f);
        b0.setBorderLeftPercent(0.67f);
        b0.setBorderTopPercent(0.5f);
        b0.setBorderRightPercent(0.67f);
        b0.setBorderBottomPercent(0.5f);
        this.addView(b0);
        this.items.add(b0);


        // The right column takes whatever width the two truncated thirds leave, so the three
        // widths add up to width exactly. For 1000 it is 1000 - 330 - 330 = 340.
        final int b2Width = width - b0Width - b1Width;
        final int b2Height = (int) (height * 0.42f);

        FixedGestureImageView b2 = new FixedGestureImageView(getContext());
        b2.setScaleType(ImageView.ScaleType.MATRIX);
        b2.setLayoutParams(new FrameLayout.LayoutParams(b2Width, b2Height));
        b2.setCallback(itemSelectionListener);
        b2.setX(b0Width + b1Width);
        // The centre is at a quarter of the height, so the top is at 250 - 210 = 40.
        b2.setY((height) * 0.25f - b2Height * 0.5f);
        b2.setBorderLeftPercent(0.33f);
        b2.setBorderTopPercent(0.5f);
        b2.setBorderRightPercent(1f);
        b2.setBorderBottomPercent(0.5f);
        this.addView(b2);
        this.items.add(b2);

    }
}
