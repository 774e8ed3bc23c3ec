/*
 * Places four RoundedBorderView cells: three stacked rows in the left half and one full-height
 * cell in the right half. layoutItems gives each cell MATRIX scaling, the shared
 * itemSelectionListener, a layout-param size, a setX/setY position, and per-edge border percents.
 * Each is added as a child and to items, from top-left down the rows, then the right cell. Integer
 * remainders go to the bottom row and the right column.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Left half split into three rows, right half a single cell.
 */
public class LeftThirdsLayout extends AbstractCollageLayout {

    public LeftThirdsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int w;
        int h;

        w = width / 2;
        // Height 1000 gives rows of 333, 333 and 334 at y 0, 333 and 666.
        h = height / 3;
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(0f);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        h = height / 3;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width / 2, h));
        item2.setCallback(itemSelectionListener);
        item2.setX(0f);
        item2.setY(height / 3);
        item2.setBorderLeftPercent(1f);
        // The middle row uses 0.67 on both cuts, while the neighbouring rows use 0.33 on their
        // shared edges.
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(0.67f);
        addView(item2);
        items.add(item2);
        
        // The bottom row takes whatever the first two rows leave, so the rows fill the height
        // exactly.
        h = height - height / 3 - height / 3;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width / 2, h));
        item3.setCallback(itemSelectionListener);
        item3.setX(0f);
        item3.setY(height / 3 + height / 3);
        item3.setBorderLeftPercent(1f);
        item3.setBorderTopPercent(0.33f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(1f);
        addView(item3);
        items.add(item3);
        
        h = height;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // width - width / 2 gives the odd pixel to the right cell: width 1001 makes the left
        // column 500 and the right cell 501.
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - width / 2, h));
        item4.setCallback(itemSelectionListener);
        item4.setX(width / 2);
        item4.setY(0f);
        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(1f);
        addView(item4);
        items.add(item4);
        
    }
}
