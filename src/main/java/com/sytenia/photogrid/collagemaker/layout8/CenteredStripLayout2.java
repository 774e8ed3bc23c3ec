/*
 * Lays out two equal-height photo cells side by side in a horizontal band through the vertical
 * middle of the collage, leaving empty space above and below the band. layoutItems reads the
 * inherited width and height, builds each cell, connects it to the shared itemSelectionListener,
 * then adds it both as a child view and to items, so the two collections keep one order with the
 * left cell first.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.FixedGestureImageView;

public class CenteredStripLayout2 extends AbstractCollageLayout {
    public CenteredStripLayout2(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        // Truncation sends any odd pixel to the right cell: width 1081 gives leftW 540 and r 541.
        int leftW = (int) (width * 0.5f);
        int leftH = (int) (height * 0.4f);
        FixedGestureImageView left = new FixedGestureImageView(getContext());
        left.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftP = new FrameLayout.LayoutParams(leftW, leftH);
        left.setLayoutParams(leftP);
        left.setCallback(itemSelectionListener);
        left.setX(0);
        // vertically centered strip
        float top = (height - leftH) / 2;
        left.setY(top);
        // Outer edges get 1 and the shared middle edge gets .5 on each cell, so the two halves sum
        // to the 1 of an outer edge.
        left.setBorderLeftPercent(1);
        left.setBorderTopPercent(.5f);
        left.setBorderRightPercent(.5f);
        left.setBorderBottomPercent(.5f);
        addView(left);
        items.add(left);



        int r = width - leftW;
        int rH = leftH;
        FixedGestureImageView right = new FixedGestureImageView(getContext());
        right.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams rightLp = new FrameLayout.LayoutParams(r, rH);
        right.setLayoutParams(rightLp);
        right.setCallback(itemSelectionListener);
        // Starting at leftW makes the right cell begin exactly where the left one ends.
        right.setX(leftW);
        right.setY(top);
        right.setBorderLeftPercent(.5f);
        right.setBorderTopPercent(.5f);
        right.setBorderRightPercent(1);
        right.setBorderBottomPercent(.5f);
        addView(right);
        items.add(right);
    }
}
