/*
 * Splits the container into thirteen photo cells: a left block as wide as a third plus a quarter
 * of the width, and a right column beside it. In the left block, two columns of three cells fill
 * roughly the top 68% of the height, and under them a band of two cells is split at a different x.
 * The right column stacks one full-width cell, a side-by-side pair, and two more full-width cells.
 * layoutItems builds every cell with the same steps as the other layouts in this package: size, x
 * and y, four border fractions, addView, then items.add, all sharing itemSelectionListener.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsCollageLayout2 extends AbstractCollageLayout {

    public ThirdsCollageLayout2(final Context context) {
        super( context );
    }


    /**
     * Cells are built in this order: left column, second column, the two bottom-band cells, then
     * the right column top to bottom. That is also their order in items and among the children.
     * Each call adds thirteen new views and nothing here removes earlier ones.
     */
    @Override
    public void layoutItems() {
        final int col1W = width / 3;
        // Roughly 68% of the height is split into three rows, truncated. With height 1000, 680 / 3
        // = 226.67 becomes 226, so the upper block ends at y 678 and leaves 322 px for the bottom
        // band.
        final int row1H = (int) ((height - 0.32f*height) / 3);

        RoundedBorderView roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col1W, row1H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(0);
        // Edges on the outer boundary get 1. On every shared edge in this layout the two facing
        // values add up to 1; for example, this right 0.33 meets the second column's left 0.67.
        roundedImageView.setBorderLeftPercent(1);
        roundedImageView.setBorderTopPercent(1);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col1W, row1H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(row1H);
        roundedImageView.setBorderLeftPercent(1);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col1W, row1H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(row1H + row1H);
        roundedImageView.setBorderLeftPercent(1);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The second column starts at x = col1W and is a quarter of the width; with width 1000 it
        // spans x 333 to 583.
        final int col2W = width / 4;
        final int row2H = (int) ((height) * 0.3f);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col2W, row2H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col1W);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(1);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        final int row3H = (int) ((height) * 0.2f);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col2W, row3H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col1W);
        roundedImageView.setY(row2H);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // This makes the second column end at the same y as the left column (row1H * 3); with
        // height 1000, 678 - 300 - 200 = 178.
        final int row4H = (row1H*3 - row2H - row3H);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col2W, row4H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col1W);
        roundedImageView.setY(row2H + row3H);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The bottom band is split at 40% of the width, not at col1W; with width 1000 its first
        // cell is 400 px wide.
        final int col3W = (int) (width * 0.4f);
        // This height fills from row1H * 3 down to the bottom edge: 1000 - 678 = 322.
        final int row5H = height - row1H*3;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col3W, row5H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(row1H*3);
        roundedImageView.setBorderLeftPercent(1);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(1);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The second band cell takes the rest of the left block, so the band ends at col1W +
        // col2W, where the right column begins; width 1000 gives 583 - 400 = 183.
        final int col4W = (col1W + col2W) - col3W;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col4W, row5H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col3W);
        // row2H + row3H + row4H equals row1H * 3 by the definition of row4H, so both band cells
        // share the same top.
        roundedImageView.setY(row2H + row3H + row4H);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(1);
        addView(roundedImageView);
        items.add(roundedImageView);

        // The right column gets the width left after the two upper-left columns: 1000 - 333 - 250
        // = 417.
        final int col5W = (int) (width - col1W - col2W);
        final int row6H = (int) (height * 0.24f);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col5W, row6H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX((col1W + col2W));
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(1);
        roundedImageView.setBorderRightPercent(1);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // Integer halving of the right column width. The pair's second cell takes width - col1W -
        // col2W - col6W, so an odd col5W such as 417 splits into 208 and 209.
        final int col6W = (int) (col5W / 2);
        final int row6H_2 = (int) (height * 0.35f);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col6W, row6H_2));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX((col1W + col2W));
        roundedImageView.setY(row6H);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.75f);
        // 0.835 here and 0.165 on the neighbouring cell's left edge form one facing pair that sums
        // to 1.
        roundedImageView.setBorderRightPercent(0.835f);
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(width - col1W - col2W - col6W, row6H_2));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX((col1W + col2W) + col6W);
        roundedImageView.setY(row6H);
        roundedImageView.setBorderLeftPercent(0.165f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(1f);
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);

        // col7W, and col9W further down, come out equal to col5W by other routes. Because col3W +
        // col4W equals col1W + col2W, every full-width right cell starts at the same x.
        final int col7W = width - col1W - col2W;
        final int row7H = (int) (height * 0.18f);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col7W, row7H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX((col1W + col2W));
        roundedImageView.setY(row6H + row6H_2);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(1f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);

        final int col9W = width - col3W - col4W;
        // The last right cell fills to the bottom edge: with height 1000, 1000 - 240 - 350 - 180 =
        // 230, starting at y 770.
        final int row9H = height - row6H - row6H_2 - row7H;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col9W, row9H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col3W + col4W);
        roundedImageView.setY(row6H + row6H_2 + row7H);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(1f);
        roundedImageView.setBorderBottomPercent(1);
        addView(roundedImageView);
        items.add(roundedImageView);
    }
}
