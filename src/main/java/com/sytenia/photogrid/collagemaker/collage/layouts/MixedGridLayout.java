/*
 * Builds a five-cell collage: a full-width top row, then two rows each split into left and right
 * halves, all rows a third of the height except the last, which takes the rest. layoutItems
 * creates one RoundedBorderView per cell with MATRIX scaling and the shared itemSelectionListener.
 * It sizes each cell with FrameLayout params, positions it with setX/setY, and adds it both as a
 * child and to items, in top-to-bottom, left-to-right order.
 */
package com.sytenia.photogrid.collagemaker.collage.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridLayout extends AbstractCollageLayout {

    public MixedGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int llw = width;
        // llw and llh are reassigned before every cell, so each block's size is read from the two
        // lines just above it.
        int llh = height / 3;
        RoundedBorderView pip = new RoundedBorderView(getContext());
        pip.setScaleType(ImageView.ScaleType.MATRIX);
        pip.setLayoutParams(new FrameLayout.LayoutParams(llw, llh));
        pip.setCallback(itemSelectionListener);
        pip.setX(0.0f);
        pip.setY(0.0f);
        pip.setBorderLeftPercent(1);
        pip.setBorderTopPercent(1);
        pip.setBorderRightPercent(1f);
        // Canvas-boundary edges use 1, the central vertical seam 0.5, and the horizontal seams
        // 0.33 or 0.67.
        pip.setBorderBottomPercent(0.33f);
        addView(pip);
        items.add(pip);

        llw = width / 2;
        llh = height / 3;
        pip = new RoundedBorderView(getContext());
        pip.setScaleType(ImageView.ScaleType.MATRIX);
        pip.setLayoutParams(new FrameLayout.LayoutParams(llw, llh));
        pip.setCallback(itemSelectionListener);
        pip.setX(0.0f);
        pip.setY(height / 3);
        pip.setBorderLeftPercent(1);
        pip.setBorderTopPercent(0.67f);
        pip.setBorderRightPercent(0.5f);
        pip.setBorderBottomPercent(0.67f);
        addView(pip);
        items.add(pip);

        // Right cells use width - width / 2 rather than width / 2: for width 1001 the left cell is
        // 500 and the right 501, so the pair spans the full width with no gap.
        llw = width - width / 2;
        llh = height / 3;
        pip = new RoundedBorderView(getContext());
        pip.setScaleType(ImageView.ScaleType.MATRIX);
        pip.setLayoutParams(new FrameLayout.LayoutParams(llw, llh));
        pip.setCallback(itemSelectionListener);
        pip.setX(width / 2);
        pip.setY(height / 3);
        pip.setBorderLeftPercent(0.5f);
        pip.setBorderTopPercent(0.67f);
        pip.setBorderRightPercent(1);
        pip.setBorderBottomPercent(0.67f);
        addView(pip);
        items.add(pip);

        llw = width / 2;
        // Bottom row height is what the two rounded-down thirds leave: for height 1000 it is 334
        // at y 666, keeping the last row flush with the bottom edge.
        llh = height - height / 3 - height / 3;
        pip = new RoundedBorderView(getContext());
        pip.setScaleType(ImageView.ScaleType.MATRIX);
        pip.setLayoutParams(new FrameLayout.LayoutParams(llw, llh));
        pip.setCallback(itemSelectionListener);
        pip.setX(0.0f);
        pip.setY(height / 3 + height / 3);
        pip.setBorderLeftPercent(1);
        pip.setBorderTopPercent(0.33f);
        pip.setBorderRightPercent(0.5f);
        pip.setBorderBottomPercent(1f);
        addView(pip);
        items.add(pip);

        llw = width - width / 2;
        llh = height - height / 3 - height / 3;
        pip = new RoundedBorderView(getContext());
        pip.setScaleType(ImageView.ScaleType.MATRIX);
        pip.setLayoutParams(new FrameLayout.LayoutParams(llw, llh));
        pip.setCallback(itemSelectionListener);
        pip.setX(width / 2);
        pip.setY(height / 3 + height / 3);
        pip.setBorderLeftPercent(0.5f);
        pip.setBorderTopPercent(0.33f);
        pip.setBorderRightPercent(1);
        pip.setBorderBottomPercent(1f);
        addView(pip);
        items.add(pip);
    }
}
