/*
 * Divides the layout into six rows of height / 6, with the last row taking the leftover pixels,
 * and fills them with fifteen RoundedBorderView cells. Rows 2, 4 and 5 are two halves. Row 1 is a
 * half followed by two quarter-based cells, and rows 3 and 6 are two quarter-based cells followed
 * by a half. Cells are placed with absolute x/y running sums and appended to items left to right,
 * top to bottom, so the list index follows reading order. layoutItems reads the inherited width
 * and height and never clears earlier children or items.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SixRowCollageLayout extends AbstractCollageLayout {

    public SixRowCollageLayout(final Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        // Row 1
        int _1_width1 = width / 2;
        // This is a floored sixth of the height. Height 1000 gives 166 per row, and the spare 4
        // pixels go to row 6.
        int _1_height1 = height / 6;

        // Every cell is built alike: MATRIX scale type so the image draws through the view's
        // matrix, explicit FrameLayout pixel size, the shared callback, an absolute position and
        // four edge percentages.
        RoundedBorderView trc1 = new RoundedBorderView(this.getContext());
        trc1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(_1_width1, _1_height1);
        trc1.setLayoutParams(lp);
        trc1.setCallback(itemSelectionListener);
        trc1.setX(0);
        trc1.setY(0);
        trc1.setBorderLeftPercent(1.0f);
        trc1.setBorderTopPercent(1.0f);
        trc1.setBorderRightPercent(0.5f);
        // Edge values track the edge's position as a fraction of the layout. Left and top are one
        // minus where the cell starts, and right and bottom are where it ends. This cell ends a
        // sixth down, so bottom is 0.165, and trc3, starting three quarters across, gets left
        // 0.25.
        trc1.setBorderBottomPercent(0.165f);
        this.addView(trc1);
        this.items.add(trc1);

        // This is a quarter of the width, so width 1001 gives 250 here and 500 for the half.
        int _1_width2 = width / 4;

        RoundedBorderView trc2 = new RoundedBorderView(this.getContext());
        trc2.setScaleType(ImageView.ScaleType.MATRIX);
        lp = new FrameLayout.LayoutParams(_1_width2, _1_height1);
        trc2.setLayoutParams(lp);
        trc2.setCallback(itemSelectionListener);
        trc2.setX(_1_width1);
        trc2.setY(0);
        trc2.setBorderLeftPercent(0.5f);
        trc2.setBorderTopPercent(1.0f);
        trc2.setBorderRightPercent(0.75f);
        trc2.setBorderBottomPercent(0.165f);
        this.addView(trc2);
        this.items.add(trc2);

        // The third cell takes the remainder so the row spans the full width: 1001 - 500 - 250 =
        // 251.
        int _1_width3 = width - _1_width1 - _1_width2;

        RoundedBorderView trc3 = new RoundedBorderView(this.getContext());
        trc3.setScaleType(ImageView.ScaleType.MATRIX);
        lp = new FrameLayout.LayoutParams(_1_width3, _1_height1);
        trc3.setLayoutParams(lp);
        trc3.setCallback(itemSelectionListener);
        trc3.setX(_1_width1 + _1_width2);
        trc3.setY(0);
        trc3.setBorderLeftPercent(0.25f);
        trc3.setBorderTopPercent(1.0f);
        trc3.setBorderRightPercent(1.0f);
        trc3.setBorderBottomPercent(0.165f);
        this.addView(trc3);
        this.items.add(trc3);

        // Row 2
        int _2_width1 = width / 2;
        int _2_height1 = height / 6;

        RoundedBorderView row2col1 = new RoundedBorderView(this.getContext());
        row2col1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c1 = new FrameLayout.LayoutParams(_2_width1, _2_height1);
        row2col1.setLayoutParams(lpRow2c1);
        row2col1.setCallback(itemSelectionListener);
        row2col1.setX(0);
        row2col1.setY(_1_height1);
        row2col1.setBorderLeftPercent(1.0f);
        // Top 0.835 is one minus the one-sixth start, and bottom 0.330 is the two-sixths end, both
        // rounded.
        row2col1.setBorderTopPercent(0.835f);
        row2col1.setBorderRightPercent(0.5f);
        row2col1.setBorderBottomPercent(0.330f);
        this.addView(row2col1);
        this.items.add(row2col1);

        // The right half is the width minus the floored half, so odd widths give it the extra
        // pixel: 1001 gives 501.
        int _2_width2 = width - _2_width1;

        RoundedBorderView row2col2 = new RoundedBorderView(this.getContext());
        row2col2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c2 = new FrameLayout.LayoutParams(_2_width2, _2_height1);
        row2col2.setLayoutParams(lpRow2c2);
        row2col2.setCallback(itemSelectionListener);
        row2col2.setX(_2_width1);
        row2col2.setY(_1_height1);
        row2col2.setBorderLeftPercent(0.5f);
        row2col2.setBorderTopPercent(0.835f);
        row2col2.setBorderRightPercent(1.0f);
        row2col2.setBorderBottomPercent(0.330f);
        this.addView(row2col2);
        this.items.add(row2col2);

        // Row 3
        int _3_width1 = width / 4;
        int _3_height1 = height / 6;

        RoundedBorderView row3col1 = new RoundedBorderView(this.getContext());
        row3col1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow3c1 = new FrameLayout.LayoutParams(_3_width1, _3_height1);
        row3col1.setLayoutParams(lpRow3c1);
        row3col1.setCallback(itemSelectionListener);
        row3col1.setX(0);
        row3col1.setY(_1_height1 + _2_height1);
        row3col1.setBorderLeftPercent(1.0f);
        row3col1.setBorderTopPercent(0.670f);
        row3col1.setBorderRightPercent(0.25f);
        row3col1.setBorderBottomPercent(0.5f);
        this.addView(row3col1);
        this.items.add(row3col1);

        // The floored half minus the floored quarter makes this pair end exactly at width / 2,
        // where the half-split rows divide. Width 1001 gives 500 - 250 = 250.
        int _3_width2 = (width / 2) - _3_width1;

        RoundedBorderView row3col2 = new RoundedBorderView(this.getContext());
        row3col2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow3c2 = new FrameLayout.LayoutParams(_3_width2, _3_height1);
        row3col2.setLayoutParams(lpRow3c2);
        row3col2.setCallback(itemSelectionListener);
        row3col2.setX(_3_width1);
        row3col2.setY(_1_height1 + _2_height1);
        row3col2.setBorderLeftPercent(0.75f);
        row3col2.setBorderTopPercent(0.670f);
        row3col2.setBorderRightPercent(0.50f);
        row3col2.setBorderBottomPercent(0.5f);
        this.addView(row3col2);
        this.items.add(row3col2);

        RoundedBorderView row3col3 = new RoundedBorderView(this.getContext());
        row3col3.setScaleType(ImageView.ScaleType.MATRIX);
        // The third cell fills the rest of the row, 1001 - 250 - 250 = 501 wide.
        FrameLayout.LayoutParams lpRow3c3 = new FrameLayout.LayoutParams(width - _3_width1 - _3_width2, _3_height1);
        row3col3.setLayoutParams(lpRow3c3);
        row3col3.setCallback(itemSelectionListener);
        row3col3.setX(_3_width1 + _3_width2);
        row3col3.setY(_1_height1 + _2_height1);
        row3col3.setBorderLeftPercent(0.5f);
        row3col3.setBorderTopPercent(0.670f);
        row3col3.setBorderRightPercent(1.0f);
        row3col3.setBorderBottomPercent(0.5f);
        this.addView(row3col3);
        this.items.add(row3col3);

        // Row 4
        int _4_width1 = width / 2;
        int _4_height1 = height / 6;

        RoundedBorderView row4col1 = new RoundedBorderView(this.getContext());
        row4col1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow4c1 = new FrameLayout.LayoutParams(_4_width1, _4_height1);
        row4col1.setLayoutParams(lpRow4c1);
        row4col1.setCallback(itemSelectionListener);
        row4col1.setX(0);
        // Each row's y is the sum of the floored heights above it, so rows abut with no gap.
        row4col1.setY(_1_height1 + _2_height1 + _3_height1);
        row4col1.setBorderLeftPercent(1.0f);
        row4col1.setBorderTopPercent(0.500f);
        row4col1.setBorderRightPercent(0.5f);
        row4col1.setBorderBottomPercent(0.670f);
        this.addView(row4col1);
        this.items.add(row4col1);

        RoundedBorderView row4col2 = new RoundedBorderView(this.getContext());
        row4col2.setScaleType(ImageView.ScaleType.MATRIX);
        // This is the same split as row 2, with any odd pixel going to the right cell.
        FrameLayout.LayoutParams lpRow4c2 = new FrameLayout.LayoutParams(width - _4_width1, _4_height1);
        row4col2.setLayoutParams(lpRow4c2);
        row4col2.setCallback(itemSelectionListener);
        row4col2.setX(_4_width1);
        row4col2.setY(_1_height1 + _2_height1 + _3_height1);
        row4col2.setBorderLeftPercent(0.5f);
        row4col2.setBorderTopPercent(0.500f);
        row4col2.setBorderRightPercent(1.0f);
        row4col2.setBorderBottomPercent(0.670f);
        this.addView(row4col2);
        this.items.add(row4col2);

        // Row 5
        int _5_width1 = width / 2;
        int _5_height1 = height / 6;

        RoundedBorderView row5col1 = new RoundedBorderView(this.getContext());
        row5col1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow5c1 = new FrameLayout.LayoutParams(_5_width1, _5_height1);
        row5col1.setLayoutParams(lpRow5c1);
        row5col1.setCallback(itemSelectionListener);
        row5col1.setX(0);
        row5col1.setY(_1_height1 + _2_height1 + _3_height1 + _4_height1);
        row5col1.setBorderLeftPercent(1.0f);
        row5col1.setBorderTopPercent(0.330f);
        row5col1.setBorderRightPercent(0.5f);
        row5col1.setBorderBottomPercent(0.835f);
        this.addView(row5col1);
        this.items.add(row5col1);

        RoundedBorderView row5col2 = new RoundedBorderView(this.getContext());
        row5col2.setScaleType(ImageView.ScaleType.MATRIX);
        // Row 5 repeats the half split; only its y and top/bottom values differ from row 4.
        FrameLayout.LayoutParams lpRow5c2 = new FrameLayout.LayoutParams(width - _5_width1, _5_height1);
        row5col2.setLayoutParams(lpRow5c2);
        row5col2.setCallback(itemSelectionListener);
        row5col2.setX(_5_width1);
        row5col2.setY(_1_height1 + _2_height1 + _3_height1 + _4_height1);
        row5col2.setBorderLeftPercent(0.5f);
        row5col2.setBorderTopPercent(0.330f);
        row5col2.setBorderRightPercent(1.0f);
        row5col2.setBorderBottomPercent(0.835f);
        this.addView(row5col2);
        this.items.add(row5col2);

        // Row 6 takes the remaining height
        int _6_width1 = width / 4;
        // The last row takes the vertical remainder, 1000 - 5 * 166 = 170, so the grid fills the
        // full height even when it is not a multiple of six.
        int _6_height1 = height - _1_height1 - _2_height1 - _3_height1 - _4_height1 - _5_height1;

        RoundedBorderView row6col1 = new RoundedBorderView(this.getContext());
        row6col1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow6c1 = new FrameLayout.LayoutParams(_6_width1, _6_height1);
        row6col1.setLayoutParams(lpRow6c1);
        row6col1.setCallback(itemSelectionListener);
        row6col1.setX(0);
        row6col1.setY(_1_height1 + _2_height1 + _3_height1 + _4_height1 + _5_height1);
        row6col1.setBorderLeftPercent(1.0f);
        row6col1.setBorderTopPercent(0.165f);
        row6col1.setBorderRightPercent(0.25f);
        row6col1.setBorderBottomPercent(1.0f);
        this.addView(row6col1);
        this.items.add(row6col1);

        // Row 1's half minus a quarter matches row 3's split, so the column edges of rows 3 and 6
        // coincide. Width 1001 gives 500 - 250 = 250.
        int _6_width2 = _1_width1 - _6_width1;

        RoundedBorderView row6col2 = new RoundedBorderView(this.getContext());
        row6col2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow6c2 = new FrameLayout.LayoutParams(_6_width2, _6_height1);
        row6col2.setLayoutParams(lpRow6c2);
        row6col2.setCallback(itemSelectionListener);
        row6col2.setX(_6_width1);
        row6col2.setY(_1_height1 + _2_height1 + _3_height1 + _4_height1 + _5_height1);
        row6col2.setBorderLeftPercent(0.75f);
        row6col2.setBorderTopPercent(0.165f);
        row6col2.setBorderRightPercent(0.5f);
        row6col2.setBorderBottomPercent(1.0f);
        this.addView(row6col2);
        this.items.add(row6col2);

        RoundedBorderView row6col3 = new RoundedBorderView(this.getContext());
        row6col3.setScaleType(ImageView.ScaleType.MATRIX);
        // The final cell runs from the half line to the right edge and absorbs any rounding.
        FrameLayout.LayoutParams lpRow6c3 = new FrameLayout.LayoutParams(width - _6_width1 - _6_width2, _6_height1);
        row6col3.setLayoutParams(lpRow6c3);
        row6col3.setCallback(itemSelectionListener);
        row6col3.setX(_6_width1 + _6_width2);
        row6col3.setY(_1_height1 + _2_height1 + _3_height1 + _4_height1 + _5_height1);
        row6col3.setBorderLeftPercent(0.5f);
        row6col3.setBorderTopPercent(0.165f);
        row6col3.setBorderRightPercent(1.0f);
        // Its right and bottom edges touch the collage's border, so both are 1.0, like every outer
        // edge.
        row6col3.setBorderBottomPercent(1.0f);
        this.addView(row6col3);
        this.items.add(row6col3);
    }

}
