/*
 * Places four RoundedBorderView cells: three side-by-side columns across the top half and one
 * full-width cell across the bottom half. layoutItems gives each cell MATRIX scaling, the shared
 * itemSelectionListener, a layout-param size, a setX/setY position, and per-edge border percents.
 * Each is added as a child and to items in left, middle, right, bottom order. Integer remainders
 * go to the right column and the bottom row.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Top half split into three columns, bottom half a single cell.
 */
public class TopThirdsLayout extends AbstractCollageLayout {

    public TopThirdsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w;
        int h;

        // Width 1000 and height 1000 give top cells of 333 by 500.
        w = width / 3;
        h = height / 2;
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(0f);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        w = width / 3;
        h = height/2;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item2.setCallback(itemSelectionListener);
        item2.setX(width / 3);
        item2.setY(0f);
        // The middle column uses 0.67 on both cuts, while its neighbours use 0.33 on their shared
        // edges.
        item2.setBorderLeftPercent(0.67f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.67f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        // The right column takes what the first two leave: 334 for width 1000, placed at x 666.
        w = width - width / 3 - width / 3;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(w, height / 2));
        item3.setCallback(itemSelectionListener);
        item3.setX(width / 3 + width / 3);
        item3.setY(0f);
        item3.setBorderLeftPercent(0.33f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(1f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // height - height / 2 gives the odd pixel to the bottom cell: height 701 makes the top row
        // 350 and this cell 351 tall.
        item4.setLayoutParams(new FrameLayout.LayoutParams(width, height-height/2));
        item4.setCallback(itemSelectionListener);
        item4.setX(0f);
        item4.setY(height / 2);
        item4.setBorderLeftPercent(1f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(1f);
        addView(item4);
        items.add(item4);
    }
}
