/*
 * Builds a five-cell collage in three bands: two cells across the top third, three across the
 * middle third, and one full-width cell filling the rest. Every size and offset is computed from
 * the inherited width and height at the time layoutItems runs, so zero dimensions give zero-sized
 * cells. Each cell is attached with addView and appended to items, top band first, then left to
 * right within a band.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutA extends AbstractCollageLayout {

    public MosaicLayoutA(Context context) {super(context);}

    @Override
    public void layoutItems() {
        // Integer division floors, so an odd width gives the extra pixel to the right cell: width
        // 1001 gives 500 here and 501 for view2.
        final int minColumnWidth = width / 2;
        final int rowHeight = height / 3;

        // row 1
        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            // MATRIX makes the image draw through the view's image matrix instead of being fitted
            // automatically.
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, rowHeight));
            view1.setCallback(itemSelectionListener);
            // The layout params keep FrameLayout's default top-left placement, so these offsets
            // alone decide where the cell sits.
            view1.setX(0);
            view1.setY(0);
            // Collage outer edges get 1F, while edges shared with a neighbouring cell get
            // fractional values; every cell below follows this pattern.
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(1F);
            view1.setBorderRightPercent(0.5F);
            view1.setBorderBottomPercent(0.33F);
            // Both calls happen for every cell, so one call adds five entries to items, in the
            // same order as the child views.
            addView(view1);
            items.add(view1);

            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            view2.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth, rowHeight));
            view2.setCallback(itemSelectionListener);
            view2.setX(minColumnWidth);
            view2.setY(0);
            view2.setBorderLeftPercent(0.5F);
            view2.setBorderTopPercent(1F);
            view2.setBorderRightPercent(1F);
            view2.setBorderBottomPercent(0.33F);
            addView(view2);
            items.add(view2);
        }

        // The middle band uses thirds: width 1000 gives 333, so the cells start at x 0, 333 and
        // 666.
        final int minColumnWidth2 = width / 3;
        final int rowHeight2 = height / 3;

        // row 2
        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth2, rowHeight2));
            view1.setCallback(itemSelectionListener);
            view1.setX(0f);
            // The middle band starts at rowHeight, directly under row 1.
            view1.setY(rowHeight);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(0.67F);
            view1.setBorderRightPercent(0.33F);
            view1.setBorderBottomPercent(0.67F);
            addView(view1);
            items.add(view1);

            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            view2.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth2, rowHeight2));
            view2.setCallback(itemSelectionListener);
            view2.setX(minColumnWidth2);
            view2.setY(rowHeight);
            view2.setBorderLeftPercent(0.67F);
            view2.setBorderTopPercent(0.67F);
            view2.setBorderRightPercent(0.67F);
            view2.setBorderBottomPercent(0.67F);
            addView(view2);
            items.add(view2);

            RoundedBorderView view3 = new RoundedBorderView(getContext());
            view3.setScaleType(ImageView.ScaleType.MATRIX);
            // The last cell takes the remainder so the three widths add up to width exactly: 1000
            // - 333 - 333 = 334.
            view3.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth2 - minColumnWidth2, rowHeight2));
            view3.setCallback(itemSelectionListener);
            view3.setX(minColumnWidth2 + minColumnWidth2);
            view3.setY(rowHeight);
            view3.setBorderLeftPercent(0.33F);
            view3.setBorderTopPercent(0.67F);
            view3.setBorderRightPercent(1F);
            view3.setBorderBottomPercent(0.67F);
            addView(view3);
            items.add(view3);
        }

        // row 3
        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            // The bottom band absorbs rounding: height 1000 gives 1000 - 333 - 333 = 334 at y 666,
            // so the bands cover the full height with no gap.
            view1.setLayoutParams(new FrameLayout.LayoutParams(width, height - rowHeight - rowHeight2));
            view1.setCallback(itemSelectionListener);
            view1.setX(0f);
            view1.setY(rowHeight + rowHeight2);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(0.33F);
            view1.setBorderRightPercent(1F);
            view1.setBorderBottomPercent(1F);
            addView(view1);
            items.add(view1);
        }
    }
}
