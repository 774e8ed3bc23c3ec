/*
 * Builds an eleven-cell collage grid whose sizes and positions all come from the inherited width
 * and height fields, which must be set before layoutItems runs. Each cell is a RoundedBorderView
 * with matrix scaling, explicit layout params, an absolute position, the shared
 * itemSelectionListener and four border percentages. Each cell is added both as a child view and
 * to items, in row-major order. Truncating division leaves the rounding remainder to the last cell
 * of each row and to the last row, so the cells meet the right and bottom edges. In the third row,
 * the wide cell is centered between two side cells of equal width.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Eleven cells in four rows of equal height: two halves, three thirds,
 * a row with a centered 45% wide cell, and three thirds again.
 */
public class ElevenCellWeightedLayout extends AbstractCollageLayout {

    public ElevenCellWeightedLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        // Row one holds two half-width cells, each height / 4 tall; width 1000 and height 800 give
        // 500 by 200 each.
        int width1 = width / 2;
        int height1 = height / 4;
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width1, height1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Outer edges get 1.0. For inner edges, right and bottom get the fraction at which the
        // edge lies (here 0.5 and 0.25), and left and top get one minus that fraction.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Subtracting from width instead of reusing width1 keeps an odd width gap-free: 1001
        // splits into 500 and 501.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams((width - width1), height1);
        item.setLayoutParams(params2);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);


        // Row two holds three cells at y = height / 4.
        width1 = width / 3;
        height1 = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((width1), height1);
        item.setLayoutParams(params3);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        int hh = height / 4;
        item.setY(hh);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // width2 is used only in this row and is reassigned before the last row.
        int width2 = (width) / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams((width2), height1);
        item.setLayoutParams(params4);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(hh);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // This cell takes the remainder: width 1000 gives 333, 333 and 334.
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams((width - width1 - width2), height1);
        item.setLayoutParams(params5);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2);
        item.setY(hh);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // side cells share what the centered 45% cell leaves
        width1 = (int) ((width - width * 0.45F) / 2.0F);
        height1 = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams((width1), height1);
        item.setLayoutParams(params6);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        int h2 = height / 4;
        // Row three starts at y = 2 * (height / 4), 400 for height 800.
        item.setY(h2 + hh);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);

        items.add(item);

        // From here width1 holds the middle width, so the side width is recomputed inline below
        // instead of read from width1. Width 1000 gives 275, 450 and 275.
        width1 = (int) ((width) * 0.45F);

        height1 = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params6 = new FrameLayout.LayoutParams((width1), height1);
        item.setLayoutParams(params6);
        item.setCallback(itemSelectionListener);
        // The middle cell starts where the left side cell ends, so it sits centered in the row.
        item.setX((int) ((width - width * 0.45F) / 2.0F));
        item.setY(h2 + hh);
        // This row repeats the border percentages of the thirds rows.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The right cell takes the width minus the left side and middle widths, which absorbs any
        // truncation: 1000 - 275 - 450 = 275, starting at x 725.
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams((width - (int) ((width - width * 0.45F) / 2.0F) - width1), height1);
        item.setLayoutParams(params12);
        item.setCallback(itemSelectionListener);
        item.setX((int) ((width - width * 0.45F) / 2.0F) + width1);
        item.setY(h2 + hh);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // width1 must be reset to a third because it still holds the 45% middle width from row
        // three.
        width1 = width / 3;

        // The last row's height is what remains after three quarter rows: height 803 gives 200,
        // 200, 200 and 203, with this row starting at y 600.
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams((width1), height - h2 - hh - height1);
        item.setLayoutParams(params7);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h2 + hh + height1);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        width2 = width / 3;
        params12 = new FrameLayout.LayoutParams((width2), height - h2 - hh - height1);
        item.setLayoutParams(params12);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(h2 + hh + height1);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The last third absorbs the rounding remainder, so this cell ends exactly at the right
        // edge.
        params7 = new FrameLayout.LayoutParams((width - width1 - width2), height - h2 - hh - height1);
        item.setLayoutParams(params7);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2);
        item.setY(h2 + hh + height1);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);


    }
}
