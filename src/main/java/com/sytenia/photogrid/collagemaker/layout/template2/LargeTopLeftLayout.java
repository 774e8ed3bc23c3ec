/*
 * Splits the area into a 2x2 grid of RoundedBorderView cells with both cuts at 62% of the width
 * and height. Cells are added as children and to items in top-left, top-right, bottom-left,
 * bottom-right order. Each gets MATRIX scaling, the shared itemSelectionListener, a layout-param
 * size, a setX/setY position, and border percents of 1 on outer edges and 0.5 on the cuts.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * 2x2 grid split at 62% of the width and height, so the top-left cell is the largest.
 */
public class LargeTopLeftLayout extends AbstractCollageLayout {

    public LargeTopLeftLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w;
        int h;

        // Both sizes are truncated to int; a 1000 by 1000 layout gives a 620 by 620 top-left cell.
        w = (int) (width * 0.62f);
        h = (int) (height * 0.62f);
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(0f);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // The right column is the rest of the width (380 in the example), so the two columns add
        // up to width exactly.
        w = width - w;
        h = (int) (height * 0.62f);
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item2.setCallback(itemSelectionListener);
        item2.setX((int) (width * 0.62f));
        item2.setY(0f);
        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        w = (int) (width * 0.62f);
        // h still holds the 620 top row height from item2, giving 380; this step depends on that
        // order.
        h = height - h;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item3.setCallback(itemSelectionListener);
        item3.setX(0f);
        item3.setY((int) (height * 0.62f));
        item3.setBorderLeftPercent(1f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(1f);
        addView(item3);
        items.add(item3);

        // w holds the 620 left width from item3, so the last column is again 380.
        w = width - w;
        // This recomputes the same truncated split used for item3's y, so the bottom row begins
        // where the top row ends.
        h = height - (int) (height * 0.62f);
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item4.setCallback(itemSelectionListener);
        item4.setX((int) (width * 0.62f));
        item4.setY((int) (height * 0.62f));
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(1f);
        addView(item4);
        items.add(item4);
    }
}
