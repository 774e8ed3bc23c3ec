/*
 * Splits the container into thirteen photo cells: a top band of four columns, then three
 * side-by-side columns below it, each stacking three cells. layoutItems reads the inherited width
 * and height, derives band, column and row sizes with integer math, and for each cell creates a
 * RoundedBorderView, sizes and places it, sets four border fractions, adds it as a child and
 * appends it to the inherited items list. All cells share the inherited itemSelectionListener. The
 * last cell of each run takes the pixels that rounding left over, so each region reaches the full
 * width or height.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedCollageLayout extends AbstractCollageLayout {

    public MixedCollageLayout(final Context context) {
        super(context);
    }


    /**
     * Cells are built in a fixed order: top band left to right, then the left, middle and right
     * columns top to bottom, which is also their order in items and among the children. Sizes come
     * from width and height as they are when this runs; if both are zero, every cell gets zero
     * size. Each call creates thirteen new views and nothing here removes earlier ones.
     */
    @Override
    public void layoutItems() {
        // Integer division floors the quarter; width 1001 gives 250, and the fourth top cell
        // absorbs the extra pixel.
        final int col1W = width / 4;
        // The cast truncates: height 1000 gives a 280 px top band, which is also the y where all
        // three lower columns start.
        final int row1H = (int) ((height) * 0.28f);

        RoundedBorderView roundedImageView = new RoundedBorderView(getContext());
        // MATRIX means the photo is drawn through the view's image matrix instead of being fitted
        // automatically, so placing the photo inside the cell is left to that matrix.
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col1W, row1H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(0);

        // Edges on the collage's outer boundary get 1 and inner edges get fractions. On every
        // shared edge in this layout the two facing values add up to 1: this cell's right 0.25
        // meets the next cell's left 0.75, and its bottom 0.25 meets a 0.75 top below. Keep that
        // pairing when moving a split.
        roundedImageView.setBorderLeftPercent(1);
        roundedImageView.setBorderTopPercent(1);
        roundedImageView.setBorderRightPercent(0.25f);
        roundedImageView.setBorderBottomPercent(0.25f);

        addView(roundedImageView);
        items.add(roundedImageView);

        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col1W, row1H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col1W);
        roundedImageView.setY(0);

        // Across the top band the left value steps 1, 0.75, 0.5, 0.25 while the right value steps
        // 0.25, 0.5, 0.75, 1.
        roundedImageView.setBorderLeftPercent(0.75f);
        roundedImageView.setBorderTopPercent(1);
        roundedImageView.setBorderRightPercent(0.5f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);


        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col1W, row1H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col1W + col1W);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.5f);
        roundedImageView.setBorderTopPercent(1);
        roundedImageView.setBorderRightPercent(0.75f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);


        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        // The fourth width is what remains after three floored quarters, so the band always spans
        // the full width; width 1001 gives 1001 - 750 = 251.
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(width - col1W - col1W - col1W, row1H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col1W + col1W + col1W);
        roundedImageView.setY(0);
        roundedImageView.setBorderLeftPercent(0.25f);
        roundedImageView.setBorderTopPercent(1);
        roundedImageView.setBorderRightPercent(1f);
        roundedImageView.setBorderBottomPercent(0.25f);
        addView(roundedImageView);
        items.add(roundedImageView);


        // Below the top band the width is split into thirds: the left and middle columns use width
        // / 3, and the right column takes the remainder (col4W).
        final int col2W = width / 3;
        final int row2H = (int) ((height) * 0.18f);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col2W, row2H));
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
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col2W, row2H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(row1H + row2H);
        roundedImageView.setBorderLeftPercent(1);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);


        // row3H holds a y offset, not a height: the bottom of the second left-column row. With
        // height 1000 it is 280 + 180 + 180 = 640, which leaves 360 px for this cell.
        final int row3H = (row1H + row2H + row2H);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col2W, height - row3H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(0);
        roundedImageView.setY(row1H + row2H + row2H);
        roundedImageView.setBorderLeftPercent(1);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.33f);
        roundedImageView.setBorderBottomPercent(1);
        addView(roundedImageView);
        items.add(roundedImageView);


        // The middle column splits the height below the top band into three equal rows: with
        // height 1000, (1000 - 280) / 3 = 240. The third cell's height, height - row1H - 2 *
        // row4H, picks up the truncated remainder, for example 241 when the height is 1001.
        final int row4H = (height - row1H) / 3;
        final int col3W = width / 3;
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col3W, row4H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col2W);
        roundedImageView.setY(row1H);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);


        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col3W, row4H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col2W);
        roundedImageView.setY(row1H + row4H);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);


        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col3W, height - row1H - row4H - row4H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col2W);
        roundedImageView.setY(row1H + row4H + row4H);
        roundedImageView.setBorderLeftPercent(0.67f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(0.67f);
        roundedImageView.setBorderBottomPercent(1f);
        addView(roundedImageView);
        items.add(roundedImageView);


        // Remainder width so the three columns reach the right edge; width 1000 gives 1000 - 333 -
        // 333 = 334.
        final int col4W = (int) (width - col2W - col3W);
        // This uses the same formula as row2H, so the right column's rows line up with the left
        // column's. The y offsets below use row2H and depend on that equality.
        final int row5H = (int) (height * 0.18f);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col4W, row5H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col2W + col3W);
        roundedImageView.setY(row1H);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.75f);
        roundedImageView.setBorderRightPercent(1f);
        roundedImageView.setBorderBottomPercent(0.5f);
        addView(roundedImageView);
        items.add(roundedImageView);


        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col4W, row5H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col2W + col3W);
        roundedImageView.setY(row1H + row2H);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.5f);
        roundedImageView.setBorderRightPercent(1f);
        roundedImageView.setBorderBottomPercent(0.75f);
        addView(roundedImageView);
        items.add(roundedImageView);


        // The bottom right cell takes what is left, matching the left column's last cell: 1000 -
        // 280 - 360 = 360 for height 1000.
        final int row6H = (height - row1H - row5H - row5H);
        roundedImageView = new RoundedBorderView(getContext());
        roundedImageView.setScaleType(ImageView.ScaleType.MATRIX);
        roundedImageView.setLayoutParams(new FrameLayout.LayoutParams(col4W, row6H));
        roundedImageView.setCallback(itemSelectionListener);
        roundedImageView.setX(col2W + col3W);
        roundedImageView.setY(row1H + row2H + row2H);
        roundedImageView.setBorderLeftPercent(0.33f);
        roundedImageView.setBorderTopPercent(0.25f);
        roundedImageView.setBorderRightPercent(1f);
        roundedImageView.setBorderBottomPercent(1);
        addView(roundedImageView);
        items.add(roundedImageView);
    }
}
