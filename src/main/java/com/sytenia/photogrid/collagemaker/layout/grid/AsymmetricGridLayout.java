/*
 * Builds a fixed collage grid of image cells inside this container: each cell is created, sized
 * through FrameLayout parameters and placed by absolute X and Y. layoutItems derives every size
 * from the inherited width and height. The left column is 28% of the width and a base row is 15%
 * of the height. The center and right columns, the middle band and the bottom rows are each taken
 * as a remainder, so the cells meet the right and bottom edges with no gap. Each cell gets the
 * same inherited itemSelectionListener and is added both as a child view and to the inherited
 * items collection. Edges on the container boundary get a border percent of 1.0, and on every
 * shared edge the two facing values add up to 1.0.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Sixteen-cell collage layout with a split center block and stacked side cells.
 */
public class AsymmetricGridLayout extends AbstractCollageLayout {

    /**
     * Only forwards the context; no cells are made here, they are all built by layoutItems.
     */
    public AsymmetricGridLayout(Context context) {
        super(context);
    }

    /**
     * Builds the grid top to bottom in three bands. The top band is 2·leftHeight tall, with two
     * stacked cells on each side of one wide center cell. The middle band is height − 4·leftHeight
     * tall, with one outer cell on each side of a 2x2 center block. The bottom band is again
     * 2·leftHeight and mirrors the top. It reads width and height from the base class, so they
     * must already hold the container size; for width = height = 1000 the columns come out 280,
     * 440, 280 and the bands 300, 400, 300.
     */
    @Override
    public void layoutItems() {
        // left column
        int leftWidth = (int) (width * 0.28f);
        // The cast truncates, so a height of 1001 gives 150. Every other height is measured from
        // this value, and because 4·leftHeight stays near 60% of height, the middle band below
        // cannot go negative for a non-negative height.
        int leftHeight = (int) (height * 0.15f);
        // left top
        RoundedBorderView leftTopItem = new RoundedBorderView(getContext());
        // With MATRIX the ImageView draws its bitmap through its image matrix instead of fitting
        // it to the cell, so where the image sits depends on whatever sets that matrix, not on the
        // cell size.
        leftTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftTopLp = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        leftTopItem.setLayoutParams(leftTopLp);
        leftTopItem.setCallback(itemSelectionListener);

        // setX and setY give an absolute offset inside the FrameLayout, while the size comes only
        // from the layout params, so a cell's position and size must be edited together.
        leftTopItem.setX(0.0f);
        leftTopItem.setY(0.0f);

        // Left and top are boundary edges, so they get 1.0. The right 0.33 faces the 0.67 on the
        // center cell, and the bottom 0.165 faces the 0.835 on the top of the cell below.
        leftTopItem.setBorderLeftPercent(1.0f);
        leftTopItem.setBorderTopPercent(1.0f);
        leftTopItem.setBorderRightPercent(0.33f);
        leftTopItem.setBorderBottomPercent(0.165f);
        // Cells join the view children and go to items.add in the order the blocks run here, so
        // moving a block changes that order.
        addView(leftTopItem);
        items.add(leftTopItem);

        // left second
        RoundedBorderView leftSecondItem = new RoundedBorderView(getContext());
        leftSecondItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams leftSecondLp = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        leftSecondItem.setLayoutParams(leftSecondLp);
        leftSecondItem.setCallback(itemSelectionListener);

        leftSecondItem.setX(0.0f);
        // Starts exactly where the first left cell ends, so the two cells stack with no gap and
        // together reach 2·leftHeight.
        leftSecondItem.setY(leftHeight);

        leftSecondItem.setBorderLeftPercent(1.0f);
        leftSecondItem.setBorderTopPercent(0.835f);
        leftSecondItem.setBorderRightPercent(0.33f);
        leftSecondItem.setBorderBottomPercent(0.33f);
        addView(leftSecondItem);
        items.add(leftSecondItem);

        // center
        int centerWidth = width - leftWidth * 2;
        int centerHeight = leftHeight + leftHeight;
        // center top
        RoundedBorderView centerTopItem = new RoundedBorderView(getContext());
        centerTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerTopLp = new FrameLayout.LayoutParams(centerWidth, centerHeight);
        centerTopItem.setLayoutParams(centerTopLp);
        centerTopItem.setCallback(itemSelectionListener);

        centerTopItem.setX(leftWidth);
        centerTopItem.setY(0.0f);

        // Both side values of 0.67 face the 0.33 on the side cells, and the bottom 0.33 faces the
        // 0.67 on the top of the 2x2 block.
        centerTopItem.setBorderLeftPercent(0.67f);
        centerTopItem.setBorderTopPercent(1.0f);
        centerTopItem.setBorderRightPercent(0.67f);
        centerTopItem.setBorderBottomPercent(0.33f);
        addView(centerTopItem);
        items.add(centerTopItem);

        // right top
        int rightWidth = width - leftWidth - centerWidth;
        RoundedBorderView rightTopItem = new RoundedBorderView(getContext());
        rightTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams rightTopLp = new FrameLayout.LayoutParams(rightWidth, leftHeight);
        rightTopItem.setLayoutParams(rightTopLp);
        rightTopItem.setCallback(itemSelectionListener);

        // leftWidth + centerWidth is width − leftWidth, the same x used by every right-column
        // cell.
        rightTopItem.setX(leftWidth + centerWidth);
        rightTopItem.setY(0.0f);

        rightTopItem.setBorderLeftPercent(0.33f);
        rightTopItem.setBorderTopPercent(1.0f);
        rightTopItem.setBorderRightPercent(1.0f);
        rightTopItem.setBorderBottomPercent(0.165f);
        addView(rightTopItem);
        items.add(rightTopItem);

        // right second
        RoundedBorderView rightSecondItem = new RoundedBorderView(getContext());
        rightSecondItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams rightSecondLp = new FrameLayout.LayoutParams(rightWidth, leftHeight);
        rightSecondItem.setLayoutParams(rightSecondLp);
        rightSecondItem.setCallback(itemSelectionListener);

        rightSecondItem.setX(leftWidth + centerWidth);
        rightSecondItem.setY(leftHeight);

        rightSecondItem.setBorderLeftPercent(0.33f);
        rightSecondItem.setBorderTopPercent(0.835f);
        rightSecondItem.setBorderRightPercent(1.0f);
        rightSecondItem.setBorderBottomPercent(0.33f);
        addView(rightSecondItem);
        items.add(rightSecondItem);

        // middle row, left
        int centerOuterLeftHeight = height - leftHeight * 4;
        RoundedBorderView centerOuterLeftItem = new RoundedBorderView(getContext());
        centerOuterLeftItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerOuterLeftLp = new FrameLayout.LayoutParams(leftWidth, centerOuterLeftHeight);
        centerOuterLeftItem.setLayoutParams(centerOuterLeftLp);
        centerOuterLeftItem.setCallback(itemSelectionListener);

        centerOuterLeftItem.setX(0.0f);
        // centerHeight is 2·leftHeight, the bottom edge of the top band.
        centerOuterLeftItem.setY(centerHeight);

        centerOuterLeftItem.setBorderLeftPercent(1.0f);
        centerOuterLeftItem.setBorderTopPercent(0.67f);
        centerOuterLeftItem.setBorderRightPercent(0.33f);
        centerOuterLeftItem.setBorderBottomPercent(0.67f);
        addView(centerOuterLeftItem);
        items.add(centerOuterLeftItem);

        // Integer halving can drop a pixel, and the right and lower halves below absorb it; a
        // 441-wide center splits into 220 and 221.
        int centerLeftWidth = centerWidth / 2;
        int centerLeftHeight = centerOuterLeftHeight / 2;
        // middle row, center left top
        RoundedBorderView centerLeftTopItem = new RoundedBorderView(getContext());
        centerLeftTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerLeftTopLp = new FrameLayout.LayoutParams(centerLeftWidth, centerLeftHeight);
        centerLeftTopItem.setLayoutParams(centerLeftTopLp);
        centerLeftTopItem.setCallback(itemSelectionListener);

        centerLeftTopItem.setX(leftWidth);
        centerLeftTopItem.setY(centerHeight);

        // Inner splits of the 2x2 block use 0.5 on both sides, while the outer edges use 0.67
        // against the 0.33 on the neighboring cells.
        centerLeftTopItem.setBorderLeftPercent(0.67f);
        centerLeftTopItem.setBorderTopPercent(0.67f);
        centerLeftTopItem.setBorderRightPercent(0.5f);
        centerLeftTopItem.setBorderBottomPercent(0.5f);
        addView(centerLeftTopItem);
        items.add(centerLeftTopItem);

        // These remainders make each pair of halves add back to the full block width and full
        // middle band height.
        int centerRightWidth = centerWidth - centerLeftWidth;
        int centerBottomHeight = centerOuterLeftHeight - centerLeftHeight;
        // middle row, center right top
        RoundedBorderView centerRightTopItem = new RoundedBorderView(getContext());
        centerRightTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerRightTopLp = new FrameLayout.LayoutParams(centerRightWidth, centerLeftHeight);
        centerRightTopItem.setLayoutParams(centerRightTopLp);
        centerRightTopItem.setCallback(itemSelectionListener);

        // x of the block's right column, reused for its lower cell and to place the outer right
        // cell.
        int centerRightX = leftWidth + centerLeftWidth;
        centerRightTopItem.setX(centerRightX);
        centerRightTopItem.setY(centerHeight);

        centerRightTopItem.setBorderLeftPercent(0.5f);
        centerRightTopItem.setBorderTopPercent(0.67f);
        centerRightTopItem.setBorderRightPercent(0.67f);
        centerRightTopItem.setBorderBottomPercent(0.5f);
        addView(centerRightTopItem);
        items.add(centerRightTopItem);

        // middle row, center left bottom
        RoundedBorderView centerLeftBottomItem = new RoundedBorderView(getContext());
        centerLeftBottomItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerLeftBottomLp = new FrameLayout.LayoutParams(centerLeftWidth, centerBottomHeight);
        centerLeftBottomItem.setLayoutParams(centerLeftBottomLp);
        centerLeftBottomItem.setCallback(itemSelectionListener);

        centerLeftBottomItem.setX(leftWidth);
        // The lower block row starts at centerHeight + centerLeftHeight, which is 300 + 200 = 500
        // for a 1000-high container.
        centerLeftBottomItem.setY(centerLeftHeight + centerHeight);

        centerLeftBottomItem.setBorderLeftPercent(0.67f);
        centerLeftBottomItem.setBorderTopPercent(0.5f);
        centerLeftBottomItem.setBorderRightPercent(0.5f);
        centerLeftBottomItem.setBorderBottomPercent(0.67f);
        addView(centerLeftBottomItem);
        items.add(centerLeftBottomItem);

        // middle row, center right bottom
        RoundedBorderView centerRightBottomItem = new RoundedBorderView(getContext());
        centerRightBottomItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerRightBottomLp = new FrameLayout.LayoutParams(centerRightWidth, centerBottomHeight);
        centerRightBottomItem.setLayoutParams(centerRightBottomLp);
        centerRightBottomItem.setCallback(itemSelectionListener);

        centerRightBottomItem.setX(centerRightX);
        centerRightBottomItem.setY(centerLeftHeight + centerHeight);

        centerRightBottomItem.setBorderLeftPercent(0.5f);
        centerRightBottomItem.setBorderTopPercent(0.5f);
        centerRightBottomItem.setBorderRightPercent(0.67f);
        centerRightBottomItem.setBorderBottomPercent(0.67f);
        addView(centerRightBottomItem);
        items.add(centerRightBottomItem);

        // middle row, right
        RoundedBorderView centerOuterRightItem = new RoundedBorderView(getContext());
        centerOuterRightItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams centerOuterRightLp = new FrameLayout.LayoutParams(rightWidth, centerOuterLeftHeight);
        centerOuterRightItem.setLayoutParams(centerOuterRightLp);
        centerOuterRightItem.setCallback(itemSelectionListener);

        // centerRightX + centerRightWidth equals leftWidth + centerWidth, so this cell lines up
        // with the right column above and below.
        centerOuterRightItem.setX(centerRightX + centerRightWidth);
        centerOuterRightItem.setY(centerHeight);

        centerOuterRightItem.setBorderLeftPercent(0.33f);
        centerOuterRightItem.setBorderTopPercent(0.67f);
        centerOuterRightItem.setBorderRightPercent(1.0f);
        centerOuterRightItem.setBorderBottomPercent(0.67f);
        addView(centerOuterRightItem);
        items.add(centerOuterRightItem);

        // bottom left upper
        int bottomTop = centerHeight + centerOuterLeftHeight;
        RoundedBorderView bottomLeftTopItem = new RoundedBorderView(getContext());
        bottomLeftTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomLeftTopLp = new FrameLayout.LayoutParams(leftWidth, leftHeight);
        bottomLeftTopItem.setLayoutParams(bottomLeftTopLp);
        bottomLeftTopItem.setCallback(itemSelectionListener);

        bottomLeftTopItem.setX(0.0f);
        bottomLeftTopItem.setY(bottomTop);

        bottomLeftTopItem.setBorderLeftPercent(1.0f);
        bottomLeftTopItem.setBorderTopPercent(0.33f);
        bottomLeftTopItem.setBorderRightPercent(0.33f);
        bottomLeftTopItem.setBorderBottomPercent(0.835f);
        addView(bottomLeftTopItem);
        items.add(bottomLeftTopItem);

        // Subtracting three leftHeight rows and the middle band leaves exactly leftHeight, so the
        // bottom band mirrors the top and its lower row ends at height.
        int bottomHeight = height - leftHeight - leftHeight - centerOuterLeftHeight - leftHeight;
        // bottom left lower
        RoundedBorderView bottomLeftItem = new RoundedBorderView(getContext());
        bottomLeftItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomLeftLp = new FrameLayout.LayoutParams(leftWidth, bottomHeight);
        bottomLeftItem.setLayoutParams(bottomLeftLp);
        bottomLeftItem.setCallback(itemSelectionListener);

        bottomLeftItem.setX(0.0f);
        bottomLeftItem.setY(bottomTop + leftHeight);

        bottomLeftItem.setBorderLeftPercent(1.0f);
        bottomLeftItem.setBorderTopPercent(0.165f);
        bottomLeftItem.setBorderRightPercent(0.33f);
        bottomLeftItem.setBorderBottomPercent(1.0f);
        addView(bottomLeftItem);
        items.add(bottomLeftItem);

        // bottom center
        RoundedBorderView bottomCenterItem = new RoundedBorderView(getContext());
        bottomCenterItem.setScaleType(ImageView.ScaleType.MATRIX);
        // Spans both bottom rows, leftHeight + bottomHeight = 2·leftHeight, matching the height of
        // the top center cell.
        FrameLayout.LayoutParams bottomCenterLp = new FrameLayout.LayoutParams(centerWidth, leftHeight + bottomHeight);
        bottomCenterItem.setLayoutParams(bottomCenterLp);
        bottomCenterItem.setCallback(itemSelectionListener);

        bottomCenterItem.setX(leftWidth);
        bottomCenterItem.setY(bottomTop);

        bottomCenterItem.setBorderLeftPercent(0.67f);
        bottomCenterItem.setBorderTopPercent(0.33f);
        bottomCenterItem.setBorderRightPercent(0.67f);
        bottomCenterItem.setBorderBottomPercent(1.0f);
        addView(bottomCenterItem);
        items.add(bottomCenterItem);

        // bottom right upper
        RoundedBorderView bottomRightTopItem = new RoundedBorderView(getContext());
        bottomRightTopItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomRightTopLp = new FrameLayout.LayoutParams(rightWidth, leftHeight);
        bottomRightTopItem.setLayoutParams(bottomRightTopLp);
        bottomRightTopItem.setCallback(itemSelectionListener);

        bottomRightTopItem.setX(leftWidth + centerWidth);
        bottomRightTopItem.setY(bottomTop);

        bottomRightTopItem.setBorderLeftPercent(0.33f);
        bottomRightTopItem.setBorderTopPercent(0.33f);
        bottomRightTopItem.setBorderRightPercent(1.0f);
        bottomRightTopItem.setBorderBottomPercent(0.835f);
        addView(bottomRightTopItem);
        items.add(bottomRightTopItem);

        // bottom right lower
        RoundedBorderView bottomRightItem = new RoundedBorderView(getContext());
        bottomRightItem.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams bottomRightLp = new FrameLayout.LayoutParams(rightWidth, bottomHeight);
        bottomRightItem.setLayoutParams(bottomRightLp);
        bottomRightItem.setCallback(itemSelectionListener);

        bottomRightItem.setX(leftWidth + centerWidth);
        // bottomTop + leftHeight + bottomHeight equals height, so this cell fills the bottom-right
        // corner.
        bottomRightItem.setY(bottomTop + leftHeight);

        bottomRightItem.setBorderLeftPercent(0.33f);
        bottomRightItem.setBorderTopPercent(0.165f);
        bottomRightItem.setBorderRightPercent(1.0f);
        bottomRightItem.setBorderBottomPercent(1.0f);
        addView(bottomRightItem);
        items.add(bottomRightItem);
    }
}
