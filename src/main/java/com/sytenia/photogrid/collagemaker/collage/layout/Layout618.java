/*
 * Builds a six-cell collage of three rows by placing RoundedBorderView children at absolute
 * offsets derived from the inherited width and height. The rows hold one full-width cell, then
 * three cells, then two. Cells are added and appended to items in reading order: top row first,
 * left to right within each row. Each cell gets itemSelectionListener as its callback. The
 * right-most cell of each row and the bottom row take remainder sizes, so integer division never
 * leaves a gap at the far edges.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Six cells in three rows: one full-width cell, three thirds, then two halves.
 */
public class Layout618 extends AbstractCollageLayout {
    public Layout618(Context context) {
        super(context);
    }

    /**
     * Reads width and height at call time. With both zero, every cell gets zero size, but six
     * views are still added.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView roundedView1 = new RoundedBorderView(getContext());
        roundedView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The top cell spans the full width and is height / 3 tall. For height 1000, that is 333.
        roundedView1.setLayoutParams(new FrameLayout.LayoutParams(width, height / 3));
        roundedView1.setCallback(itemSelectionListener);
        roundedView1.setX(0);
        roundedView1.setY(0);
        roundedView1.setBorderLeftPercent(1f);
        roundedView1.setBorderTopPercent(1.0f);
        roundedView1.setBorderRightPercent(1f);
        // Boundary sides get 1. Shared vertical sides use 0.33 or 0.67 in the middle row and 0.5
        // in the bottom row, and the sides facing the middle row use 0.33.
        roundedView1.setBorderBottomPercent(0.33f);
        addView(roundedView1);
        items.add(roundedView1);

        RoundedBorderView roundedView2 = new RoundedBorderView(getContext());
        roundedView2.setScaleType(ImageView.ScaleType.MATRIX);
        roundedView2.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height / 3));
        roundedView2.setCallback(itemSelectionListener);
        roundedView2.setX(0);
        roundedView2.setY(height / 3);
        roundedView2.setBorderLeftPercent(1f);
        roundedView2.setBorderTopPercent(0.67f);
        roundedView2.setBorderRightPercent(0.33f);
        roundedView2.setBorderBottomPercent(0.67f);
        addView(roundedView2);
        items.add(roundedView2);

        RoundedBorderView roundedView3 = new RoundedBorderView(getContext());
        roundedView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedView3.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height / 3));
        roundedView3.setCallback(itemSelectionListener);
        // The middle cell sits at x width / 3 and has the same width / 3 size as its left
        // neighbour.
        roundedView3.setX(width / 3);
        roundedView3.setY(height / 3);
        roundedView3.setBorderLeftPercent(0.67f);
        roundedView3.setBorderTopPercent(0.67f);
        roundedView3.setBorderRightPercent(0.67f);
        roundedView3.setBorderBottomPercent(0.67f);
        addView(roundedView3);
        items.add(roundedView3);

        RoundedBorderView roundedView4 = new RoundedBorderView(getContext());
        roundedView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The third cell takes the width left after two rounded-down thirds. For width 1000, it is
        // 334 wide at x 666.
        roundedView4.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3 - width / 3, height / 3));
        roundedView4.setCallback(itemSelectionListener);
        roundedView4.setX(width / 3 + width / 3);
        roundedView4.setY(height / 3);
        roundedView4.setBorderLeftPercent(0.33f);
        roundedView4.setBorderTopPercent(0.67f);
        roundedView4.setBorderRightPercent(1f);
        roundedView4.setBorderBottomPercent(0.67f);
        addView(roundedView4);
        items.add(roundedView4);

        RoundedBorderView roundedView5 = new RoundedBorderView(getContext());
        roundedView5.setScaleType(ImageView.ScaleType.MATRIX);
        // (height - height / 3) - height / 3 is the bottom row's remainder height. For height
        // 1000, it is 334 tall at y 666, ending exactly at height.
        roundedView5.setLayoutParams(new FrameLayout.LayoutParams(width / 2, (height - (height / 3)) - height / 3));
        roundedView5.setCallback(itemSelectionListener);
        roundedView5.setX(0);
        roundedView5.setY(height / 3 + height / 3);
        roundedView5.setBorderLeftPercent(1f);
        roundedView5.setBorderTopPercent(0.33f);
        roundedView5.setBorderRightPercent(0.5f);
        roundedView5.setBorderBottomPercent(1f);
        addView(roundedView5);
        items.add(roundedView5);

        RoundedBorderView roundedView6 = new RoundedBorderView(getContext());
        roundedView6.setScaleType(ImageView.ScaleType.MATRIX);
        // width - width / 2 gives the odd pixel to the right half when width is odd. For width
        // 1001, the halves are 500 and 501.
        roundedView6.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, (height - (height / 3)) - height / 3));
        roundedView6.setCallback(itemSelectionListener);
        roundedView6.setX(width / 2);
        roundedView6.setY(height / 3 + height / 3);
        roundedView6.setBorderLeftPercent(0.5f);
        roundedView6.setBorderTopPercent(0.33f);
        roundedView6.setBorderRightPercent(1f);
        roundedView6.setBorderBottomPercent(1f);
        addView(roundedView6);
        items.add(roundedView6);
    }
}
