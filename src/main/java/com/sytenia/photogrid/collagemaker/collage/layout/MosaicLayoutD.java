/*
 * Builds a six-cell collage on a quadrant grid split at width/2 and height/2. The top-left and
 * bottom-right quadrants are single cells. The top-right and bottom-left quadrants are each
 * divided into two stacked cells using height/4. In each split, the lower cell takes the remaining
 * height, so the pieces tile the whole area even when height is not divisible by four. Cells go
 * into items in this order: top-left, the two top-right cells, the two bottom-left cells, then
 * bottom-right.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutD extends AbstractCollageLayout {
    public MosaicLayoutD(Context context) {super(context);}

    @Override
    public void layoutItems() {
        final int minColumnWidth = width / 2;
        // This is the boundary between the top and bottom quadrants: height 1000 gives 500.
        final int rowHeight = height / 2;

        // row 1
        {
            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            // The top-left quadrant is one cell, half the width and half the height.
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, rowHeight));
            view1.setCallback(itemSelectionListener);
            view1.setX(0);
            view1.setY(0);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(1F);
            view1.setBorderRightPercent(0.5F);
            view1.setBorderBottomPercent(0.5F);
            addView(view1);
            items.add(view1);

            // The upper top-right cell is a quarter of the height: 250 for height 1000.
            final int rowHeight2 = height / 4;
            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            view2.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth, rowHeight2));
            view2.setCallback(itemSelectionListener);
            view2.setX(minColumnWidth);
            view2.setY(0);
            view2.setBorderLeftPercent(0.5F);
            view2.setBorderTopPercent(1F);
            view2.setBorderRightPercent(1F);
            view2.setBorderBottomPercent(0.25F);
            addView(view2);
            items.add(view2);

            // The lower top-right cell fills the rest of the top half. For height 1002 it gets 501
            // - 250 = 251, so the two cells together end exactly at rowHeight.
            final int rowHeight3 = rowHeight - rowHeight2;
            RoundedBorderView view3 = new RoundedBorderView(getContext());
            view3.setScaleType(ImageView.ScaleType.MATRIX);
            view3.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth, rowHeight3));
            view3.setCallback(itemSelectionListener);
            view3.setX(minColumnWidth);
            view3.setY(rowHeight2);
            view3.setBorderLeftPercent(0.5F);
            view3.setBorderTopPercent(0.75F);
            view3.setBorderRightPercent(1F);
            view3.setBorderBottomPercent(0.5F);
            addView(view3);
            items.add(view3);
        }

        // row 2
        {
            // The bottom-left quadrant splits the same way, starting at y rowHeight.
            final int rowHeight4 = height / 4;

            RoundedBorderView view1 = new RoundedBorderView(getContext());
            view1.setScaleType(ImageView.ScaleType.MATRIX);
            view1.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, rowHeight4));
            view1.setCallback(itemSelectionListener);
            view1.setX(0);
            view1.setY(rowHeight);
            view1.setBorderLeftPercent(1F);
            view1.setBorderTopPercent(0.5F);
            view1.setBorderRightPercent(0.5F);
            view1.setBorderBottomPercent(0.75F);
            addView(view1);
            items.add(view1);

            RoundedBorderView view2 = new RoundedBorderView(getContext());
            view2.setScaleType(ImageView.ScaleType.MATRIX);
            // This cell runs to the bottom edge: 1000 - 500 - 250 = 250 at y 750, or 1002 - 501 -
            // 250 = 251 at y 751 for height 1002.
            view2.setLayoutParams(new FrameLayout.LayoutParams(minColumnWidth, height - rowHeight - rowHeight4));
            view2.setCallback(itemSelectionListener);
            view2.setX(0);
            view2.setY(rowHeight + rowHeight4);
            view2.setBorderLeftPercent(1F);
            view2.setBorderTopPercent(0.25F);
            view2.setBorderRightPercent(0.5F);
            view2.setBorderBottomPercent(1F);
            addView(view2);
            items.add(view2);

            final int rowHeight2 = height / 4;
            RoundedBorderView view3 = new RoundedBorderView(getContext());
            view3.setScaleType(ImageView.ScaleType.MATRIX);
            // The expression reduces to height - rowHeight, and the y below reduces to rowHeight.
            // This cell therefore fills the whole bottom-right quadrant: 500 x 500 at (500, 500)
            // for 1000 x 1000.
            view3.setLayoutParams(new FrameLayout.LayoutParams(width - minColumnWidth, height - rowHeight2 - (rowHeight - rowHeight2)));
            view3.setCallback(itemSelectionListener);
            view3.setX(minColumnWidth);
            view3.setY(rowHeight2 + (rowHeight - rowHeight2));
            view3.setBorderLeftPercent(0.5F);
            view3.setBorderTopPercent(0.5F);
            view3.setBorderRightPercent(1F);
            view3.setBorderBottomPercent(1F);
            addView(view3);
            items.add(view3);
        }
    }

}
