/*
 * Builds a fixed photo collage of 17 image tiles on a grid six columns wide and four rows high,
 * sized from the inherited width and height. layoutItems first works out a base column width and
 * row height by integer division. It then creates each RoundedBorderView at an explicit X/Y offset
 * with fixed pixel layout params, gives it the shared itemSelectionListener, adds it as a child
 * and appends it to items. Columns 0 and 5 hold four one-row tiles each, columns 1, 2 and 4 hold
 * two two-row tiles each, and column 3 holds a two-row tile above two one-row tiles. The last
 * column and the last row take up the rounding remainder, so the tiles reach the right and bottom
 * edges.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * The constructor only passes the context on and builds no tiles, so the grid exists only after
 * layoutItems has run.
 */
public class GridCollageLayout extends AbstractCollageLayout { //全部的宽度是6
    public GridCollageLayout(Context context) {
        super(context);
    }

    /**
     * Each call creates and adds 17 new tiles, and nothing in this method removes earlier children
     * or clears items. Because every size is read from width and height, those must already hold
     * the final size when this runs.
     */
    @Override
    public void layoutItems() {
        // Floor of width/6; width 1000 gives 166 and leaves 4 px that only the last column gets,
        // through rightWidth. If width is below 6 this is 0, and column 5 takes the whole width.
        int cellSize = width / 6;
        // Floor of height/4; height 1003 gives 250, and the 3 px left over go to the bottom-row
        // tiles, whose height is height minus three rowHeights.
        int rowHeight = height / 4;
        RoundedBorderView imageView = new RoundedBorderView(getContext());
        // With MATRIX the ImageView draws its bitmap through its image matrix instead of fitting
        // it, so how the photo sits inside the tile is set by that matrix.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Sizes are absolute pixels, and placement comes only from setX/setY, so each tile sits at
        // an explicit offset from the layout's top-left corner.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cellSize,rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(0);
        // All tiles follow one border pattern: left is 1 minus the tile's left edge as a fraction
        // of width, right is its right edge as a fraction of width, top is 1 minus its top edge as
        // a fraction of height, and bottom is its bottom edge as a fraction of height. This corner
        // tile therefore gets 1.0, 1.0, 0.165 (1/6) and 0.25 (1/4).
        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.165f);
        imageView.setBorderBottomPercent(0.25f);
        // addView makes the tile a drawn child, and items.add records it in creation order, so
        // reordering these blocks changes each tile's index in items.
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(cellSize,rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        // Sits directly under the first tile, so top 0.75 and bottom 0.5 match edges at 1/4 and
        // 2/4 of the height.
        imageView.setY(rowHeight);
        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.75f);
        imageView.setBorderRightPercent(0.165f);
        imageView.setBorderBottomPercent(0.5f);
        addView(imageView);
        items.add(imageView);

        // Middle columns span the top half
        cellSize = width/6;
        // Two rows tall. The lower tall tiles use height minus two rowHeights instead, so both
        // halves meet exactly at y = 2·rowHeight; with height 1003 that is 500 above and 503
        // below.
        int columnHeight = rowHeight+rowHeight;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(cellSize,columnHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        // An x of one cellSize puts this tile in column 1, and each following block adds one more
        // cellSize for columns 2, 3 and 4; with width 1000 the offsets are 166, 332, 498 and 664.
        imageView.setX(cellSize);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.835f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.33f);
        imageView.setBorderBottomPercent(0.5f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(cellSize,columnHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.67f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.5f);
        imageView.setBorderBottomPercent(0.5f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(cellSize,columnHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.5f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.67f);
        imageView.setBorderBottomPercent(0.5f);
        addView(imageView);
        items.add(imageView);

        // Holds the same value as cellSize, width/6. It sets column 4's width and enters both
        // rightWidth and the x of column 5.
        int lastCellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(lastCellSize,columnHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize+cellSize);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.33f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(0.835f);
        imageView.setBorderBottomPercent(0.5f);
        addView(imageView);
        items.add(imageView);

        // The last column takes whatever width is left
        int rightWidth = width - cellSize - cellSize - cellSize - cellSize - lastCellSize;
        // rightWidth = width − 5·(width/6); with width 1000 that is 1000 − 830 = 170, so column 5
        // spans x 830 to exactly 1000.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(rightWidth,rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize+cellSize+lastCellSize);
        imageView.setY(0);
        imageView.setBorderLeftPercent(0.165f);
        imageView.setBorderTopPercent(1.0f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.25f);
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(rightWidth,rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize+cellSize+lastCellSize);
        // Second tile of column 5, the same size as the one above and shifted down one row,
        // mirroring the two tiles of column 0.
        imageView.setY(rowHeight);
        imageView.setBorderLeftPercent(0.165f);
        imageView.setBorderTopPercent(0.75f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.5f);
        addView(imageView);
        items.add(imageView);

        // 第二行
        cellSize = width/6;
        // From here on, tiles fill rows 2 and 3, starting at y = 2·rowHeight, just below the
        // two-row tiles of the top half.
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(cellSize,rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(rowHeight+rowHeight);
        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(0.165f);
        imageView.setBorderBottomPercent(0.75f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row gets height minus three rowHeights; with height 1003 and rowHeight 250
        // that is 253, ending exactly at the bottom edge.
        layoutParams = new FrameLayout.LayoutParams(cellSize,height-rowHeight-rowHeight-rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(0);
        imageView.setY(rowHeight+rowHeight+rowHeight);
        imageView.setBorderLeftPercent(1.0f);
        imageView.setBorderTopPercent(0.25f);
        imageView.setBorderRightPercent(0.165f);
        imageView.setBorderBottomPercent(1.0f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // height − 3·rowHeight + rowHeight equals height − 2·rowHeight, so this tile spans rows 2
        // and 3; with height 1003 it is 503 tall.
        layoutParams = new FrameLayout.LayoutParams(cellSize,height-rowHeight-rowHeight-rowHeight+rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize);
        imageView.setY(rowHeight+rowHeight);
        imageView.setBorderLeftPercent(0.835f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(0.33f);
        imageView.setBorderBottomPercent(1.0f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(cellSize,height-rowHeight-rowHeight-rowHeight+rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize);
        imageView.setY(rowHeight+rowHeight);
        imageView.setBorderLeftPercent(0.67f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(0.5f);
        imageView.setBorderBottomPercent(1.0f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Unlike columns 1 and 2, column 3's lower half is split into this one-row tile and a
        // remainder-height tile below it, which gives column 3 three tiles.
        layoutParams = new FrameLayout.LayoutParams(cellSize,rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize);
        imageView.setY(rowHeight+rowHeight);
        imageView.setBorderLeftPercent(0.5f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(0.67f);
        imageView.setBorderBottomPercent(0.75f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(cellSize,height-rowHeight-rowHeight-rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize);
        imageView.setY(rowHeight+rowHeight+rowHeight);
        imageView.setBorderLeftPercent(0.5f);
        imageView.setBorderTopPercent(0.25f);
        imageView.setBorderRightPercent(0.67f);
        imageView.setBorderBottomPercent(1.0f);
        addView(imageView);
        items.add(imageView);

        cellSize = width/6;
        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Uses lastCellSize as its width, matching the column 4 tile above so that both share the
        // same left and right edges.
        layoutParams = new FrameLayout.LayoutParams(lastCellSize,height-rowHeight-rowHeight-rowHeight+rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize+cellSize);
        imageView.setY(rowHeight+rowHeight);
        imageView.setBorderLeftPercent(0.33f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(0.835f);
        imageView.setBorderBottomPercent(1.0f);
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Third tile of column 5, in row 2, still rightWidth wide so that it ends at the right
        // edge.
        layoutParams = new FrameLayout.LayoutParams(rightWidth,rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize+cellSize+lastCellSize);
        imageView.setY(rowHeight+rowHeight);
        imageView.setBorderLeftPercent(0.165f);
        imageView.setBorderTopPercent(0.5f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(0.75f);
        addView(imageView);
        items.add(imageView);

        imageView = new RoundedBorderView(getContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom-right tile. It takes both the width remainder and the height remainder, so its
        // right and bottom edges land exactly on width and height, matching its right and bottom
        // percentages of 1.0.
        layoutParams = new FrameLayout.LayoutParams(rightWidth,height-rowHeight-rowHeight-rowHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setCallback(itemSelectionListener);
        imageView.setX(cellSize+cellSize+cellSize+cellSize+lastCellSize);
        imageView.setY(rowHeight+rowHeight+rowHeight);
        imageView.setBorderLeftPercent(0.165f);
        imageView.setBorderTopPercent(0.25f);
        imageView.setBorderRightPercent(1.0f);
        imageView.setBorderBottomPercent(1.0f);
        addView(imageView);
        items.add(imageView);
    }
}
