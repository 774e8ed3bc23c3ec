/*
 * Builds a fixed 19-cell collage grid: layoutItems splits the inherited width and height into a
 * top row, a two-row middle band and a bottom row. For each cell it creates a RoundedBorderView
 * with an absolute X/Y position and a fixed size, adds it as a child and appends it to the
 * inherited items list. Column widths and row heights come from two ratios, and integer rounding
 * leftovers land in the last column and the bottom row, so the grid stays flush with the container
 * edges. Each cell's four border percentages are chosen so the two cells meeting along any shared
 * edge have values that sum to 1, with 1 used on the container's outer edges. All cells share one
 * itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Relies on width, height, items and itemSelectionListener from the base class, and all of them
 * must be ready before layoutItems runs.
 */
public class GridCollageLayout extends AbstractCollageLayout {

    public GridCollageLayout(Context context) {
        super(context);
    }

    /**
     * Must run only after width and height hold the container size, because with zeros every cell
     * gets zero size. Nothing here removes earlier children or clears items, so each call appends
     * another 19 cells.
     */
    @Override
    public void layoutItems() {
        // subWidth is 23% of width, truncated by the cast (width 1000 or 1001 both give 230). It
        // is the width of the first column, and in the middle band it is also the width of the
        // second column.
        int subWidth = (int) (width * 0.23f);
        // subHeight is 30% of height and is the top row's height; height 1000 gives 300.
        int subHeight = (int) (height * 0.3f);

        // Top row: one wide cell, four narrow cells, one cell taking the rest of the width
        RoundedBorderView roundedBorderView = new RoundedBorderView(getContext());
        // Every cell uses the MATRIX scale type, so the image is drawn through the view's image
        // matrix instead of being fitted automatically.
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                subWidth,
                subHeight
        );
        roundedBorderView.setLayoutParams(params);

        // Every cell registers the same inherited itemSelectionListener as its callback.
        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(0);
        roundedBorderView.setY(0);

        // Border percentages use 1 on an outer container edge. Inner edges step by about a sixth
        // per column (0.165, 0.33, 0.5, 0.67, 0.835), and each value plus the neighbour's value
        // across the shared edge equals 1; here right 0.165 meets the next cell's left 0.835.
        roundedBorderView.setBorderLeftPercent(1f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.165f);
        // Bottom 0.25 pairs with the 0.75 top of the middle-band cells below it.
        roundedBorderView.setBorderBottomPercent(0.25f);

        addView(roundedBorderView);

        // Cells are appended in creation order: six top-row cells, then seven middle-band cells,
        // then six bottom-row cells, matching the order of addView calls.
        items.add(roundedBorderView);

        // remain splits the width left after two subWidth columns into four equal narrow columns.
        // Width 1000 gives (1000 - 460) / 4 = 135, and up to three pixels dropped by integer
        // division are recovered in lastWidth.
        int remain = (width - subWidth * 2) / 4;

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                subHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        // Narrow cells start right after the first column and advance by remain, giving x = 230,
        // 365, 500 and 635 for width 1000.
        roundedBorderView.setX(subWidth);
        roundedBorderView.setY(0);

        roundedBorderView.setBorderLeftPercent(0.835f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.33f);
        roundedBorderView.setBorderBottomPercent(0.25f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                subHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + remain);
        roundedBorderView.setY(0);

        roundedBorderView.setBorderLeftPercent(0.67f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(0.25f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                subHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + remain * 2);
        roundedBorderView.setY(0);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.67f);
        roundedBorderView.setBorderBottomPercent(0.25f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                subHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + remain * 3);
        roundedBorderView.setY(0);

        roundedBorderView.setBorderLeftPercent(0.33f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.835f);
        roundedBorderView.setBorderBottomPercent(0.25f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        // lastWidth absorbs the rounding leftovers: width 1000 gives 1000 - 230 - 540 = 230 and
        // width 1001 gives 231, so the row ends exactly at the right edge.
        int lastWidth = width - subWidth - remain - remain - remain - remain;

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                lastWidth,
                subHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + remain * 4);
        roundedBorderView.setY(0);

        roundedBorderView.setBorderLeftPercent(0.165f);
        roundedBorderView.setBorderTopPercent(1f);
        // Right 1 marks this as the rightmost top cell, and left 0.165 meets the previous cell's
        // right 0.835.
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.25f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        // Middle band: two stacked rows, with one double-height cell in the second column
        int middleHeight = (height - subHeight * 2) / 2;

        // middleHeight is half the height left after reserving subHeight for the top row and again
        // for the bottom row. Height 1000 gives (1000 - 600) / 2 = 200, so the two middle rows
        // start at y 300 and 500.
        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                subWidth,
                middleHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(0);
        roundedBorderView.setY(subHeight);

        roundedBorderView.setBorderLeftPercent(1f);
        // The middle band's first row uses top 0.75 and bottom 0.5, and its second row mirrors
        // these as 0.5 and 0.75, so both shared edges sum to 1.
        roundedBorderView.setBorderTopPercent(0.75f);
        roundedBorderView.setBorderRightPercent(0.165f);
        roundedBorderView.setBorderBottomPercent(0.5f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                subWidth,
                middleHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(0);
        roundedBorderView.setY(subHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(1f);
        roundedBorderView.setBorderTopPercent(0.5f);
        roundedBorderView.setBorderRightPercent(0.165f);
        roundedBorderView.setBorderBottomPercent(0.75f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        // This cell sits in the second column (x = subWidth) and spans both middle rows at height
        // 2 * middleHeight. Its top and bottom are both 0.75 to pair with the 0.25 of the top and
        // bottom rows.
        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                subWidth,
                middleHeight + middleHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth);
        roundedBorderView.setY(subHeight);

        roundedBorderView.setBorderLeftPercent(0.835f);
        roundedBorderView.setBorderTopPercent(0.75f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(0.75f);

        addView(roundedBorderView);

        items.add(roundedBorderView);


        // centerWidth fills the gap between the double-height cell and the last column: 4 * remain
        // - subWidth, e.g. 540 - 230 = 310. As a result, 2 * subWidth + centerWidth equals
        // subWidth + 4 * remain, and the right column lines up with the top row's last cell at x
        // 770.
        int centerWidth = remain + remain + remain + remain - subWidth;

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                centerWidth,
                middleHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + subWidth);
        roundedBorderView.setY(subHeight);

        // Left 0.5 pairs with the double-height cell's right 0.5, and right 0.835 pairs with the
        // last column's left 0.165.
        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(0.75f);
        roundedBorderView.setBorderRightPercent(0.835f);
        roundedBorderView.setBorderBottomPercent(0.5f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                centerWidth,
                middleHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + subWidth);
        roundedBorderView.setY(subHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(0.5f);
        roundedBorderView.setBorderRightPercent(0.835f);
        roundedBorderView.setBorderBottomPercent(0.75f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                lastWidth,
                middleHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        // Uses the same x as the top row's last cell, because 2 * subWidth + centerWidth equals
        // subWidth + 4 * remain. It reuses lastWidth so the right edge is flush.
        roundedBorderView.setX(subWidth + subWidth + centerWidth);
        roundedBorderView.setY(subHeight);

        roundedBorderView.setBorderLeftPercent(0.165f);
        roundedBorderView.setBorderTopPercent(0.75f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.5f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                lastWidth,
                middleHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + subWidth + centerWidth);
        roundedBorderView.setY(subHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(0.165f);
        roundedBorderView.setBorderTopPercent(0.5f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.75f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        // Bottom row mirrors the top row and takes the remaining height
        int bottomHeight = height - subHeight - middleHeight - middleHeight;

        // bottomHeight takes whatever height is left so the grid reaches the bottom edge. Height
        // 1000 gives 1000 - 300 - 400 = 300, while height 1001 gives 301 because the cast and the
        // halving drop fractions.
        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                subWidth,
                bottomHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(0);
        // The bottom row starts below both middle rows at y = subHeight + 2 * middleHeight (700
        // for height 1000). It reuses the top row's column positions and widths.
        roundedBorderView.setY(subHeight + middleHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(1f);
        // Top 0.25 pairs with the 0.75 bottom of the middle band's second row and of the
        // double-height cell.
        roundedBorderView.setBorderTopPercent(0.25f);
        roundedBorderView.setBorderRightPercent(0.165f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                bottomHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth);
        roundedBorderView.setY(subHeight + middleHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(0.835f);
        roundedBorderView.setBorderTopPercent(0.25f);
        roundedBorderView.setBorderRightPercent(0.33f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                bottomHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        // Reuses the top row's x values, so the bottom narrow cells sit directly under the top
        // narrow cells rather than under the middle band's columns.
        roundedBorderView.setX(subWidth + remain);
        roundedBorderView.setY(subHeight + middleHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(0.67f);
        roundedBorderView.setBorderTopPercent(0.25f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                bottomHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + remain + remain);
        roundedBorderView.setY(subHeight + middleHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(0.25f);
        roundedBorderView.setBorderRightPercent(0.67f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                remain,
                bottomHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        roundedBorderView.setX(subWidth + remain + remain + remain);
        roundedBorderView.setY(subHeight + middleHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(0.33f);
        roundedBorderView.setBorderTopPercent(0.25f);
        roundedBorderView.setBorderRightPercent(0.835f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);

        items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());

        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);

        params = new FrameLayout.LayoutParams(
                lastWidth,
                bottomHeight
        );

        roundedBorderView.setLayoutParams(params);

        roundedBorderView.setCallback(itemSelectionListener);
        // The last bottom cell uses lastWidth and the same x as the top row's last cell, so it
        // also ends at the right edge.
        roundedBorderView.setX(subWidth + remain + remain + remain + remain);
        roundedBorderView.setY(subHeight + middleHeight + middleHeight);

        roundedBorderView.setBorderLeftPercent(0.165f);
        roundedBorderView.setBorderTopPercent(0.25f);
        roundedBorderView.setBorderRightPercent(1f);
        // Right and bottom are both 1 because this cell is the grid's bottom-right corner.
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);

        items.add(roundedBorderView);
    }
}
