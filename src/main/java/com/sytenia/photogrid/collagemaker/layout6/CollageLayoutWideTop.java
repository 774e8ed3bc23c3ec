/*
 * Arranges 15 photo tiles in three bands. The top band takes 56% of the height and holds two
 * stacked tiles at the left, one tall tile in the middle and two stacked tiles at the right. Below
 * it come two rows of five tiles each. layoutItems reads the inherited width and height, builds
 * each RoundedBorderView in reading order, sets its size and absolute X/Y, registers the shared
 * selection callback, and adds it to both the view and the items list. The middle width, the
 * fourth lower column and the bottom row height are computed as remainders, so the tiles fill the
 * canvas despite integer truncation.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * The constructor only forwards the context; layoutItems does all the sizing and placement.
 */
public class CollageLayoutWideTop extends AbstractCollageLayout {
    public CollageLayoutWideTop(Context context) {
        super(context);
    }

    /**
     * Creation order, and so the order in items, is: the top-left pair, the tall middle tile, the
     * top-right pair, then the two lower rows from left to right.
     */
    @Override
    public void layoutItems() {
        // column1Width is 32% of the width, truncated. row1Height is half of 56% of the height, so
        // two stacked row1Height tiles fill the top band. For example, width 1003 gives 320 and
        // height 1001 gives (int) 280.28 = 280.
        int column1Width = (int)(width * 0.32f);
        int row1Height = (int)(height * 0.56f / 2);
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX draws the bitmap through the view's image matrix instead of fitting it to the
        // tile, and the same setup repeats for every tile.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column1Width, row1Height));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Canvas edges use 1f, and the two values meeting at each shared edge add up to 1f. Here
        // this tile's right 0.33 faces the middle tile's left 0.67, and its bottom 0.25 faces the
        // next tile's top 0.75. Keep those pairs matched when changing the grid.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column1Width, row1Height));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(row1Height);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // column2Width takes the width left after two column1Width columns: 1003 - 640 = 363.
        // row2Height doubles row1Height so the tall tile matches both stacked tiles exactly: 560.
        int column2Width = width - column1Width * 2;
        int row2Height = row1Height + row1Height;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column2Width, row2Height));
        item.setCallback(itemSelectionListener);
        item.setX(column1Width);
        item.setY(0);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // Because column2Width is width - 2 * column1Width, this remainder always equals
        // column1Width, making the right pair as wide as the left pair (320 in the example).
        int column3Width = width - column1Width - column2Width;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, row1Height));
        item.setCallback(itemSelectionListener);
        item.setX(column1Width + column2Width);
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, row1Height));
        item.setCallback(itemSelectionListener);
        item.setX(column1Width + column2Width);
        item.setY(row1Height);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // The lower rows split the span left of the right column, width - column3Width (683 in the
        // example), into quarters of 170. The band under row2Height is halved for the first lower
        // row: (1001 - 560) / 2 = 220.
        int columnWidth = (width - column3Width) / 4;
        int rowHeight = (height - row2Height) / 2;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(row2Height);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.5f);
        // Inner edges across the lower rows pair right values 0.165, 0.33, 0.5 and 0.67 with left
        // values 0.835, 0.67, 0.5 and 0.33 on the next tile, each pair summing to 1f.
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth);
        item.setY(row2Height);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth);
        item.setY(row2Height);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // column4Width is the remainder of that span after three columnWidth tiles, so the fourth
        // lower column ends exactly at column1Width + column2Width: 683 - 510 = 173.
        int column4Width = column1Width + column2Width - columnWidth - columnWidth - columnWidth;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column4Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth + columnWidth);
        item.setY(row2Height);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, rowHeight));
        item.setCallback(itemSelectionListener);
        // Three columnWidth plus column4Width equals column1Width + column2Width, so this tile
        // sits directly under the top-right pair with the same width.
        item.setX(columnWidth + columnWidth + columnWidth + column4Width);
        item.setY(row2Height);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // rowHeight becomes the height left after the top band and the first lower row, so the
        // bottom row absorbs truncation: 1001 - 280 - 280 - 220 = 221. Tiles made after this line
        // use the new value, so the first lower row must be built before it.
        rowHeight = height - row1Height - row1Height - rowHeight;

        // The bottom row fills the remaining height, so it starts at height - rowHeight
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(1f);
        // Bottom-row tiles reuse the x positions and widths of the row above, with top 0.25 paired
        // against that row's bottom 0.75.
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column4Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth + columnWidth);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth + columnWidth + column4Width);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
