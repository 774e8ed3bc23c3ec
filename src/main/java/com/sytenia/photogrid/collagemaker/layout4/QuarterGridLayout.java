/*
 * Builds a fixed 13-cell collage from the inherited width and height fields, repeating the same
 * steps for each cell. Each RoundedBorderView is sized with FrameLayout.LayoutParams, placed with
 * setX and setY, given the shared itemSelectionListener and four border fractions, and then passed
 * to addView and items.add. Columns and rows come from integer division by 4 or 2, and the last
 * cell of each row and the bottom row take the remainder, so every row ends at the right edge and
 * the grid ends at the bottom. Outer edges get a border value of 1.0, and the two values on every
 * shared edge always sum to 1.0.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Quarter-grid layout.
 *
 * 13 cells: two rows of four quarter-width cells on top, then a row of two
 * half-width cells, then a bottom row of one half-width cell and two
 * quarter-width cells. Each row is a quarter of the height; the bottom row
 * takes the remaining height.
 */
public class QuarterGridLayout extends AbstractCollageLayout {

    /**
     * Adds no cells itself; the cells are built only when layoutItems runs.
     */
    public QuarterGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Row 1, cell 1 (top-left)
        int W1 = width / 4;
        int H1 = height / 4;
        RoundedBorderView cell1View = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw its image through the image matrix instead of fitting it
        // automatically.
        cell1View.setScaleType(ImageView.ScaleType.MATRIX);
        cell1View.setLayoutParams(new FrameLayout.LayoutParams(W1, H1));
        // Every cell reports to the same itemSelectionListener field from the base class.
        cell1View.setCallback(itemSelectionListener);
        cell1View.setX(0.0f);
        cell1View.setY(0.0f);
        // Left and top are outer edges. The right value 0.25 pairs with cell2's left 0.75, and the
        // bottom value 0.25 pairs with cell5's top 0.75.
        cell1View.setBorderLeftPercent(1.0f);
        cell1View.setBorderTopPercent(1.0f);
        cell1View.setBorderRightPercent(0.25f);
        cell1View.setBorderBottomPercent(0.25f);
        // Each cell is attached as a child and appended to items together, in cell order 1 to 13.
        addView(cell1View);
        items.add(cell1View);

        // Row 1, cell 2
        int W2 = width / 4;
        int H2 = height / 4;
        RoundedBorderView cell2View = new RoundedBorderView(getContext());
        cell2View.setScaleType(ImageView.ScaleType.MATRIX);
        cell2View.setLayoutParams(new FrameLayout.LayoutParams(W2, H2));
        cell2View.setCallback(itemSelectionListener);
        cell2View.setX(W1);
        cell2View.setY(0.0f);
        cell2View.setBorderLeftPercent(0.75f);
        cell2View.setBorderTopPercent(1.0f);
        cell2View.setBorderRightPercent(0.5f);
        cell2View.setBorderBottomPercent(0.25f);
        addView(cell2View);
        items.add(cell2View);

        // Row 1, cell 3
        int W3 = width / 4;
        int H3 = height / 4;
        RoundedBorderView cell3View = new RoundedBorderView(getContext());
        cell3View.setScaleType(ImageView.ScaleType.MATRIX);
        cell3View.setLayoutParams(new FrameLayout.LayoutParams(W3, H3));
        cell3View.setCallback(itemSelectionListener);
        // c3X is 500 in the 1001-wide example.
        int c3X = W1 + W2;
        cell3View.setX(c3X);
        cell3View.setY(0.0f);
        cell3View.setBorderLeftPercent(0.5f);
        cell3View.setBorderTopPercent(1.0f);
        cell3View.setBorderRightPercent(0.75f);
        cell3View.setBorderBottomPercent(0.25f);
        addView(cell3View);
        items.add(cell3View);

        // Row 1, cell 4 (takes the remaining width)
        int W4 = width - W1 - W2 - W3;
        int H4 = height / 4;
        RoundedBorderView cell4View = new RoundedBorderView(getContext());
        cell4View.setScaleType(ImageView.ScaleType.MATRIX);
        cell4View.setLayoutParams(new FrameLayout.LayoutParams(W4, H4));
        cell4View.setCallback(itemSelectionListener);
        // c4X is 750, so cell4 ends at 1001.
        int c4X = c3X + W3;
        cell4View.setX(c4X);
        cell4View.setY(0.0f);
        cell4View.setBorderLeftPercent(0.25f);
        cell4View.setBorderTopPercent(1.0f);
        cell4View.setBorderRightPercent(1.0f);
        cell4View.setBorderBottomPercent(0.25f);
        addView(cell4View);
        items.add(cell4View);

        // Row 2, cell 5
        int row2H1 = height / 4;
        RoundedBorderView cell5View = new RoundedBorderView(getContext());
        cell5View.setScaleType(ImageView.ScaleType.MATRIX);
        // Row 2 repeats row 1's columns, taking each width and x from the matching row 1 cell, at
        // y = H1 (250).
        cell5View.setLayoutParams(new FrameLayout.LayoutParams(W1, row2H1));
        cell5View.setCallback(itemSelectionListener);
        cell5View.setX(0.0f);
        cell5View.setY(H1);
        cell5View.setBorderLeftPercent(1.0f);
        cell5View.setBorderTopPercent(0.75f);
        cell5View.setBorderRightPercent(0.25f);
        cell5View.setBorderBottomPercent(0.5f);
        addView(cell5View);
        items.add(cell5View);

        // Row 2, cell 6
        RoundedBorderView cell6View = new RoundedBorderView(getContext());
        cell6View.setScaleType(ImageView.ScaleType.MATRIX);
        // The inline height / 4 matches row2H1 and the other row heights.
        cell6View.setLayoutParams(new FrameLayout.LayoutParams(W2, height / 4));
        cell6View.setCallback(itemSelectionListener);
        cell6View.setX(W1);
        cell6View.setY(H2);
        cell6View.setBorderLeftPercent(0.75f);
        cell6View.setBorderTopPercent(0.75f);
        cell6View.setBorderRightPercent(0.5f);
        cell6View.setBorderBottomPercent(0.5f);
        addView(cell6View);
        items.add(cell6View);

        // Row 2, cell 7
        int row2H3 = height / 4;
        RoundedBorderView cell7View = new RoundedBorderView(getContext());
        cell7View.setScaleType(ImageView.ScaleType.MATRIX);
        cell7View.setLayoutParams(new FrameLayout.LayoutParams(W3, row2H3));
        cell7View.setCallback(itemSelectionListener);
        cell7View.setX(c3X);
        cell7View.setY(H3);
        cell7View.setBorderLeftPercent(0.5f);
        cell7View.setBorderTopPercent(0.75f);
        cell7View.setBorderRightPercent(0.75f);
        cell7View.setBorderBottomPercent(0.5f);
        addView(cell7View);
        items.add(cell7View);

        // Row 2, cell 8
        int row2H4 = height / 4;
        RoundedBorderView cell8View = new RoundedBorderView(getContext());
        cell8View.setScaleType(ImageView.ScaleType.MATRIX);
        cell8View.setLayoutParams(new FrameLayout.LayoutParams(W4, row2H4));
        cell8View.setCallback(itemSelectionListener);
        cell8View.setX(c4X);
        cell8View.setY(H4);
        cell8View.setBorderLeftPercent(0.25f);
        cell8View.setBorderTopPercent(0.75f);
        cell8View.setBorderRightPercent(1.0f);
        cell8View.setBorderBottomPercent(0.5f);
        addView(cell8View);
        items.add(cell8View);

        // Row 3, cell 9 (left half)
        int halfW = width / 2;
        int row3H1 = height / 4;
        RoundedBorderView cell9View = new RoundedBorderView(getContext());
        cell9View.setScaleType(ImageView.ScaleType.MATRIX);
        cell9View.setLayoutParams(new FrameLayout.LayoutParams(halfW, row3H1));
        cell9View.setCallback(itemSelectionListener);
        cell9View.setX(0.0f);
        // row3Y is 500 in the example.
        int row3Y = H1 + row2H1;
        cell9View.setY(row3Y);
        cell9View.setBorderLeftPercent(1.0f);
        cell9View.setBorderTopPercent(0.5f);
        cell9View.setBorderRightPercent(0.5f);
        cell9View.setBorderBottomPercent(0.75f);
        addView(cell9View);
        items.add(cell9View);

        // Row 3, cell 10 (right half)
        int row3H2 = height / 4;
        RoundedBorderView cell10View = new RoundedBorderView(getContext());
        cell10View.setScaleType(ImageView.ScaleType.MATRIX);
        cell10View.setLayoutParams(new FrameLayout.LayoutParams(width - halfW, row3H2));
        cell10View.setCallback(itemSelectionListener);
        cell10View.setX(halfW);
        // Same value as row3Y, built from the sizes of row 1 cell 4 and row 2 cell 8.
        int row3RightY = H4 + row2H4;
        cell10View.setY(row3RightY);
        // Both sides of the middle split use 0.5, so they sum to 1.0.
        cell10View.setBorderLeftPercent(0.5f);
        cell10View.setBorderTopPercent(0.5f);
        cell10View.setBorderRightPercent(1.0f);
        cell10View.setBorderBottomPercent(0.75f);
        addView(cell10View);
        items.add(cell10View);

        // Bottom row, cell 11 (left half, remaining height)
        int bottomHalfW = width / 2;
        RoundedBorderView cell11View = new RoundedBorderView(getContext());
        cell11View.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is what three quarter rows leave: 253 at height 1003, starting at y 750.
        cell11View.setLayoutParams(new FrameLayout.LayoutParams(bottomHalfW, height - H1 - row2H1 - row3H1));
        cell11View.setCallback(itemSelectionListener);
        cell11View.setX(0.0f);
        cell11View.setY(row3Y + row3H1);
        cell11View.setBorderLeftPercent(1.0f);
        cell11View.setBorderTopPercent(0.25f);
        cell11View.setBorderRightPercent(0.5f);
        cell11View.setBorderBottomPercent(1.0f);
        addView(cell11View);
        items.add(cell11View);

        // Bottom row, cell 12
        RoundedBorderView cell12View = new RoundedBorderView(getContext());
        cell12View.setScaleType(ImageView.ScaleType.MATRIX);
        // Cell 12 reuses the quarter width W3. Cell 13 takes the width left after
        // bottomHalfW + W3, so the bottom row ends at the layout's right edge.
        cell12View.setLayoutParams(new FrameLayout.LayoutParams(W3, height - H3 - row2H3 - row3H2));
        cell12View.setCallback(itemSelectionListener);
        cell12View.setX(bottomHalfW);
        // y is 750 in the example, the same as cell11's, reached through other names for the same
        // quarter heights.
        cell12View.setY(H3 + row2H3 + row3H2);
        cell12View.setBorderLeftPercent(0.5f);
        cell12View.setBorderTopPercent(0.25f);
        cell12View.setBorderRightPercent(0.75f);
        cell12View.setBorderBottomPercent(1.0f);
        addView(cell12View);
        items.add(cell12View);

        // Bottom row, cell 13 (bottom-right)
        RoundedBorderView cell13View = new RoundedBorderView(getContext());
        cell13View.setScaleType(ImageView.ScaleType.MATRIX);
        // At width 1001 this is 1001 - 500 - 250 = 251, placed at x 750.
        cell13View.setLayoutParams(new FrameLayout.LayoutParams(width - bottomHalfW - W3, height - H4 - row2H4 - row3H2));
        cell13View.setCallback(itemSelectionListener);
        cell13View.setX(bottomHalfW + W3);
        cell13View.setY(row3RightY + row3H2);
        // The left value 0.25 pairs with cell12's right 0.75; right and bottom are outer edges.
        cell13View.setBorderLeftPercent(0.25f);
        cell13View.setBorderTopPercent(0.25f);
        cell13View.setBorderRightPercent(1.0f);
        cell13View.setBorderBottomPercent(1.0f);
        addView(cell13View);
        items.add(cell13View);
    }
}
