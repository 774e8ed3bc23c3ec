/*
 * Builds a fixed 13-cell collage from the inherited width and height fields. layoutItems creates
 * one RoundedBorderView per cell, sizes it with FrameLayout.LayoutParams, places it with setX and
 * setY, and connects it to the shared itemSelectionListener. It then sets four border fractions on
 * the cell and attaches it both as a child view and to items. Each x or y is the sum of the sizes
 * before it, and the last cell of each row and the bottom row take whatever is left, so integer
 * truncation never leaves a gap at the right or bottom edge. Outer edges get a border value of
 * 1.0, and the two values on each shared edge always sum to 1.0.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Proportional grid layout.
 *
 * 13 cells: three rows of three cells (two cells 28% of the width wide plus
 * one taking the rest; the middle row puts the wide cell first), each a
 * quarter of the height, then a bottom row of four cells (32%, 28% and two
 * halves of the rest) taking the remaining height.
 */
public class ProportionalGridLayout extends AbstractCollageLayout {

    /**
     * Adds no cells itself; the cells are built only when layoutItems runs.
     */
    public ProportionalGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Reads the inherited width and height, so they must already hold the layout's pixel size.
        // With width 1000 and height 1000, colW is 280 and rowH is 250; a zero width or height
        // gives zero-sized cells.
        int colW = (int) (width * 0.28f);
        // Integer division truncates: a height of 1003 still gives rowH 250, and the 3 leftover
        // pixels go to the bottom row.
        int rowH = height / 4;

        // Row 1, cell 1 (top-left)
        RoundedBorderView cell1View = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw its image through the image matrix instead of fitting it
        // automatically, so placing the photo inside the cell is left to that matrix.
        cell1View.setScaleType(ImageView.ScaleType.MATRIX);
        cell1View.setLayoutParams(new FrameLayout.LayoutParams(colW, rowH));
        // Every cell reports to the same itemSelectionListener field from the base class.
        cell1View.setCallback(itemSelectionListener);
        cell1View.setX(0.0f);
        cell1View.setY(0.0f);
        // Left and top are outer edges, so they get 1.0. The right value 0.33 pairs with cell2's
        // left 0.67, and the bottom value 0.25 pairs with cell4's top 0.75, so each shared edge
        // sums to 1.0.
        cell1View.setBorderLeftPercent(1.0f);
        cell1View.setBorderTopPercent(1.0f);
        cell1View.setBorderRightPercent(0.33f);
        cell1View.setBorderBottomPercent(0.25f);
        // Each cell is attached as a child and appended to items in the same step, in cell order 1
        // to 13, so the two stay in step.
        addView(cell1View);
        items.add(cell1View);

        // Row 1, cell 2
        RoundedBorderView cell2View = new RoundedBorderView(getContext());
        cell2View.setScaleType(ImageView.ScaleType.MATRIX);
        cell2View.setLayoutParams(new FrameLayout.LayoutParams(colW, rowH));
        cell2View.setCallback(itemSelectionListener);
        // x is the running sum of the widths to the left: 280 in the 1000-wide example.
        cell2View.setX(colW);
        cell2View.setY(0.0f);
        cell2View.setBorderLeftPercent(0.67f);
        cell2View.setBorderTopPercent(1.0f);
        cell2View.setBorderRightPercent(0.67f);
        cell2View.setBorderBottomPercent(0.25f);
        addView(cell2View);
        items.add(cell2View);

        // Row 1, cell 3 (takes the remaining width)
        int wideW = width - colW - colW;
        RoundedBorderView cell3View = new RoundedBorderView(getContext());
        cell3View.setScaleType(ImageView.ScaleType.MATRIX);
        cell3View.setLayoutParams(new FrameLayout.LayoutParams(wideW, rowH));
        cell3View.setCallback(itemSelectionListener);
        int col3X = colW + colW;
        cell3View.setX(col3X);
        cell3View.setY(0.0f);
        cell3View.setBorderLeftPercent(0.33f);
        cell3View.setBorderTopPercent(1.0f);
        cell3View.setBorderRightPercent(1.0f);
        cell3View.setBorderBottomPercent(0.25f);
        addView(cell3View);
        items.add(cell3View);

        // Row 2, cell 4 (wide cell first)
        int row2H = height / 4;
        RoundedBorderView cell4View = new RoundedBorderView(getContext());
        cell4View.setScaleType(ImageView.ScaleType.MATRIX);
        cell4View.setLayoutParams(new FrameLayout.LayoutParams(wideW, row2H));
        cell4View.setCallback(itemSelectionListener);
        // Row 2 mirrors row 1: the wide cell spans 0 to wideW (0 to 440 in the example), then two
        // colW cells follow.
        cell4View.setX(0.0f);
        cell4View.setY(rowH);
        cell4View.setBorderLeftPercent(1.0f);
        cell4View.setBorderTopPercent(0.75f);
        cell4View.setBorderRightPercent(0.33f);
        cell4View.setBorderBottomPercent(0.5f);
        addView(cell4View);
        items.add(cell4View);

        // Row 2, cell 5
        RoundedBorderView cell5View = new RoundedBorderView(getContext());
        cell5View.setScaleType(ImageView.ScaleType.MATRIX);
        cell5View.setLayoutParams(new FrameLayout.LayoutParams(colW, row2H));
        cell5View.setCallback(itemSelectionListener);
        cell5View.setX(wideW);
        cell5View.setY(rowH);
        cell5View.setBorderLeftPercent(0.67f);
        cell5View.setBorderTopPercent(0.75f);
        cell5View.setBorderRightPercent(0.67f);
        cell5View.setBorderBottomPercent(0.5f);
        addView(cell5View);
        items.add(cell5View);

        // Row 2, cell 6
        RoundedBorderView cell6View = new RoundedBorderView(getContext());
        cell6View.setScaleType(ImageView.ScaleType.MATRIX);
        // width - wideW - colW always equals colW, because wideW is width - 2 * colW. Writing it
        // as a remainder keeps the row's right end at width. Its height uses rowH, which equals
        // row2H.
        cell6View.setLayoutParams(new FrameLayout.LayoutParams(width - wideW - colW, rowH));
        cell6View.setCallback(itemSelectionListener);
        cell6View.setX(wideW + colW);
        cell6View.setY(rowH);
        cell6View.setBorderLeftPercent(0.33f);
        cell6View.setBorderTopPercent(0.75f);
        cell6View.setBorderRightPercent(1.0f);
        cell6View.setBorderBottomPercent(0.5f);
        addView(cell6View);
        items.add(cell6View);

        // Row 3, cell 7
        int row3H = height / 4;
        RoundedBorderView cell7View = new RoundedBorderView(getContext());
        cell7View.setScaleType(ImageView.ScaleType.MATRIX);
        cell7View.setLayoutParams(new FrameLayout.LayoutParams(colW, row3H));
        cell7View.setCallback(itemSelectionListener);
        cell7View.setX(0.0f);
        // row3Y is 500 in the 1000-high example.
        int row3Y = rowH + row2H;
        cell7View.setY(row3Y);
        cell7View.setBorderLeftPercent(1.0f);
        cell7View.setBorderTopPercent(0.5f);
        cell7View.setBorderRightPercent(0.33f);
        cell7View.setBorderBottomPercent(0.75f);
        addView(cell7View);
        items.add(cell7View);

        // Row 3, cell 8
        RoundedBorderView cell8View = new RoundedBorderView(getContext());
        cell8View.setScaleType(ImageView.ScaleType.MATRIX);
        cell8View.setLayoutParams(new FrameLayout.LayoutParams(colW, row3H));
        cell8View.setCallback(itemSelectionListener);
        cell8View.setX(colW);
        cell8View.setY(row3Y);
        cell8View.setBorderLeftPercent(0.67f);
        cell8View.setBorderTopPercent(0.5f);
        cell8View.setBorderRightPercent(0.67f);
        cell8View.setBorderBottomPercent(0.75f);
        addView(cell8View);
        items.add(cell8View);

        // Row 3, cell 9
        int row3WideW = width - colW - colW;
        RoundedBorderView cell9View = new RoundedBorderView(getContext());
        cell9View.setScaleType(ImageView.ScaleType.MATRIX);
        cell9View.setLayoutParams(new FrameLayout.LayoutParams(row3WideW, row3H));
        cell9View.setCallback(itemSelectionListener);
        cell9View.setX(col3X);
        cell9View.setY(row3Y);
        cell9View.setBorderLeftPercent(0.33f);
        cell9View.setBorderTopPercent(0.5f);
        cell9View.setBorderRightPercent(1.0f);
        cell9View.setBorderBottomPercent(0.75f);
        addView(cell9View);
        items.add(cell9View);

        // Bottom row, cell 10 (remaining height)
        int bottomW1 = (int) (width * 0.32f);
        RoundedBorderView cell10View = new RoundedBorderView(getContext());
        cell10View.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is whatever the three quarter rows leave: 250 at height 1000, or 253 at
        // height 1003.
        cell10View.setLayoutParams(new FrameLayout.LayoutParams(bottomW1, height - rowH - row2H - row3H));
        cell10View.setCallback(itemSelectionListener);
        cell10View.setX(0.0f);
        // bottomY is 750 in both examples.
        int bottomY = row3Y + row3H;
        cell10View.setY(bottomY);
        cell10View.setBorderLeftPercent(1.0f);
        cell10View.setBorderTopPercent(0.25f);
        cell10View.setBorderRightPercent(0.25f);
        cell10View.setBorderBottomPercent(1.0f);
        addView(cell10View);
        items.add(cell10View);

        // Bottom row, cell 11
        int bottomW2 = (int) (width * 0.28f);
        RoundedBorderView cell11View = new RoundedBorderView(getContext());
        cell11View.setScaleType(ImageView.ScaleType.MATRIX);
        cell11View.setLayoutParams(new FrameLayout.LayoutParams(bottomW2, height - rowH - row2H - row3H));
        cell11View.setCallback(itemSelectionListener);
        cell11View.setX(bottomW1);
        cell11View.setY(bottomY);
        cell11View.setBorderLeftPercent(0.75f);
        cell11View.setBorderTopPercent(0.25f);
        cell11View.setBorderRightPercent(0.5f);
        cell11View.setBorderBottomPercent(1.0f);
        addView(cell11View);
        items.add(cell11View);

        // Bottom row, cell 12 (half of the remaining width)
        int bottomW3 = (width - bottomW1 - bottomW2) / 2;
        RoundedBorderView cell12View = new RoundedBorderView(getContext());
        cell12View.setScaleType(ImageView.ScaleType.MATRIX);
        cell12View.setLayoutParams(new FrameLayout.LayoutParams(bottomW3, height - rowH - row2H - row3H));
        cell12View.setCallback(itemSelectionListener);
        int bottomCol3X = bottomW1 + bottomW2;
        cell12View.setX(bottomCol3X);
        cell12View.setY(bottomY);
        cell12View.setBorderLeftPercent(0.5f);
        cell12View.setBorderTopPercent(0.25f);
        cell12View.setBorderRightPercent(0.75f);
        cell12View.setBorderBottomPercent(1.0f);
        addView(cell12View);
        items.add(cell12View);

        // Bottom row, cell 13 (bottom-right)
        RoundedBorderView cell13View = new RoundedBorderView(getContext());
        cell13View.setScaleType(ImageView.ScaleType.MATRIX);
        // The width is the final remainder, so the bottom row ends at width. The height and y
        // repeat the bottom row's values, since rowH, row2H and row3H all equal height / 4.
        cell13View.setLayoutParams(new FrameLayout.LayoutParams(width - bottomW1 - bottomW2 - bottomW3, height - rowH - rowH - row3H));
        cell13View.setCallback(itemSelectionListener);
        cell13View.setX(bottomCol3X + bottomW3);
        cell13View.setY(rowH + rowH + row3H);
        // The left value 0.25 pairs with cell12's right 0.75; right and bottom are outer edges.
        cell13View.setBorderLeftPercent(0.25f);
        cell13View.setBorderTopPercent(0.25f);
        cell13View.setBorderRightPercent(1.0f);
        cell13View.setBorderBottomPercent(1.0f);
        addView(cell13View);
        items.add(cell13View);
    }
}
