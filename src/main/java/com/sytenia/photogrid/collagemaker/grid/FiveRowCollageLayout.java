/*
 * Builds a fixed collage grid of nineteen image cells that tile the layout's width and height
 * exactly. A top band takes 28% of the height, and four equal rows share the rest. Each cell is
 * added as a child view and appended to items, in row-major order, so a cell's index in items
 * matches reading order. All cells share itemSelectionListener and use matrix scaling. Each cell
 * gets per-side border fractions that follow a fixed pattern from its column and row position.
 */
package com.sytenia.photogrid.collagemaker.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Subclass of AbstractCollageLayout whose whole job is to place the cells in layoutItems, using
 * the width, height, items and itemSelectionListener fields it inherits.
 */
public class FiveRowCollageLayout extends AbstractCollageLayout {

    public FiveRowCollageLayout(Context context) {
        super(context);
    }

    // A top row of three cells, followed by four rows of four cells each.
    @Override
    public void layoutItems() {
        int w_1 = width / 3;
        // The float product is truncated toward zero. For height 1000 the band is 280 pixels; for
        // height 1001 it is still 280.
        int h_1 = (int) (height * 0.28f);
        RoundedBorderView v1;
        v1 = new RoundedBorderView(getContext());
        // With MATRIX, the ImageView draws through its image matrix instead of fitting the bitmap
        // automatically, so this scale type must stay for every cell.
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_1, h_1));
        // Every cell gets the same listener, so selection handling is shared rather than set up
        // per cell.
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(0);
        // Horizontal border fractions in an n-column band follow left = 1 - k/n and right =
        // (k+1)/n for column k. Here k is 0, giving left 1 and right 0.33, so outer edges are
        // always 1.
        v1.setBorderLeftPercent(1f);
        v1.setBorderTopPercent(1f);
        v1.setBorderRightPercent(0.33f);
        // Vertical fractions treat the grid as five rows regardless of actual pixel heights: row r
        // gets top = 1 - r/5 and bottom = (r+1)/5. The top band is r = 0, giving top 1 and bottom
        // 0.2.
        v1.setBorderBottomPercent(0.2f);
        // The view is attached as a child first, then recorded in items. Changing the insertion
        // order here changes the index each cell has in items.
        addView(v1);
        items.add(v1);

        int w_2 = width / 3;
        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_2, h_1));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_1);
        v1.setY(0);
        // The middle column of three is k = 1, so both left and right come out as 0.67.
        v1.setBorderLeftPercent(0.67f);
        v1.setBorderTopPercent(1f);
        v1.setBorderRightPercent(0.67f);
        v1.setBorderBottomPercent(0.2f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is taken as the remainder rather than width / 3, so the three cells always sum
        // to the full width.
        v1.setLayoutParams(new FrameLayout.LayoutParams((width - w_1 - w_2), h_1));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_1 + w_2);
        v1.setY(0);
        v1.setBorderLeftPercent(0.33f);
        v1.setBorderTopPercent(1f);
        v1.setBorderRightPercent(1f);
        v1.setBorderBottomPercent(0.2f);
        addView(v1);
        items.add(v1);

        // Second band: four columns across the rows below the top band.
        int w_3,w_4,w_5,w_6,h_2;
        w_3 = width / 4;
        w_4 = width / 4;
        w_5 = width / 4;
        // The last column takes what the three quarters leave. For width 1003 the columns are 250,
        // 250, 250 and 253.
        w_6 = width - w_3 - w_4 - w_5;
        // The space below the band is split four ways with truncation. For height 1000, (1000 -
        // 280) / 4 = 180.
        h_2 = (height - h_1) / 4;
        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_3, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(h_1);
        v1.setBorderLeftPercent(1f);
        // Row r = 1 of five: top 0.8 and bottom 0.4. The next rows step by 0.2 in the same way.
        v1.setBorderTopPercent(0.8f);
        v1.setBorderRightPercent(0.25f);
        v1.setBorderBottomPercent(0.4f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_4, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3);
        v1.setY(h_1);
        // Column k = 1 of four: left 1 - 1/4 = 0.75 and right 2/4 = 0.5.
        v1.setBorderLeftPercent(0.75f);
        v1.setBorderTopPercent(0.8f);
        v1.setBorderRightPercent(0.5f);
        v1.setBorderBottomPercent(0.4f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_5, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4);
        v1.setY(h_1);
        v1.setBorderLeftPercent(0.5f);
        v1.setBorderTopPercent(0.8f);
        v1.setBorderRightPercent(0.75f);
        v1.setBorderBottomPercent(0.4f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_6, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4 + w_5);
        v1.setY(h_1);
        v1.setBorderLeftPercent(0.25f);
        v1.setBorderTopPercent(0.8f);
        v1.setBorderRightPercent(1f);
        v1.setBorderBottomPercent(0.4f);
        addView(v1);
        items.add(v1);

        // Third grid row starts one row height below the band. It repeats the column x offsets,
        // widths and horizontal fractions of the row above.
        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_3, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(h_1 + h_2);
        v1.setBorderLeftPercent(1f);
        // Row r = 2 gives top 0.6 and bottom 0.6.
        v1.setBorderTopPercent(0.6f);
        v1.setBorderRightPercent(0.25f);
        v1.setBorderBottomPercent(0.6f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_4, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3);
        v1.setY(h_1 + h_2);
        v1.setBorderLeftPercent(0.75f);
        v1.setBorderTopPercent(0.6f);
        v1.setBorderRightPercent(0.5f);
        v1.setBorderBottomPercent(0.6f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_5, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4);
        v1.setY(h_1 + h_2);
        v1.setBorderLeftPercent(0.5f);
        v1.setBorderTopPercent(0.6f);
        v1.setBorderRightPercent(0.75f);
        v1.setBorderBottomPercent(0.6f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_6, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4 + w_5);
        v1.setY(h_1 + h_2);
        v1.setBorderLeftPercent(0.25f);
        v1.setBorderTopPercent(0.6f);
        v1.setBorderRightPercent(1f);
        v1.setBorderBottomPercent(0.6f);
        addView(v1);
        items.add(v1);

        // Fourth grid row at y = h_1 + 2 * h_2, with row r = 3 fractions top 0.4 and bottom 0.8.
        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_3, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(h_1 + h_2 + h_2);
        v1.setBorderLeftPercent(1f);
        v1.setBorderTopPercent(0.4f);
        v1.setBorderRightPercent(0.25f);
        v1.setBorderBottomPercent(0.8f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_4, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3);
        v1.setY(h_1 + h_2 + h_2);
        v1.setBorderLeftPercent(0.75f);
        v1.setBorderTopPercent(0.4f);
        v1.setBorderRightPercent(0.5f);
        v1.setBorderBottomPercent(0.8f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_5, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4);
        v1.setY(h_1 + h_2 + h_2);
        v1.setBorderLeftPercent(0.5f);
        v1.setBorderTopPercent(0.4f);
        v1.setBorderRightPercent(0.75f);
        v1.setBorderBottomPercent(0.8f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_6, h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4 + w_5);
        v1.setY(h_1 + h_2 + h_2);
        v1.setBorderLeftPercent(0.25f);
        v1.setBorderTopPercent(0.4f);
        v1.setBorderRightPercent(1f);
        v1.setBorderBottomPercent(0.8f);
        addView(v1);
        items.add(v1);

        // Last grid row: its height is whatever remains below three rows, not h_2, so truncation
        // in h_2 cannot leave a gap at the bottom.
        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        // For height 1001: h_1 = 280 and h_2 = 721 / 4 = 180, so this row is 1001 - 280 - 540 =
        // 181 pixels, one more than the others.
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_3, height - h_1 - h_2 - h_2 - h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(h_1 + h_2 + h_2 + h_2);
        v1.setBorderLeftPercent(1f);
        v1.setBorderTopPercent(0.2f);
        v1.setBorderRightPercent(0.25f);
        // The bottom fraction is 1 here because this is the outer bottom edge, matching row r = 4:
        // top 0.2 and bottom 1.
        v1.setBorderBottomPercent(1f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_4, height - h_1 - h_2 - h_2 - h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3);
        v1.setY(h_1 + h_2 + h_2 + h_2);
        v1.setBorderLeftPercent(0.75f);
        v1.setBorderTopPercent(0.2f);
        v1.setBorderRightPercent(0.5f);
        v1.setBorderBottomPercent(1f);
        addView(v1);
        items.add(v1);

        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_5, height - h_1 - h_2 - h_2 - h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4);
        v1.setY(h_1 + h_2 + h_2 + h_2);
        v1.setBorderLeftPercent(0.5f);
        v1.setBorderTopPercent(0.2f);
        v1.setBorderRightPercent(0.75f);
        v1.setBorderBottomPercent(1f);
        addView(v1);
        items.add(v1);

        // The final cell, index 18 in items, takes both the leftover column width w_6 and the
        // leftover row height, so it fills the bottom-right corner exactly.
        v1 = new RoundedBorderView(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        v1.setLayoutParams(new FrameLayout.LayoutParams(w_6, height - h_1 - h_2 - h_2 - h_2));
        v1.setCallback(itemSelectionListener);
        v1.setX(w_3 + w_4 + w_5);
        v1.setY(h_1 + h_2 + h_2 + h_2);
        v1.setBorderLeftPercent(0.25f);
        v1.setBorderTopPercent(0.2f);
        v1.setBorderRightPercent(1f);
        v1.setBorderBottomPercent(1f);
        addView(v1);
        items.add(v1);
    }
}
