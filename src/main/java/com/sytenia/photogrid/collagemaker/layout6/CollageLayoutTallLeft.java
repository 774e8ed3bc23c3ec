/*
 * Splits the canvas into 15 photo tiles: one large tile over the left three fifths of the top 60%
 * of the height, a two-by-two block of smaller tiles beside it, and two full-width rows of five
 * tiles below. layoutItems reads the inherited width and height, so both must hold the canvas size
 * before it is called. For each tile it creates a RoundedBorderView, sizes it, places it with
 * absolute X/Y, registers the shared selection callback and appends it to the view and to items.
 * The right-most column and the bottom row take whatever pixels integer truncation leaves, so the
 * tiles reach the canvas edges.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * The constructor only forwards the context; all geometry is computed in layoutItems.
 */
public class CollageLayoutTallLeft extends AbstractCollageLayout {
    public CollageLayoutTallLeft(Context context) {
        super(context);
    }

    /**
     * Tiles are built, and appended to items, in reading order: the large tile, the four top-right
     * tiles, then the middle row and the bottom row, each from left to right.
     */
    @Override
    public void layoutItems() {
        // width / 5 truncates before multiplying, so this is exactly three times column2Width;
        // width 1003 gives 200 * 3 = 600, leaving 3 pixels for column3Width.
        int column1Width  = width / 5 * 3;
        // The cast truncates: height 1001 gives 600.6, stored as 600.
        int row1Height = (int)(height * 0.6f);
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX makes the view draw its bitmap through the image matrix rather than fitting it to
        // the tile bounds; every tile below repeats this setup.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column1Width, row1Height));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Canvas edges use 1f, and the two values meeting at each shared edge add up to 1f, such
        // as this right 0.6 against the left 0.4 of the tiles beside it. Right-edge values here
        // equal the fraction of the width where that edge lies. Keep these pairs matched when
        // changing a split.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.6f);
        item.setBorderBottomPercent(0.5f);
        // addView makes the tile a child of this layout, while items keeps the layout's own
        // ordered list of tiles.
        addView(item);
        items.add(item);
        // row2Height halves the top band so that two tiles stack beside the large one: 600 / 2 =
        // 300.
        int column2Width = width / 5;
        int row2Height = row1Height / 2;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column2Width, row2Height));
        item.setCallback(itemSelectionListener);
        item.setX(column1Width);
        item.setY(0);
        item.setBorderLeftPercent(0.4f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.8f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        // column3Width is the remainder after the first two columns, so the right column absorbs
        // rounding: 1003 - 600 - 200 = 203, and the right tiles end at the canvas edge.
        int column3Width = width - column1Width - column2Width;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, row2Height));
        item.setCallback(itemSelectionListener);
        item.setX(column1Width + column2Width);
        item.setY(0);
        item.setBorderLeftPercent(0.2f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Using row1Height - row2Height instead of row2Height keeps the lower pair flush with the
        // large tile's bottom when row1Height is odd: 601 splits into 300 and 301.
        item.setLayoutParams(new FrameLayout.LayoutParams(column2Width, row1Height - row2Height));
        item.setCallback(itemSelectionListener);
        item.setX(column1Width);
        item.setY(row2Height);
        item.setBorderLeftPercent(0.4f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.8f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, row1Height - row2Height));
        item.setCallback(itemSelectionListener);
        item.setX(column1Width + column2Width);
        item.setY(row2Height);
        item.setBorderLeftPercent(0.2f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // columnWidth equals column2Width, and the band under row1Height is halved for the middle
        // row, e.g. (1001 - 600) / 2 = 200.
        int columnWidth = width / 5;
        int rowHeight = (height - row1Height) / 2;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(row1Height);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.2f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth);
        item.setY(row1Height);
        item.setBorderLeftPercent(0.8f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.4f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // Two width / 5 columns plus column4Width equal column1Width, so the first three lower
        // tiles span the large tile exactly; with width 1003 this is 600 - 400 = 200.
        int column4Width = column1Width - columnWidth - columnWidth;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column4Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth);
        item.setY(row1Height);
        item.setBorderLeftPercent(0.6f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.6f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column2Width, rowHeight));
        item.setCallback(itemSelectionListener);
        // This x equals column1Width, so the last two tiles of each lower row line up under the
        // columns of the 2x2 block.
        item.setX(columnWidth + columnWidth + column4Width);
        item.setY(row1Height);
        item.setBorderLeftPercent(0.4f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.8f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth + column4Width + column2Width);
        item.setY(row1Height);
        item.setBorderLeftPercent(0.2f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // rowHeight is reassigned to the height left under the middle row, so the bottom row takes
        // any odd pixel: 1001 - 600 - 200 = 201. Tiles made before this line keep the middle row's
        // value, so that row must be built first.
        rowHeight = height - row1Height - rowHeight;

        // The bottom row fills the remaining height, so it starts at height - rowHeight
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(1f);
        // Bottom-row tiles reuse the middle row's x positions and widths, and their top 0.25 pairs
        // with the middle row's bottom 0.75.
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.2f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(columnWidth, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.8f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.4f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column4Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.6f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.6f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column2Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth + column4Width);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.4f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.8f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(column3Width, rowHeight));
        item.setCallback(itemSelectionListener);
        item.setX(columnWidth + columnWidth + column4Width + column2Width);
        item.setY(height - rowHeight);
        item.setBorderLeftPercent(0.2f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
