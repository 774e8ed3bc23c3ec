/*
 * Builds an 18-cell collage grid: one call to layoutItems creates a RoundedBorderView for each
 * cell of six columns by three rows, sizes it from the inherited width and height, places it at
 * absolute X/Y offsets and adds it both as a child view and to the inherited items list. Cells are
 * produced row by row, left to right, so counting from the first cell added here, cell (row,
 * column) is entry row * 6 + column. Every cell gets the same inherited itemSelectionListener as
 * its callback. The inherited width and height must already hold the target size when layoutItems
 * runs, since every size and offset is computed from them at that moment.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Holds no state of its own; all geometry comes from fields of AbstractCollageLayout read during
 * layoutItems.
 */
public class MosaicLayout extends AbstractCollageLayout {
    /**
     * Creates no cells itself; cells are added only by layoutItems.
     */
    public MosaicLayout(Context context) {
        super(context);
    }

    // Six columns by three rows; the last column and row take the rounding remainder.
    @Override
    public void layoutItems() {
        // One reference is reused for all 18 cells; each block overwrites it after the previous
        // view has been added.
        RoundedBorderView child;

        // Integer division truncates, so a width of 1000 gives 166 here, and a width below 6 gives
        // zero-width cells in the first five columns.
        int width1 = this.width / 6;
        // Same truncation vertically: a height of 500 gives 166 per row, and the bottom row later
        // takes the remaining 168.
        int height1 = this.height / 3;
        child = new RoundedBorderView(getContext());
        // MATRIX scale type draws the image through the view's image matrix instead of fitting it
        // to the cell bounds.
        child.setScaleType(ImageView.ScaleType.MATRIX);
        // Fixed pixel size for the first column and top row; with width 1000 and height 500 this
        // cell is 166 by 166.
        child.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        child.setCallback(itemSelectionListener);
        // Position is set through setX and setY, so each cell sits at an absolute offset rather
        // than being placed by gravity or margins.
        child.setX(0);
        child.setY(0);
        // Sides that lie on the outer boundary of the collage get 1.00; inner sides get a fraction
        // that depends on the column or row.
        child.setBorderLeftPercent(1.00f);// Left border :100%
        child.setBorderTopPercent(1.00f);// Top border : 100%
        // Across the six columns the left value steps down 1.00, 0.835, 0.67, 0.5, 0.33, 0.165
        // while the right value steps up through the same values, so column c's right value equals
        // column 5 - c's left value.
        child.setBorderRightPercent(0.165f);// Right border : 16.5%
        child.setBorderBottomPercent(0.33f);// Bottom border : 33%
        // addView attaches the cell to this layout; items.add records it, and the order of these
        // adds fixes each cell's position in the list.
        addView(child);
        items.add(child);
        int width2 = this.width / 6;
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width2, height1));
        child.setCallback(itemSelectionListener);
        // X offsets accumulate the widths of the columns to the left; with width 1000 they run 0,
        // 166, 332, 498, 664, 830.
        child.setX(width1);
        child.setY(0);
        child.setBorderLeftPercent(0.835f);// Left border : 83.5%
        child.setBorderTopPercent(1.00f);// Top border : 100%
        child.setBorderRightPercent(0.33f);// Right border : 33%
        child.setBorderBottomPercent(0.33f);// Bottom border : 33%
        addView(child);
        items.add(child);
        int width3 = this.width / 6;
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width3, height1));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2);
        child.setY(0);
        child.setBorderLeftPercent(0.67f);// Left border : 67%
        child.setBorderTopPercent(1.00f);// Top border : 100%
        child.setBorderRightPercent(0.5f);// Right border : 50%
        child.setBorderBottomPercent(0.33f);// Bottom border : 33%
        addView(child);
        items.add(child);
        int width4 = this.width / 6;
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width4, height1));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3);
        child.setY(0);
        child.setBorderLeftPercent(0.5f);// Left border : 50%
        child.setBorderTopPercent(1.00f);// Top border : 100%
        child.setBorderRightPercent(0.67f);// Right border : 67%
        child.setBorderBottomPercent(0.33f);// Bottom border : 33%
        addView(child);
        items.add(child);
        int width5 = this.width / 6;
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width5, height1));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3 + width4);
        child.setY(0);
        child.setBorderLeftPercent(0.33f);// Left border : 33%
        child.setBorderTopPercent(1.00f);// Top border : 100%
        child.setBorderRightPercent(0.835f);// Right border : 83.5%
        child.setBorderBottomPercent(0.33f);// Bottom border : 33%
        addView(child);
        items.add(child);
        // Subtracting instead of dividing makes the six widths sum exactly to width, leaving no
        // gap on the right; with width 1000 this is 1000 - 830 = 170 rather than 166.
        int width6 = this.width - width1 - width2 - width3 - width4 - width5;
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width6, height1));
        child.setCallback(itemSelectionListener);
        // Starts right after the five truncated columns, so its right edge lands exactly on width:
        // 830 + 170 = 1000.
        child.setX(width1 + width2 + width3 + width4 + width5);
        child.setY(0);
        child.setBorderLeftPercent(0.165f);// Left border : 16.5%
        child.setBorderTopPercent(1.00f);// Top border : 100%
        // Right-most column, so its right side is on the collage boundary and gets 1.00, mirroring
        // the first column's left side.
        child.setBorderRightPercent(1.00f);// Right border : 100%
        child.setBorderBottomPercent(0.33f);// Bottom border : 33%
        addView(child);
        items.add(child);
        // Equal to height1, since both divide the same height by 3.
        int height2 = this.height / 3;
        // Middle row, the seventh to twelfth cells added: same column widths and x offsets as the
        // top row, with y shifted down by height1.
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width1, height2));
        child.setCallback(itemSelectionListener);
        child.setX(0);
        child.setY(height1);
        child.setBorderLeftPercent(1.00f);// Left border :100%
        // Rows follow the column pattern in three steps: top values 1.00, 0.67, 0.33 and bottom
        // values 0.33, 0.67, 1.00 from top row to bottom row, so both sides of a middle-row cell
        // get 0.67.
        child.setBorderTopPercent(0.67f);// Top border : 67%
        child.setBorderRightPercent(0.165f);// Right border : 16.5%
        child.setBorderBottomPercent(0.67f);// Bottom border : 67%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        child.setCallback(itemSelectionListener);
        child.setX(width1);
        child.setY(height1);
        child.setBorderLeftPercent(0.835f);// Left border : 83.5%
        child.setBorderTopPercent(0.67f);// Top border : 67%
        child.setBorderRightPercent(0.33f);// Right border : 33%
        child.setBorderBottomPercent(0.67f);// Bottom border : 67%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width3, height2));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2);
        child.setY(height1);
        child.setBorderLeftPercent(0.67f);// Left border : 67%
        child.setBorderTopPercent(0.67f);// Top border : 67%
        child.setBorderRightPercent(0.5f);// Right border : 50%
        child.setBorderBottomPercent(0.67f);// Bottom border : 67%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width4, height2));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3);
        child.setY(height1);
        child.setBorderLeftPercent(0.5f);// Left border : 50%
        child.setBorderTopPercent(0.67f);// Top border : 67%
        child.setBorderRightPercent(0.67f);// Right border : 67%
        child.setBorderBottomPercent(0.67f);// Bottom border : 67%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width5, height2));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3 + width4);
        child.setY(height1);
        child.setBorderLeftPercent(0.33f);// Left border : 33%
        child.setBorderTopPercent(0.67f);// Top border : 67%
        child.setBorderRightPercent(0.835f);// Right border : 83.5%
        child.setBorderBottomPercent(0.67f);// Bottom border : 67%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        // Reuses width6 so this cell lines up exactly with the remainder column above it.
        child.setLayoutParams(new FrameLayout.LayoutParams(width6, height2));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3 + width4 + width5);
        child.setY(height1);
        child.setBorderLeftPercent(0.165f);// Left border : 16.5%
        child.setBorderTopPercent(0.67f);// Top border : 67%
        child.setBorderRightPercent(1.00f);// Right border : 100%
        child.setBorderBottomPercent(0.67f);// Bottom border : 67%
        addView(child);
        items.add(child);
        // Remainder row: with height 500 this is 500 - 166 - 166 = 168, so the three row heights
        // sum exactly to height.
        int height3 = this.height - height1 - height2;
        // Bottom row, the last six cells added, placed at y = height1 + height2.
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width1, height3));
        child.setCallback(itemSelectionListener);
        child.setX(0);
        child.setY(height1 + height2);
        child.setBorderLeftPercent(1.00f);// Left border :100%
        child.setBorderTopPercent(0.33f);// Top border : 33%
        child.setBorderRightPercent(0.165f);// Right border : 16.5%
        // Bottom side on the collage boundary gets 1.00, matching the top row's top side.
        child.setBorderBottomPercent(1.00f);// Bottom border : 100%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width2, height3));
        child.setCallback(itemSelectionListener);
        child.setX(width1);
        child.setY(height1 + height2);
        child.setBorderLeftPercent(0.835f);// Left border : 83.5%
        child.setBorderTopPercent(0.33f);// Top border : 33%
        child.setBorderRightPercent(0.33f);// Right border : 33%
        child.setBorderBottomPercent(1.00f);// Bottom border : 100%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2);
        child.setY(height1 + height2);
        child.setBorderLeftPercent(0.67f);// Left border : 67%
        child.setBorderTopPercent(0.33f);// Top border : 33%
        child.setBorderRightPercent(0.5f);// Right border : 50%
        child.setBorderBottomPercent(1.00f);// Bottom border : 100%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width4, height3));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3);
        child.setY(height1 + height2);
        child.setBorderLeftPercent(0.5f);// Left border : 50%
        child.setBorderTopPercent(0.33f);// Top border : 33%
        child.setBorderRightPercent(0.67f);// Right border : 67%
        child.setBorderBottomPercent(1.00f);// Bottom border : 100%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        child.setLayoutParams(new FrameLayout.LayoutParams(width5, height3));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3 + width4);
        child.setY(height1 + height2);
        child.setBorderLeftPercent(0.33f);// Left border : 33%
        child.setBorderTopPercent(0.33f);// Top border : 33%
        child.setBorderRightPercent(0.835f);// Right border : 83.5%
        child.setBorderBottomPercent(1.00f);// Bottom border : 100%
        addView(child);
        items.add(child);
        child = new RoundedBorderView(getContext());
        child.setScaleType(ImageView.ScaleType.MATRIX);
        // This expression equals width6 computed above, so the bottom-right cell has the same 170
        // pixel width in the 1000 example as the cells above it.
        child.setLayoutParams(new FrameLayout.LayoutParams(this.width - width1 - width2 - width3 - width4 - width5, height3));
        child.setCallback(itemSelectionListener);
        child.setX(width1 + width2 + width3 + width4 + width5);
        child.setY(height1 + height2);
        // Last cell: both its right and bottom sides lie on the collage boundary, so both get
        // 1.00.
        child.setBorderLeftPercent(0.165f);// Left border : 16.5%
        child.setBorderTopPercent(0.33f);// Top border : 33%
        child.setBorderRightPercent(1.00f);// Right border : 100%
        child.setBorderBottomPercent(1.00f);// Bottom border : 100%
        addView(child);
        // This append completes the 18 entries added by this call, in row-major order.
        items.add(child);
    }
}
