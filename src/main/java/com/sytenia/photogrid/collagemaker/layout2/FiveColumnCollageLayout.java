/*
 * Divides the canvas into four side-by-side columns holding eleven RoundedBorderView photo cells,
 * sized from the inherited width and height. layoutItems builds the cells one at a time. Each cell
 * gets its size from FrameLayout.LayoutParams, its position from setX/setY, four border percents
 * and the shared itemSelectionListener callback, and is then added both as a child view and to
 * items. The items list therefore runs column by column, top to bottom. Within each column the
 * last row takes the leftover height, so every column reaches the bottom edge.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * The first three column widths are each width / 4, and the last column takes whatever is left.
 * Row heights mix fixed fractions of the height with one remainder row per column, so the rows in
 * neighbouring columns do not line up.
 */
public class FiveColumnCollageLayout extends AbstractCollageLayout {

    public FiveColumnCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item;
        FrameLayout.LayoutParams params;

        // First column: two rows
        int width1 = width / 4;
        // The cast truncates. With height 1000 the top cell is (int) 460.0 = 460 px and the lower
        // cell gets the remaining 540, so the two cells span the full height exactly.
        int height1 = (int) (height * 0.46f);

        item = new RoundedBorderView(getContext());
        // With the MATRIX scale type, ImageView draws the photo through its image matrix and does
        // no automatic fitting.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width1, height1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(0f);
        // Canvas edges get 1.0. On every shared edge the two facing percents add up to 1.0; for
        // example, this cell's right 0.25 faces the second column's left 0.75.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // This height is derived as height - height1, not as a second fraction, so rounding cannot
        // open a gap below the cell.
        params = new FrameLayout.LayoutParams(width1, height - height1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(height1);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Second column: three rows, the centre one a quarter of the height
        int width2 = width / 4;
        // The rows above and below the centre split the remaining three quarters. With height 1000
        // this gives (1000 - 250) / 2 = 375, so the rows sit at y 0, 375 and 625 with heights 375,
        // 250 and 375.
        int height2 = (int) ((height - height * 0.25f) / 2.0f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width2, height2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(0);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        int height3 = (int) (height * 0.25f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width2, height3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(height2);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The remainder row absorbs truncation. With height 999: height2 = (int) 374.625 = 374,
        // height3 = (int) 249.75 = 249, and this row gets 999 - 374 - 249 = 376.
        params = new FrameLayout.LayoutParams(width2, height - height2 - height3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(height2 + height3);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Third column: three rows below a 46% top row
        int width3 = width / 4;
        // Uses the same 46% top row as the first column. With height 1000 the three rows are 460,
        // 250 and 290 px at y 0, 460 and 710.
        int height4 = (int) (height * 0.46f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width3, height4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // Each x offset is the running sum of the widths of the columns to its left, so adjacent
        // columns touch without overlapping.
        item.setX(width1 + width2);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        int height5 = (int) (height * 0.25f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width3, height5);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2);
        item.setY(height4);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width3, height - height4 - height5);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2);
        item.setY(height4 + height5);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Last column: takes the remaining width, three rows below a 55% top row
        int width4 = width - width1 - width2 - width3;
        // A 55% top row, taller than the third column's 46%. With height 1000 the rows come out at
        // 550, 250 and 200.
        int height6 = (int) (height * 0.55f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width4, height6);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2 + width3);
        item.setY(0);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        int height7 = (int) (height * 0.25f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width4, height7);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2 + width3);
        item.setY(height6);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell, and the only one whose right and bottom percents are both 1.0,
        // because both of those edges lie on the canvas border.
        params = new FrameLayout.LayoutParams(width4, height - height6 - height7);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2 + width3);
        item.setY(height6 + height7);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }

}
