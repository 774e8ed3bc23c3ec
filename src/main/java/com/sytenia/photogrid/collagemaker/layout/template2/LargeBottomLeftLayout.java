/*
 * Splits the area into a 2x2 grid of RoundedBorderView cells. The vertical cut is at 62% of the
 * width and the horizontal cut at 38% of the height. Cells are added as children and to items in
 * top-left, top-right, bottom-left, bottom-right order. Each gets MATRIX scaling, the shared
 * itemSelectionListener, a layout-param size, a setX/setY position, and border percents of 1 on
 * outer edges and 0.5 on the cuts.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * 2x2 grid split at 62% of the width and 38% of the height, so the bottom-left cell is the largest.
 */
public class LargeBottomLeftLayout extends AbstractCollageLayout {

    public LargeBottomLeftLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w1;
        int h1;
        int w2;
        int h2;

        // Both sizes are truncated to int; a 1000 by 1000 layout gives a 620 by 380 top-left cell.
        w1 = (int) (width * 0.62f);
        h1 = ((int) (height - (height * 0.62f)));
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(0f);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // The right column is the rest of the width, so the two columns always add up to width
        // exactly (380 in the example).
        w2 = width - w1;
        h2 = h1;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        item2.setCallback(itemSelectionListener);
        item2.setX((int) (width * 0.62f));
        item2.setY(0f);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        w1 = (int) (width * 0.62f);
        // h2 still holds the top row height from the previous cell, so this step must stay after
        // it: 1000 - 380 gives 620.
        h1 = height - h2;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        item3.setCallback(itemSelectionListener);
        item3.setX(0f);
        // This uses the same truncated expression as h1, so the bottom row starts exactly where
        // the top row ends.
        item3.setY((int) (height - (height * 0.62f)));
        item3.setBorderLeftPercent(1f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(1f);
        addView(item3);
        items.add(item3);

        w2 = width - w1;
        h2 = h1;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        item4.setCallback(itemSelectionListener);
        // The x offset repeats the truncated left-column width, so this cell butts against the
        // bottom-left one.
        item4.setX((int) (width * 0.62f));
        item4.setY((int) (height - (height * 0.62f)));
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(1f);
        addView(item4);
        items.add(item4);
    }
}
