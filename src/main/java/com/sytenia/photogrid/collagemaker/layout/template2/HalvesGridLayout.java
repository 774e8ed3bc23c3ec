/*
 * Divides the collage area into a two-by-two grid of RoundedBorderView cells, built by layoutItems
 * from the inherited width and height. Cells are added left to right, then top to bottom, and each
 * is attached as a child and appended to items, so index 0 is top-left and index 3 is
 * bottom-right. The right column and bottom row take whatever pixels integer halving leaves over,
 * which keeps the grid flush with the container edges.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalvesGridLayout extends AbstractCollageLayout {
    public HalvesGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        // Width 1081 gives 540 for the left column, and the right column gets 1081 - 540 = 541.
        int halfWidth = width / 2;
        int item1Height = height / 2;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(halfWidth, item1Height);
        item1.setLayoutParams(params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        // Outer edges use 1.000 and each seam side uses 0.500, so the two sides of every inner
        // seam sum to 1.000.
        item1.setBorderLeftPercent(1.000f);
        item1.setBorderTopPercent(1.000f);
        item1.setBorderRightPercent(0.500f);
        item1.setBorderBottomPercent(0.500f);

        addView(item1);
        items.add(item1);

        int item2Height = height / 2;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width - halfWidth, item2Height);
        item2.setLayoutParams(params);
        item2.setCallback(itemSelectionListener);
        item2.setX(halfWidth);
        item2.setY(0);

        item2.setBorderLeftPercent(0.500f);
        item2.setBorderTopPercent(1.000f);
        item2.setBorderRightPercent(1.000f);
        item2.setBorderBottomPercent(0.500f);

        addView(item2);
        items.add(item2);

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row height is height minus the top row, so an odd height such as 801 yields
        // 400 above and 401 below.
        params = new FrameLayout.LayoutParams(halfWidth, height - item1Height);
        item3.setLayoutParams(params);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(item1Height);

        item3.setBorderLeftPercent(1.000f);
        item3.setBorderTopPercent(0.500f);
        item3.setBorderRightPercent(0.500f);
        item3.setBorderBottomPercent(1.000f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width - halfWidth, height - item2Height);
        item4.setLayoutParams(params);
        item4.setCallback(itemSelectionListener);
        item4.setX(halfWidth);
        // item2Height equals item1Height, so both bottom cells start on the same row line.
        item4.setY(item2Height);

        item4.setBorderLeftPercent(0.500f);
        item4.setBorderTopPercent(0.500f);
        item4.setBorderRightPercent(1.000f);
        item4.setBorderBottomPercent(1.000f);

        addView(item4);
        items.add(item4);
    }
}
