/*
 * Fills the collage container with sixteen RoundedBorderView cells, starting with a top strip of
 * six columns. Below the strip, the first, second, fifth and sixth columns each split into a
 * middle and a bottom cell, while the third and fourth columns run as single tall cells down to
 * the lower edge. Each cell is added to the view and to the shared items list together: the top
 * strip first, left to right (indices 0-5), then column by column below it, so the tall cells sit
 * at indices 10 and 11. Every cell shares the one selection listener and MATRIX scaling and is
 * placed by absolute setX/setY offsets.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SixColumnCollageLayout extends AbstractCollageLayout {


    public SixColumnCollageLayout(Context context) {
        super(context);
    }

    /**
     * Copies width and height into locals once, so every cell is sized from the same snapshot.
     * Each call appends another sixteen cells.
     */
    @Override
    public void layoutItems() {
        int currentWidth = width;
        int currentHeight = this.height;
        // The first five columns are width / 6 each. A width of 1000 gives 166 five times, leaving
        // 1000 - 830 = 170 for the sixth column.
        int width1 = currentWidth / 6;
        // The top strip is 24% of the height, truncated to int: a height of 1000 gives 240, and a
        // height of 1001 gives (int) 240.24 = 240.
        int topHeight = (int) ((float) currentHeight * 0.24f);

        // Top row: six columns, the last one takes the remaining width
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1, topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0.0f);
        itemView.setY(0.0f);
        // Border percents keep one pattern. Edges on the container outline get 1.0, and on each
        // shared inner edge the two neighbouring values sum to 1.0. Left values run 1.0, 0.835,
        // 0.67, 0.5, 0.33, 0.165 across the six columns and right values run the reverse.
        // Vertically, the strip's 0.33 bottoms meet 0.67 on the tops of the cells below, and 0.67
        // middle bottoms meet 0.33 bottom-cell tops. Editing one side of an inner edge breaks that
        // sum unless its neighbour changes with it.
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(0.33f);
        addView(itemView);
        items.add(itemView);

        int width2 = currentWidth / 6;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width2, topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) width1);
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.835f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.33f);
        addView(itemView);
        items.add(itemView);

        int width3 = currentWidth / 6;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width3, topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (width1 + width2));
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.33f);
        addView(itemView);
        items.add(itemView);

        int width4 = currentWidth / 6;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width4, topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((width1 + width2) + width3));
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.33f);
        addView(itemView);
        items.add(itemView);

        int width5 = currentWidth / 6;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width5, topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (((width1 + width2) + width3) + width4));
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(0.33f);
        addView(itemView);
        items.add(itemView);

        // width6 is whatever is left after five sixths, so the six columns always add up to
        // exactly width.
        int width6 = (((((currentWidth - width1) - width2) - width3) - width4) - width5);
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width6, topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((((width1 + width2) + width3) + width4) + width5));
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.33f);
        addView(itemView);
        items.add(itemView);

        // middleHeight is what remains after setting aside two strip heights, one for the top
        // strip and one for the bottom cells: a height of 1000 gives 1000 - 480 = 520. Because
        // topHeight is at most 24% of the height, this is never negative when the height is
        // non-negative.
        int middleHeight = currentHeight - (topHeight * 2);
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1, middleHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0.0f);
        itemView.setY((float) topHeight);
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.67f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(0.67f);
        addView(itemView);
        items.add(itemView);

        // This works out to height - topHeight - (height - 2 * topHeight), which always equals
        // topHeight. The bottom cells are therefore exactly as tall as the top strip, and their
        // lower edges land on height (240 + 520 + 240 = 1000).
        int bottomHeight = currentHeight - topHeight - middleHeight;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1, bottomHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0.0f);
        // A y offset of topHeight + middleHeight places this cell directly under the middle cell
        // of the same column.
        itemView.setY((float) (topHeight + middleHeight));
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.33f);
        itemView.setBorderRightPercent(0.165f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width2, middleHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) width1);
        itemView.setY((float) topHeight);
        itemView.setBorderLeftPercent(0.835f);
        itemView.setBorderTopPercent(0.67f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.67f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width2, bottomHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) width1);
        itemView.setY((float) (topHeight + middleHeight));
        itemView.setBorderLeftPercent(0.835f);
        itemView.setBorderTopPercent(0.33f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        // The two central columns span the full height below the top row
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        // Its height, currentHeight - topHeight, equals middleHeight + bottomHeight, so the tall
        // cells end level with the split columns beside them: 760 for a height of 1000.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width3, currentHeight - topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (width1 + width2));
        itemView.setY((float) topHeight);
        itemView.setBorderLeftPercent(0.67f);
        // The top value 0.67 pairs with the strip's 0.33 bottom. The bottom is 1.0 because this
        // cell reaches the container's lower edge.
        itemView.setBorderTopPercent(0.67f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width4, currentHeight - topHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((width1 + width2) + width3));
        itemView.setY((float) topHeight);
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.67f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        // The right-hand columns mirror the left ones: the fifth and sixth columns again split
        // into a middle cell followed by a bottom cell.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width5, middleHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (((width1 + width2) + width3) + width4));
        itemView.setY((float) topHeight);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.67f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(0.67f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width5, bottomHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (((width1 + width2) + width3) + width4));
        itemView.setY((float) (topHeight + middleHeight));
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.33f);
        itemView.setBorderRightPercent(0.835f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        // The sixth column uses width6, so the leftover pixels from the width division go into
        // this cell, the cell under it and the top-right cell.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width6, middleHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((((width1 + width2) + width3) + width4) + width5));
        itemView.setY((float) topHeight);
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.67f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.67f);
        addView(itemView);
        items.add(itemView);

        // This is the last cell added, at index 15: the bottom-right corner, with 1.0 on both its
        // right and bottom edges.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width6, bottomHeight));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((((width1 + width2) + width3) + width4) + width5));
        itemView.setY((float) (topHeight + middleHeight));
        itemView.setBorderLeftPercent(0.165f);
        itemView.setBorderTopPercent(0.33f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

    }

}
