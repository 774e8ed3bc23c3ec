/*
 * Builds a fixed collage of twenty image cells in four columns and five rows that together fill
 * the whole area of this view. layoutItems reads the width and height held by
 * AbstractCollageLayout and creates one RoundedBorderView per cell, in row-major order. Each cell
 * is sized, positioned and given four border percentages taken from its column and row. It is then
 * registered both as a child view and in the shared items list. Those dimensions must hold the
 * final size before layoutItems runs, because every size and offset is computed from the values
 * read at that moment.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Concrete 4 by 5 grid layout; it declares no fields of its own and relies on the base class for
 * width, height, items and itemSelectionListener.
 */
public class CollageGridLayout
        extends AbstractCollageLayout {
    /**
     * Passes the context straight to the base class; this class creates no cells here, only in
     * layoutItems.
     */
    public CollageGridLayout(Context context) {
        super(context);
    }

    // 4 x 5 grid; the last column and the last row take the remaining space.
    @Override
    public void layoutItems() {

        // This local shadows the field: plain width is one standard column and this.width is the
        // full area. Integer division drops the remainder, e.g. 1083 / 4 = 270, which leaves 3
        // pixels for the last column to absorb.
        int width = this.width / 4;
        // Rows work the same way: 1442 / 5 = 288, so the bottom row gets 1442 - 4 * 288 = 290. If
        // the field is below 5 this becomes 0, and the bottom row takes the full height.
        int height = this.height / 5;

        // Cell at row 0, column 0. Every block below repeats these steps and changes only the
        // size, the X and Y expressions and the four percentages, so a cell's block is found by
        // its X and Y multiples.
        RoundedBorderView roundedBorderView = new RoundedBorderView(getContext());
        // MATRIX leaves the drawing of the image inside the cell to the view's image matrix
        // instead of fitting it automatically.
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        // Every cell gets the same listener from the base class, so selection is handled the same
        // way for each position.
        roundedBorderView.setCallback(this.itemSelectionListener);
        // The layout params give only the size; X and Y place the cell as offsets inside this
        // layout.
        roundedBorderView.setX(0.0f);
        roundedBorderView.setY(0.0f);

        // The percentages follow one pattern in all twenty cells: left = 1 - col / 4, right = (col
        // + 1) / 4, top = 1 - row / 5, bottom = (row + 1) / 5. Row 0, column 0 therefore gets 1,
        // 1, 0.25 and 0.2.
        roundedBorderView.setBorderLeftPercent(1f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.25f);
        roundedBorderView.setBorderBottomPercent(0.2f);

        // Each cell is added as a child and appended to items, so an item's index is row * 4 +
        // column: this cell is 0 and the bottom-right one is 19. Reordering the blocks changes
        // which index maps to which cell.
        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        // Cell (0, 1), which starts one standard column width from the left edge.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width);
        roundedBorderView.setY(0.0f);

        // Column 1: left = 1 - 1/4 = 0.75, right = 2/4 = 0.5.
        roundedBorderView.setBorderLeftPercent(0.75f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(0.2f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        // Column 2 starts at 2 * width, which is 540 in the 1083 example.
        roundedBorderView.setX(width + width);
        roundedBorderView.setY(0.0f);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(0.75f);
        roundedBorderView.setBorderBottomPercent(0.2f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        // Cell (0, 3), the last column.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is the remainder this.width - 3 * width. With 1083 that is 1083 - 810 = 273
        // rather than 270, so the cell's right edge reaches the full width.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(this.width - width - width - width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        // X = 3 * width, which is 810 in the example, directly after column 2.
        roundedBorderView.setX(width + width + width);
        roundedBorderView.setY(0.0f);

        // Last column: left = 1 - 3/4 = 0.25, right = 4/4 = 1.
        roundedBorderView.setBorderLeftPercent(0.25f);
        roundedBorderView.setBorderTopPercent(1f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.2f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        // Row 1 starts here. Y moves down by one row height, while the X values and left/right
        // percentages repeat column by column.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(0.0f);
        roundedBorderView.setY(height);

        roundedBorderView.setBorderLeftPercent(1f);
        // Row 1: top = 1 - 1/5 = 0.8, bottom = 2/5 = 0.4.
        roundedBorderView.setBorderTopPercent(0.8f);
        roundedBorderView.setBorderRightPercent(0.25f);
        roundedBorderView.setBorderBottomPercent(0.4f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width);
        roundedBorderView.setY(height);

        roundedBorderView.setBorderLeftPercent(0.75f);
        roundedBorderView.setBorderTopPercent(0.8f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(0.4f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width);
        roundedBorderView.setY(height);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(0.8f);
        roundedBorderView.setBorderRightPercent(0.75f);
        roundedBorderView.setBorderBottomPercent(0.4f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // Last-column cells in rows 0 to 3 use the remainder width but keep the standard height.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(this.width - width - width - width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width + width);
        roundedBorderView.setY(height);

        roundedBorderView.setBorderLeftPercent(0.25f);
        roundedBorderView.setBorderTopPercent(0.8f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.4f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        // Row 2 starts at Y = 2 * height, which is 576 in the 1442 example.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(0.0f);
        roundedBorderView.setY(height + height);

        roundedBorderView.setBorderLeftPercent(1f);
        // Top and bottom are both 0.6 in row 2, since 1 - 2/5 and 3/5 are equal.
        roundedBorderView.setBorderTopPercent(0.6f);
        roundedBorderView.setBorderRightPercent(0.25f);
        roundedBorderView.setBorderBottomPercent(0.6f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width);
        roundedBorderView.setY(height + height);

        roundedBorderView.setBorderLeftPercent(0.75f);
        roundedBorderView.setBorderTopPercent(0.6f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(0.6f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width);
        roundedBorderView.setY(height + height);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(0.6f);
        roundedBorderView.setBorderRightPercent(0.75f);
        roundedBorderView.setBorderBottomPercent(0.6f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // Same remainder width as the other last-column cells, 273 in the example.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(this.width - width - width - width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width + width);
        roundedBorderView.setY(height + height);

        roundedBorderView.setBorderLeftPercent(0.25f);
        roundedBorderView.setBorderTopPercent(0.6f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.6f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        // Row 3, indexes 12 to 15.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(0.0f);
        // Y = 3 * height, which is 864 in the example.
        roundedBorderView.setY(height + height + height);

        roundedBorderView.setBorderLeftPercent(1f);
        // Row 3: top = 1 - 3/5 = 0.4, bottom = 4/5 = 0.8.
        roundedBorderView.setBorderTopPercent(0.4f);
        roundedBorderView.setBorderRightPercent(0.25f);
        roundedBorderView.setBorderBottomPercent(0.8f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width);
        roundedBorderView.setY(height + height + height);

        roundedBorderView.setBorderLeftPercent(0.75f);
        roundedBorderView.setBorderTopPercent(0.4f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(0.8f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width);
        roundedBorderView.setY(height + height + height);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(0.4f);
        roundedBorderView.setBorderRightPercent(0.75f);
        roundedBorderView.setBorderBottomPercent(0.8f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // The last-column rule applies again: remainder width at X = 3 * width.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(this.width - width - width - width, height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width + width);
        roundedBorderView.setY(height + height + height);

        roundedBorderView.setBorderLeftPercent(0.25f);
        roundedBorderView.setBorderTopPercent(0.4f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(0.8f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        // Row 4, the bottom row, indexes 16 to 19.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is the remainder this.height - 4 * height, which is 290 in the example, so
        // this row ends exactly at the bottom edge.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, (this.height - height - height - height - height)));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(0.0f);
        // Y = 4 * height = 1152, and 1152 + 290 = 1442 closes the grid with no gap.
        roundedBorderView.setY(height + height + height + height);

        roundedBorderView.setBorderLeftPercent(1f);
        // Row 4: top = 1 - 4/5 = 0.2, bottom = 5/5 = 1.
        roundedBorderView.setBorderTopPercent(0.2f);
        roundedBorderView.setBorderRightPercent(0.25f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, (this.height - height - height - height - height)));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width);
        roundedBorderView.setY(height + height + height + height);

        roundedBorderView.setBorderLeftPercent(0.75f);
        roundedBorderView.setBorderTopPercent(0.2f);
        roundedBorderView.setBorderRightPercent(0.5f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(width, (this.height - height - height - height - height)));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width);
        roundedBorderView.setY(height + height + height + height);

        roundedBorderView.setBorderLeftPercent(0.5f);
        roundedBorderView.setBorderTopPercent(0.2f);
        roundedBorderView.setBorderRightPercent(0.75f);
        roundedBorderView.setBorderBottomPercent(1f);

        addView(roundedBorderView);
        this.items.add(roundedBorderView);

        // Bottom-right cell, index 19.
        roundedBorderView = new RoundedBorderView(getContext());
        roundedBorderView.setScaleType(ImageView.ScaleType.MATRIX);
        // Both dimensions are remainders here, 273 by 290 in the example, so this cell absorbs the
        // rounding loss of both divisions.
        roundedBorderView.setLayoutParams(new FrameLayout.LayoutParams(this.width - width - width - width,
                this.height - height - height - height - height));
        roundedBorderView.setCallback(this.itemSelectionListener);
        roundedBorderView.setX(width + width + width);
        roundedBorderView.setY(height + height + height + height);

        // These four values are the column 3 and row 4 ends of the pattern: left 0.25, top 0.2,
        // right 1, bottom 1.
        roundedBorderView.setBorderLeftPercent(0.25f);
        roundedBorderView.setBorderTopPercent(0.2f);
        roundedBorderView.setBorderRightPercent(1f);
        roundedBorderView.setBorderBottomPercent(1f);

        // After this last add, this method has created twenty children, and items has gained
        // twenty entries in row-major order.
        addView(roundedBorderView);
        this.items.add(roundedBorderView);

    }
}
