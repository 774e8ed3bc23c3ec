/*
 * Lays out eighteen photo cells over the view's width and height as three horizontal bands. The
 * top and bottom bands each hold four equal-width cells. In the middle band, the first and fourth
 * columns are single tall cells, and the second and third columns are each cut into four stacked
 * cells. Every cell is a RoundedBorderView placed at absolute X/Y and added both as a child view
 * and to the inherited items list. Each cell shares the inherited selection callback and has
 * per-edge border percentages that depend on where it sits in the grid.
 */
package com.sytenia.photogrid.collagemaker.ui.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// 18 cells
public class EighteenCellLayout extends AbstractCollageLayout {
    public EighteenCellLayout(Context context) {
        super(context);
    }

    /**
     * Sizes come only from the inherited width and height, using integer division and truncation,
     * with the last column, last sub-row and bottom band taking whatever pixels are left. For
     * width 1081 and height 1001, the columns are 270, 270, 270, 271 and the bands are 240, 521,
     * 240. The middle sub-rows are 130, 130, 130, 131. Cells go into items in this order: top row
     * left to right (0-3), first-column tall cell (4), alternating second/third-column sub-rows
     * (5-12), fourth-column tall cell (13), bottom row (14-17).
     */
    @Override
    public void layoutItems() {
        // Column widths
        int col1Width = width / 4;
        // Row heights
        int row1_1Height = (int) (height * 0.24f);

        // Row 1 (4 cells)
        {
            // Every cell below repeats the same steps as this one: create the view, use MATRIX
            // scaling so the image is drawn through the view's image matrix, set its size through
            // layout params, and attach the shared callback. It then sets the absolute position,
            // sets four border percentages, and adds the cell to the view and to items.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col1Width, row1_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(0);
            item.setY(0);
            // Edges on the outside of the collage get 1f. On every inner line, the two
            // neighbouring cells' values add up to 1: 0.25+0.75 and 0.5+0.5 between columns, and
            // 0.165+0.835, 0.33+0.67 and 0.5+0.5 between rows.
            item.setBorderLeftPercent(1f);
            item.setBorderTopPercent(1f);
            item.setBorderRightPercent(0.25f);
            item.setBorderBottomPercent(0.165f);
            addView(item);
            items.add(item);
        }


        // The first three columns are each width / 4 truncated, so any remainder from the division
        // lands only in the fourth column. For example, 1081 gives 270 three times and then 271.
        int col2Width = width / 4;

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col2Width, row1_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width);
            item.setY(0);
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(1f);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(0.165f);
            addView(item);
            items.add(item);
        }

        int col3Width = width / 4;

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col3Width, row1_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width);
            item.setY(0);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(1f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.165f);
            addView(item);
            items.add(item);
        }
        // Last column takes the remaining width
        int col4Width = width - col1Width - col2Width - col3Width;

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col4Width, row1_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width + col3Width);
            item.setY(0);
            item.setBorderLeftPercent(0.25f);
            item.setBorderTopPercent(1f);
            item.setBorderRightPercent(1f);
            item.setBorderBottomPercent(0.165f);
            addView(item);
            items.add(item);
        }

        // The middle band is whatever remains after two top-band heights. As a result, the bottom
        // band computed later (height minus top minus middle) comes out equal to the top band. For
        // example, 1001 gives 240 for the top band, 521 for the middle and 240 for the bottom.
        int row2Height = height - row1_1Height*2;

        {
            // The first column is a single cell spanning the whole middle band. Its top and bottom
            // values of 0.835 pair with the 0.165 of the cells above and below it.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col1Width, row2Height));
            item.setCallback(itemSelectionListener);
            item.setX(0);
            item.setY(row1_1Height);
            item.setBorderLeftPercent(1f);
            item.setBorderTopPercent(0.835f);
            item.setBorderRightPercent(0.25f);
            item.setBorderBottomPercent(0.835f);
            addView(item);
            items.add(item);
        }

        // === Row 2 ===
        int row2_1Height = row2Height/4;

        // col2, first sub-row of row 2
        {
            // The second and third columns of the middle band are split into four sub-rows of
            // row2Height / 4, truncated. Cells are added in left-right pairs per sub-row, which is
            // why their items indices alternate between the two columns.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col2Width, row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width);
            item.setY(row1_1Height); // start after row1 height
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(0.835f);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(0.33f);
            addView(item);
            items.add(item);
        }

        // col3, first sub-row of row 2
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col3Width, row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width);
            item.setY(row1_1Height);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.835f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.33f);
            addView(item);
            items.add(item);
        }



        {
            // Second sub-row, placed one sub-row height down. Its top of 0.67 pairs with the 0.33
            // bottom of the sub-row above.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col2Width, row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width);
            item.setY(row1_1Height + row2_1Height);
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(0.67f);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(0.5f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col3Width, row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width);
            item.setY(row1_1Height + row2_1Height);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.67f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.5f);
            addView(item);
            items.add(item);
        }


        {
            // Third sub-row, two sub-row heights down. Its top of 0.5 matches the 0.5 bottom of
            // the second sub-row.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col2Width, row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width);
            item.setY(row1_1Height + row2_1Height*2);
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(0.5f);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(0.67f);
            addView(item);
            items.add(item);
        }
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col3Width, row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width);
            item.setY(row1_1Height + row2_1Height*2);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.5f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.67f);
            addView(item);
            items.add(item);
        }



        // Last sub-row of row 2 takes the remaining height
        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            // Three truncated sub-rows are subtracted so this last one absorbs the remainder and
            // the column reaches the bottom band exactly. For example, 521 - 3 × 130 = 131.
            item.setLayoutParams(new FrameLayout.LayoutParams(col2Width, row2Height - row2_1Height - row2_1Height - row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width);
            item.setY(row1_1Height + row2_1Height*3);
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(0.33f);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(0.835f);
            addView(item);
            items.add(item);
        }


        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col3Width, row2Height - row2_1Height - row2_1Height - row2_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width);
            item.setY(row1_1Height + row2_1Height*3);
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.33f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(0.835f);
            addView(item);
            items.add(item);
        }

        {
            // The fourth column mirrors the first as one tall middle cell. Because it is added
            // after all eight sub-rows, it sits at index 13 in items, not next to index 4.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col4Width, row2Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width + col3Width);
            item.setY(row1_1Height); // start after row1 height
            item.setBorderLeftPercent(0.25f);
            item.setBorderTopPercent(0.835f);
            item.setBorderRightPercent(1f);
            item.setBorderBottomPercent(0.835f);
            addView(item);
            items.add(item);
        }


        // === Row 3 ===
        int row3_1Height = height - row1_1Height - row2Height;

        {
            // The bottom band starts right after the middle band. It uses the same four column
            // widths as the top row, and its bottom edges count as outer edges with 1f.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col1Width, row3_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(0);
            item.setY(row1_1Height+row2Height);
            item.setBorderLeftPercent(1f);
            item.setBorderTopPercent(0.165f);
            item.setBorderRightPercent(0.25f);
            item.setBorderBottomPercent(1f);
            addView(item);
            items.add(item);
        }


        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col2Width, row3_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width);
            item.setY(row1_1Height+row2Height); // start after row2 height
            item.setBorderLeftPercent(0.75f);
            item.setBorderTopPercent(0.165f);
            item.setBorderRightPercent(0.5f);
            item.setBorderBottomPercent(1f);
            addView(item);
            items.add(item);
        }

        {
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col3Width, row3_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width);
            item.setY(row1_1Height+row2Height); // start after row2 height
            item.setBorderLeftPercent(0.5f);
            item.setBorderTopPercent(0.165f);
            item.setBorderRightPercent(0.75f);
            item.setBorderBottomPercent(1f);
            addView(item);
            items.add(item);
        }

        {
            // This cell ends exactly at the view's right and bottom edges because it uses both
            // leftover sizes. It is the eighteenth and last cell added.
            RoundedBorderView item = new RoundedBorderView(getContext());
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setLayoutParams(new FrameLayout.LayoutParams(col4Width, row3_1Height));
            item.setCallback(itemSelectionListener);
            item.setX(col1Width + col2Width + col3Width);
            item.setY(row1_1Height+row2Height); // start after row2 height
            item.setBorderLeftPercent(0.25f);
            item.setBorderTopPercent(0.165f);
            item.setBorderRightPercent(1f);
            item.setBorderBottomPercent(1f);
            addView(item);
            items.add(item);
        }
    }
}
