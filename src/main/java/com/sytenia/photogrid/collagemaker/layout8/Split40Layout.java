/*
 * Divides the collage into two full-height rounded-border cells side by side, the left one taking
 * 40% of the width and the right one the rest. Each cell is built, connected to
 * itemSelectionListener, added as a child and appended to items, left cell first.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class Split40Layout extends AbstractCollageLayout {
    public Split40Layout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Width 1080 gives leftWidth 432 and rightWidth 648; width 1001 truncates 400.4 to 400 and
        // the right cell gets 601.
        final int leftWidth = (int) (width * 0.4f);
        final int leftHeight = height;
        RoundedBorderView left = new RoundedBorderView(getContext());
        left.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftParam = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        left.setLayoutParams(leftParam);
        left.setCallback(itemSelectionListener);
        left.setX(0);
        left.setY(0);
        left.setBorderLeftPercent(1);
        left.setBorderTopPercent(1);
        // The middle edge is .5 on each cell and the outer edges are 1.
        left.setBorderRightPercent(.5f);
        left.setBorderBottomPercent(1);
        addView(left);
        items.add(left);



        final int rightWidth = width - leftWidth;
        final int rightHeight = height;
        RoundedBorderView right = new RoundedBorderView(getContext());
        right.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams rightParam = new FrameLayout.LayoutParams(rightWidth, rightHeight);
        right.setLayoutParams(rightParam);
        right.setCallback(itemSelectionListener);
        // Starting at leftWidth makes the right cell meet the left one with no gap or overlap.
        right.setX(leftWidth);
        right.setY(0);
        right.setBorderLeftPercent(.5f);
        right.setBorderTopPercent(1);
        right.setBorderRightPercent(1);
        right.setBorderBottomPercent(1);
        addView(right);
        items.add(right);
    }
}
