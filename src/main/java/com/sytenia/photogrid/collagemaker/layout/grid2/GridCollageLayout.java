/*
 * Builds a fixed collage of eighteen framed image cells on a six-by-four grid inside the inherited
 * frame. layoutItems reads the container's width and height and works out each cell's origin and
 * size from integer fractions of them. For each cell it creates a RoundedBorderView, sizes it with
 * FrameLayout params, offsets it with setX/setY, sets four border percentages from the cell's grid
 * edges, attaches the shared selection listener, and adds it both as a child view and to items.
 * The top half (rows 0 and 1) and the bottom half (rows 2 and 3) repeat one column pattern:
 * columns 0, 3 and 5 hold one cell per row, while columns 1, 2 and 4 hold one cell spanning both
 * rows. Width and height must hold the frame's size when this runs; with zeros every cell gets
 * zero size.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Overrides only layoutItems, and relies on width, height, items and itemSelectionListener, which
 * are not declared in this class.
 */
public class GridCollageLayout extends AbstractCollageLayout {

    public GridCollageLayout(final Context context) {
        super(context);
    }

    /**
     * This method should layout all the items.
     * The area is split into six columns and four rows; the last column and
     * the last row take whatever remains after the integer divisions.
     */
    @Override
    public void layoutItems() {
        // The locals width and height shadow the inherited fields of the same name, so every read
        // of the container size below goes through this.; dropping that prefix would read the
        // current cell size instead.
        int x = 0, y = 0;
        // Each column is this.width / 6 rounded down. A width of 1000 gives 166 per column, with
        // columns starting at 0, 166, 332, 498, 664 and 830, and the last column 170 wide. A
        // height of 803 gives rows 200 high starting at 0, 200, 400 and 600. With a width under 6,
        // every column but the last has zero width.
        int width = this.width / 6;
        int height = this.height / 4;
        //第一行
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX makes ImageView draw the image through its image matrix instead of fitting it to
        // the view bounds.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The params carry only a size; with no gravity or margins the view sits at the frame's
        // top-left, and setX/setY below move it into its cell.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        // The percentages follow the cell's grid edges: left is 1 minus start column over 6, top
        // is 1 minus start row over 4, right is end column over 6, and bottom is end row over 4.
        // Sixths are written as 0.165, 0.33, 0.5, 0.67 and 0.835. For column 0, row 0 that gives
        // 1, 1, 0.165 and 0.25.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.00f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.25f);
        // Each cell is attached as a child and appended to items, so its index in items follows
        // creation order: left to right through the top half, upper before lower in split columns,
        // then the bottom half the same way.
        addView(item);
        this.items.add(item);

        // Lower cell of column 0, the same size one row down, so top becomes 0.75 and bottom 0.5.
        x = 0;
        y = this.height / 4;
        width = this.width / 6;
        height = this.height / 4;
        //第二行
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        this.items.add(item);

        // Column 1 holds one cell covering rows 0 and 1; left 0.835 and right 0.33 match its edges
        // at columns 1 and 2.
        x = this.width / 6;
        y = 0;
        width = this.width / 6;
        // Summing two row heights instead of using this.height / 2 puts the bottom edge exactly
        // where row 2 starts. For a height of 803 that is 400, not 401.
        height = this.height / 4 + this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        this.items.add(item);

        x = this.width / 6 + this.width / 6;
        y = 0;
        width = this.width / 6;
        height = this.height / 4 + this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        this.items.add(item);

        // Column 3 is split like column 0, and its x is built from the same sum of column widths
        // as the cell below, so their edges line up.
        x = this.width / 6 + this.width / 6 + this.width / 6;
        y = 0;
        width = this.width / 6;
        height = this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        this.items.add(item);

        // Lower cell of column 3; top 0.75 and bottom 0.5, as in column 0's lower cell.
        x = this.width / 6 + this.width / 6 + this.width / 6;
        y = this.height / 4;
        width = this.width / 6;
        height = this.height / 4;
        //第二行
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        this.items.add(item);

        // Column 4 covers both upper rows like columns 1 and 2, with left 0.33 and right 0.835.
        x = this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6;
        y = 0;
        width = this.width / 6;
        height = this.height / 4 + this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        this.items.add(item);

        // Column 5 starts at five column widths added together, meeting column 4's right edge
        // exactly.
        x = this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6;
        y = 0;
        // The width is what is left after five columns, between w/6 and w/6 + 5 pixels, so the
        // right edge always reaches this.width. For a width of 1000 this is 170.
        width = this.width - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6);
        height = this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        this.items.add(item);

        x = this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6;
        y = this.height / 4;
        width = this.width - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6);
        height = this.height / 4;
        //第二行
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        this.items.add(item);

        // The bottom half starts at 2 * (h/4), and column 0 is split again; this row 2 cell gets
        // top 0.5 and bottom 0.75.
        x = 0;
        y = this.height / 4 + this.height / 4;
        width = this.width / 6;
        height = this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        this.items.add(item);

        // Row 3 starts after three summed row heights, 600 for a height of 803.
        x = 0;
        y = this.height / 4 + this.height / 4 + this.height / 4;
        width = this.width / 6;
        // The last row's height is what is left after three rows, between h/4 and h/4 + 3 pixels,
        // so the bottom edge reaches this.height. For 803 it is 203.
        height = this.height - (this.height / 4) - (this.height / 4) - (this.height / 4);
        //第四行
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        this.items.add(item);

        // Column 1's lower cell covers rows 2 and 3, with top 0.5 and bottom 1.0.
        x = this.width / 6;
        y = this.height / 4 + this.height / 4;
        width = this.width / 6;
        // One normal row plus the last row: 200 + 203 = 403 for a height of 803, ending exactly at
        // this.height.
        height = this.height / 4 + (this.height - (this.height / 4) - (this.height / 4) - (this.height / 4));
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        this.items.add(item);

        // Column 2's lower spanning cell uses the same height formula, with left 0.67 and right
        // 0.5.
        x = this.width / 6 + this.width / 6;
        y = this.height / 4 + this.height / 4;
        width = this.width / 6;
        height = this.height / 4 + (this.height - (this.height / 4) - (this.height / 4) - (this.height / 4));
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        this.items.add(item);

        // Row 2 cell of column 3's lower split, one normal row high.
        x = this.width / 6 + this.width / 6 + this.width / 6;
        y = this.height / 4 + this.height / 4;
        width = this.width / 6;
        height = this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        this.items.add(item);

        // Row 3 cell of column 3, using the last row's height like column 0's bottom cell.
        x = this.width / 6 + this.width / 6 + this.width / 6;
        y = this.height / 4 + this.height / 4 + this.height / 4;
        width = this.width / 6;
        height = this.height - (this.height / 4) - (this.height / 4) - (this.height / 4);
        //第四行
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        this.items.add(item);

        // Column 4's lower spanning cell, with left 0.33 and right 0.835.
        x = this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6;
        y = this.height / 4 + this.height / 4;
        width = this.width / 6;
        height = this.height / 4 + (this.height - (this.height / 4) - (this.height / 4) - (this.height / 4));
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        this.items.add(item);

        // Row 2 cell of column 5, with the remainder width and one normal row height; right is 1.0
        // because it touches the frame's right side.
        x = this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6;
        y = this.height / 4 + this.height / 4;
        width = this.width - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6);
        height = this.height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        this.items.add(item);

        // The corner cell takes both remainders, so it meets the frame's right and bottom edges.
        // For 1000 by 803 it is 170 by 203 at (830, 600).
        x = this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6 + this.width / 6;
        y = this.height / 4 + this.height / 4 + this.height / 4;
        width = this.width - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6) - (this.width / 6);
        height = this.height - (this.height / 4) - (this.height / 4) - (this.height / 4);
        //第四行
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width, height);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(x);
        item.setY(y);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        // This ends the eighteenth cell; nothing here removes earlier views, so another call
        // appends eighteen more to the frame and to items.
        this.items.add(item);
    }
}
