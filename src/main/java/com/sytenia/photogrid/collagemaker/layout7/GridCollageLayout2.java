/*
 * Builds a collage of seventeen image cells: one full-width cell over the top 32% of the height,
 * then a 4x4 grid filling the space below. Every cell is a RoundedBorderView with matrix scaling,
 * wired to the shared itemSelectionListener and both added as a child view and appended to items,
 * so items holds index 0 for the top cell and 1 to 16 for the grid in row-major order. All sizes
 * come from the inherited width and height fields, so layoutItems must run after those hold the
 * container size. The last column and last row absorb integer-division remainders so the grid ends
 * exactly at width and height.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Only layoutItems is overridden; width, height, items and itemSelectionListener are inherited
 * from AbstractCollageLayout.
 */
public class GridCollageLayout2 extends AbstractCollageLayout {
    public GridCollageLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Both counts describe the grid under the top cell, not the whole collage.
        final int COLUMNS = 4;
        final int ROWS = 4;

        int itemWidth = width;
        // The float product is truncated toward zero, e.g. height 1003 gives (int) 320.96 = 320.
        int itemHeight = (int) (height * 0.32f);

        // First item
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        // MATRIX makes ImageView draw through its image matrix instead of fitting the picture
        // automatically.
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(
                itemWidth,
                itemHeight
        );
        itemView.setLayoutParams(itemLayoutParams);
        // Every cell reports to the same listener, so the listener has to tell cells apart by
        // itself.
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        // The top cell touches the left, top and right outer edges, which all get 1; only its
        // shared bottom edge gets 0.2.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.2f);
        // Adding the view and recording it in items happen together for every cell, so child order
        // and items order stay the same.
        addView(itemView);
        items.add(itemView);

        // 4x4 grid below the first item
        int offsetY = itemHeight;
        // offsetX stays 0 throughout; column x positions are offsetX plus whole multiples of width
        // / COLUMNS.
        int offsetX = 0;
        // Column width is truncated, e.g. width 1001 gives 250 for columns 1 to 3.
        itemWidth = width / COLUMNS;
        // Row height is the leftover height divided by four and truncated, e.g. height 1003 leaves
        // 683 and gives 170; the last row later takes the rest.
        itemHeight = (height - offsetY) / ROWS;

        // 1
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX);
        itemView.setY(offsetY);

        // Grid border values follow a fixed pattern: left is 1, 0.75, 0.5, 0.25 and right is 0.25,
        // 0.5, 0.75, 1 across the columns, and top is 0.8, 0.6, 0.4, 0.2 and bottom 0.4, 0.6, 0.8,
        // 1 down the rows, so the two values on any shared edge add up to 1.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(0.8f);
        itemView.setBorderRightPercent(0.25f);
        // The top value 0.8 pairs with the top cell's bottom 0.2 to sum to 1.
        itemView.setBorderBottomPercent(0.4f);

        addView(itemView);
        items.add(itemView);

        // 2
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        // The x position is the column index times the truncated column width, here 1 * 250 = 250
        // for width 1001.
        itemView.setX(offsetX + width / COLUMNS);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(0.8f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.4f);

        addView(itemView);
        items.add(itemView);

        // 3
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        // The third column starts at 2 * 250 = 500 for width 1001.
        itemView.setX(offsetX + (width / COLUMNS) * 2);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.8f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(0.4f);

        addView(itemView);
        items.add(itemView);

        // 4
        itemWidth = width - (width / COLUMNS) * 3;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        // Its left edge is 3 * (width / COLUMNS), e.g. 750, which with the remainder width reaches
        // exactly 1001.
        itemView.setX(offsetX + (width / COLUMNS) * 3);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(0.8f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.4f);

        addView(itemView);
        items.add(itemView);

        // 5
        offsetY += itemHeight;
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(1f);
        // Second-row top 0.6 pairs with first-row bottom 0.4 so the shared edge sums to 1.
        itemView.setBorderTopPercent(0.6f);
        itemView.setBorderRightPercent(0.25f);
        itemView.setBorderBottomPercent(0.6f);

        addView(itemView);
        items.add(itemView);

        // 6
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + width / COLUMNS);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(0.6f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.6f);

        addView(itemView);
        items.add(itemView);

        // 7
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + (width / COLUMNS) * 2);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.6f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(0.6f);

        addView(itemView);
        items.add(itemView);

        // 8
        itemWidth = width - (width / COLUMNS) * 3;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + (width / COLUMNS) * 3);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(0.6f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.6f);

        addView(itemView);
        items.add(itemView);

        // 9
        offsetY += itemHeight;
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(1f);
        // Third-row top 0.4 pairs with second-row bottom 0.6.
        itemView.setBorderTopPercent(0.4f);
        itemView.setBorderRightPercent(0.25f);
        itemView.setBorderBottomPercent(0.8f);

        addView(itemView);
        items.add(itemView);

        // 10
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + width / COLUMNS);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(0.4f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.8f);

        addView(itemView);
        items.add(itemView);

        // 11
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + (width / COLUMNS) * 2);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.4f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(0.8f);

        addView(itemView);
        items.add(itemView);

        // 12
        itemWidth = width - (width / COLUMNS) * 3;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + (width / COLUMNS) * 3);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(0.4f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(0.8f);

        addView(itemView);
        items.add(itemView);

        // 13
        offsetY += itemHeight;
        itemWidth = width / COLUMNS;
        // The last row takes all remaining height instead of the truncated value, e.g. 1003 - 830
        // = 173, so its bottom edge lands exactly on height; the cells after this one reuse the
        // same height.
        itemHeight = height - offsetY;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX);
        itemView.setY(offsetY);

        // Fourth-row cells touch the bottom outer edge, which gets 1, and their top 0.2 pairs with
        // third-row bottom 0.8.
        itemView.setBorderLeftPercent(1f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(0.25f);
        itemView.setBorderBottomPercent(1.0f);

        addView(itemView);
        items.add(itemView);

        // 14
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        // Placed like the other second-column cells but sized with the taller last-row height.
        itemView.setX(offsetX + width / COLUMNS);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(1.0f);

        addView(itemView);
        items.add(itemView);

        // 15
        itemWidth = width / COLUMNS;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + (width / COLUMNS) * 2);
        itemView.setY(offsetY);

        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(1.0f);

        addView(itemView);
        items.add(itemView);

        // 16
        itemWidth = width - (width / COLUMNS) * 3;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setCallback(itemSelectionListener);

        itemView.setX(offsetX + (width / COLUMNS) * 3);
        itemView.setY(offsetY);

        // Right and bottom both get 1 because this cell touches two outer edges.
        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(0.2f);
        itemView.setBorderRightPercent(1f);
        itemView.setBorderBottomPercent(1.0f);

        addView(itemView);
        items.add(itemView);
    }
}
