/*
 * Splits the layout's width and height into a fixed grid of fifteen RoundedBorderView cells
 * arranged in four rows of height / 4, with the last row taking the leftover pixels. The top and
 * bottom rows are each cut into a width / 4 cell, three equal narrow cells and a last cell that
 * absorbs the rounding remainder. The two middle rows keep that column plan, but the three narrow
 * columns merge into one cell spanning both rows, with two stacked cells on each side of it.
 * layoutItems reads the inherited width and height, so they must already hold the layout size;
 * zero yields zero-sized cells. Each cell is added as a child view, appended to items and wired to
 * the shared itemSelectionListener. Nothing is cleared first, so a second call adds fifteen more
 * views on top.
 */
package com.sytenia.photogrid.collagemaker.layout6;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FourRowCollageLayout extends AbstractCollageLayout {

    /**
     * Only passes the context on; no cells exist until layoutItems runs.
     */
    public FourRowCollageLayout(final Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        // Top row
        int _1_width1 = width / 4;
        // Integer division floors both sizes, so a 1000 x 803 layout gives 250 x 200 here. The
        // leftover pixels are given to the last column and the last row further down, not to this
        // cell.
        int _1_height1 = height / 4;

        // Every cell follows the same recipe. MATRIX scale type makes the image draw through the
        // view's image matrix instead of being fitted automatically. The cell then gets an
        // explicit pixel size from FrameLayout params, the shared selection callback, an absolute
        // position via setX/setY and four edge percentages.
        RoundedBorderView trc1 = new RoundedBorderView(this.getContext());
        trc1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(_1_width1, _1_height1);
        trc1.setLayoutParams(lp);
        trc1.setCallback(itemSelectionListener);
        trc1.setX(0);
        trc1.setY(0);
        // Outer edges of the collage get 1.0, and inner edges step with the grid. Left falls 1.0,
        // 0.8, 0.6, 0.4, 0.2 across the five columns while right rises from 0.2 to 1.0. Top falls
        // 1.0, 0.75, 0.5, 0.25 down the rows while bottom rises from 0.25 to 1.0, matching the
        // quarter row boundaries.
        trc1.setBorderLeftPercent(1.0f);
        trc1.setBorderTopPercent(1.0f);
        trc1.setBorderRightPercent(0.20f);
        trc1.setBorderBottomPercent(0.25f);
        // The view is added both as a child, so it is drawn, and to items. The items order is the
        // five top cells, then the middle cells, then the bottom row.
        this.addView(trc1);
        this.items.add(trc1);

        // The three middle columns share what is left after two quarter widths, floored. Width
        // 1000 gives (1000 - 500) / 3 = 166 each, and the 2 spare pixels land in the last column.
        int _1_width2 = (width - _1_width1 - _1_width1) / 3;

        RoundedBorderView trc2 = new RoundedBorderView(this.getContext());
        trc2.setScaleType(ImageView.ScaleType.MATRIX);
        lp = new FrameLayout.LayoutParams(_1_width2, _1_height1);
        trc2.setLayoutParams(lp);
        trc2.setCallback(itemSelectionListener);
        // X offsets are running sums of the widths to the left, so neighbouring cells meet without
        // gap or overlap.
        trc2.setX(_1_width1);
        trc2.setY(0);
        trc2.setBorderLeftPercent(0.8f);
        trc2.setBorderTopPercent(1.0f);
        trc2.setBorderRightPercent(0.4f);
        trc2.setBorderBottomPercent(0.25f);
        this.addView(trc2);
        this.items.add(trc2);

        RoundedBorderView trc3 = new RoundedBorderView(this.getContext());
        trc3.setScaleType(ImageView.ScaleType.MATRIX);
        lp = new FrameLayout.LayoutParams(_1_width2, _1_height1);
        trc3.setLayoutParams(lp);
        trc3.setCallback(itemSelectionListener);
        trc3.setX(_1_width1 + _1_width2);
        trc3.setY(0);
        trc3.setBorderLeftPercent(0.6f);
        trc3.setBorderTopPercent(1.0f);
        trc3.setBorderRightPercent(0.6f);
        trc3.setBorderBottomPercent(0.25f);
        this.addView(trc3);
        this.items.add(trc3);

        RoundedBorderView trc4 = new RoundedBorderView(this.getContext());
        trc4.setScaleType(ImageView.ScaleType.MATRIX);
        lp = new FrameLayout.LayoutParams(_1_width2, _1_height1);
        trc4.setLayoutParams(lp);
        trc4.setCallback(itemSelectionListener);
        trc4.setX(_1_width1 + _1_width2 + _1_width2);
        trc4.setY(0);
        trc4.setBorderLeftPercent(0.4f);
        trc4.setBorderTopPercent(1.0f);
        trc4.setBorderRightPercent(0.8f);
        trc4.setBorderBottomPercent(0.25f);
        this.addView(trc4);
        this.items.add(trc4);

        // The last column takes every remaining pixel, so the row always spans the full width:
        // 1000 - 250 - 3 * 166 = 252.
        int w5 = width - _1_width1 - _1_width2 - _1_width2 - _1_width2;
        RoundedBorderView trc5 = new RoundedBorderView(this.getContext());
        trc5.setScaleType(ImageView.ScaleType.MATRIX);
        lp = new FrameLayout.LayoutParams(w5, _1_height1);
        trc5.setLayoutParams(lp);
        trc5.setCallback(itemSelectionListener);
        trc5.setX(_1_width1 + _1_width2 + _1_width2 + _1_width2);
        trc5.setY(0);
        trc5.setBorderLeftPercent(0.2f);
        trc5.setBorderTopPercent(1.0f);
        trc5.setBorderRightPercent(1.0f);
        trc5.setBorderBottomPercent(0.25f);
        this.addView(trc5);
        this.items.add(trc5);

        // Remaining rows
        int _2_width1 = width / 4;
        // These recompute the same floored quarters as the top row, so the middle rows line up
        // with its columns and row boundary.
        int _2_height2 = height / 4;

        RoundedBorderView row2col1 = new RoundedBorderView(this.getContext());
        row2col1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c1 = new FrameLayout.LayoutParams(_2_width1, _2_height2);
        row2col1.setLayoutParams(lpRow2c1);
        row2col1.setCallback(itemSelectionListener);
        row2col1.setX(0);
        // Row 2 starts directly below the top row.
        row2col1.setY(_1_height1);
        row2col1.setBorderLeftPercent(1.0f);
        row2col1.setBorderTopPercent(0.75f);
        row2col1.setBorderRightPercent(0.2f);
        row2col1.setBorderBottomPercent(0.50f);
        this.addView(row2col1);
        this.items.add(row2col1);

        // Row 3 is again height / 4. Its first and last columns hold their own cells, while the
        // centre belongs to the merged cell below.
        int _2_height3 = height / 4;

        RoundedBorderView row2col2 = new RoundedBorderView(this.getContext());
        row2col2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c2 = new FrameLayout.LayoutParams(_2_width1, _2_height3);
        row2col2.setLayoutParams(lpRow2c2);
        row2col2.setCallback(itemSelectionListener);
        row2col2.setX(0);
        row2col2.setY(_1_height1 + _2_height2);
        row2col2.setBorderLeftPercent(1.0f);
        row2col2.setBorderTopPercent(0.5f);
        row2col2.setBorderRightPercent(0.2f);
        row2col2.setBorderBottomPercent(0.75f);
        this.addView(row2col2);
        this.items.add(row2col2);

        // The centre cell spans the three narrow columns and both middle rows, so a 1000 x 800
        // layout gives 3 * 166 = 498 by 200 + 200 = 400. It takes row 2's top value 0.75 and row
        // 3's bottom value 0.75.
        int _2_width4 = _1_width2 + _1_width2 + _1_width2;
        RoundedBorderView row2col4 = new RoundedBorderView(this.getContext());
        row2col4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c4 = new FrameLayout.LayoutParams(_2_width4, _2_height2 + _2_height3);
        row2col4.setLayoutParams(lpRow2c4);
        row2col4.setCallback(itemSelectionListener);
        row2col4.setX(_2_width1);
        row2col4.setY(_1_height1);
        row2col4.setBorderLeftPercent(0.8f);
        row2col4.setBorderTopPercent(0.75f);
        row2col4.setBorderRightPercent(0.8f);
        row2col4.setBorderBottomPercent(0.75f);
        this.addView(row2col4);
        this.items.add(row2col4);

        RoundedBorderView row2col4_1 = new RoundedBorderView(this.getContext());
        row2col4_1.setScaleType(ImageView.ScaleType.MATRIX);
        // The right-hand stack reuses w5 and starts at 250 + 498 = 748, the same x as the top
        // row's fifth cell.
        FrameLayout.LayoutParams lpRow2c4_1 = new FrameLayout.LayoutParams(w5, _2_height2);
        row2col4_1.setLayoutParams(lpRow2c4_1);
        row2col4_1.setCallback(itemSelectionListener);
        row2col4_1.setX(_2_width1 + _2_width4);
        row2col4_1.setY(_1_height1);
        row2col4_1.setBorderLeftPercent(0.2f);
        row2col4_1.setBorderTopPercent(0.75f);
        row2col4_1.setBorderRightPercent(1.0f);
        row2col4_1.setBorderBottomPercent(0.50f);
        this.addView(row2col4_1);
        this.items.add(row2col4_1);

        RoundedBorderView row2col4_2 = new RoundedBorderView(this.getContext());
        row2col4_2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c4_2 = new FrameLayout.LayoutParams(w5, _2_height3);
        row2col4_2.setLayoutParams(lpRow2c4_2);
        row2col4_2.setCallback(itemSelectionListener);
        row2col4_2.setX(_2_width1 + _2_width4);
        row2col4_2.setY(_1_height1 + _2_height2);
        row2col4_2.setBorderLeftPercent(0.2f);
        row2col4_2.setBorderTopPercent(0.5f);
        row2col4_2.setBorderRightPercent(1.0f);
        row2col4_2.setBorderBottomPercent(0.75f);
        this.addView(row2col4_2);
        this.items.add(row2col4_2);

        // The bottom row absorbs the vertical remainder, so height 803 gives 803 - 3 * 200 = 203
        // and the grid always fills the full height.
        int _2_height5 = height - _1_height1 - _2_height2 - _2_height3;
        RoundedBorderView row2col5 = new RoundedBorderView(this.getContext());
        row2col5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c5 = new FrameLayout.LayoutParams(_2_width1, _2_height5);
        row2col5.setLayoutParams(lpRow2c5);
        row2col5.setCallback(itemSelectionListener);
        row2col5.setX(0);
        row2col5.setY(_1_height1 + _2_height2 + _2_height3);
        row2col5.setBorderLeftPercent(1.0f);
        row2col5.setBorderTopPercent(0.25f);
        row2col5.setBorderRightPercent(0.2f);
        row2col5.setBorderBottomPercent(1.0f);
        this.addView(row2col5);
        this.items.add(row2col5);

        RoundedBorderView row2col6 = new RoundedBorderView(this.getContext());
        row2col6.setScaleType(ImageView.ScaleType.MATRIX);
        // Bottom-row cells reuse the top row's widths and x offsets, so every column edge lines up
        // from top to bottom.
        FrameLayout.LayoutParams lpRow2c6 = new FrameLayout.LayoutParams(_1_width2, _2_height5);
        row2col6.setLayoutParams(lpRow2c6);
        row2col6.setCallback(itemSelectionListener);
        row2col6.setX(_1_width1);
        row2col6.setY(_1_height1 + _2_height2 + _2_height3);
        row2col6.setBorderLeftPercent(0.8f);
        row2col6.setBorderTopPercent(0.25f);
        row2col6.setBorderRightPercent(0.4f);
        row2col6.setBorderBottomPercent(1.0f);
        this.addView(row2col6);
        this.items.add(row2col6);

        RoundedBorderView row2col7 = new RoundedBorderView(this.getContext());
        row2col7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c7 = new FrameLayout.LayoutParams(_1_width2, _2_height5);
        row2col7.setLayoutParams(lpRow2c7);
        row2col7.setCallback(itemSelectionListener);
        row2col7.setX(_1_width1 + _1_width2);
        row2col7.setY(_1_height1 + _2_height2 + _2_height3);
        row2col7.setBorderLeftPercent(0.6f);
        row2col7.setBorderTopPercent(0.25f);
        row2col7.setBorderRightPercent(0.6f);
        row2col7.setBorderBottomPercent(1.0f);
        this.addView(row2col7);
        this.items.add(row2col7);

        RoundedBorderView row2col8 = new RoundedBorderView(this.getContext());
        row2col8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c8 = new FrameLayout.LayoutParams(_1_width2, _2_height5);
        row2col8.setLayoutParams(lpRow2c8);
        row2col8.setCallback(itemSelectionListener);
        row2col8.setX(_1_width1 + _1_width2 + _1_width2);
        row2col8.setY(_1_height1 + _2_height2 + _2_height3);
        row2col8.setBorderLeftPercent(0.4f);
        row2col8.setBorderTopPercent(0.25f);
        row2col8.setBorderRightPercent(0.8f);
        row2col8.setBorderBottomPercent(1.0f);
        this.addView(row2col8);
        this.items.add(row2col8);

        RoundedBorderView row2col9 = new RoundedBorderView(this.getContext());
        row2col9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lpRow2c9 = new FrameLayout.LayoutParams(w5, _2_height5);
        row2col9.setLayoutParams(lpRow2c9);
        row2col9.setCallback(itemSelectionListener);
        row2col9.setX(_1_width1 + _1_width2 + _1_width2 + _1_width2);
        row2col9.setY(_1_height1 + _2_height2 + _2_height3);
        row2col9.setBorderLeftPercent(0.2f);
        row2col9.setBorderTopPercent(0.25f);
        row2col9.setBorderRightPercent(1.0f);
        row2col9.setBorderBottomPercent(1.0f);
        this.addView(row2col9);
        this.items.add(row2col9);
    }

}
