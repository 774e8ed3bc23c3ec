/*
 * Builds a twenty-cell photo collage grid from RoundedBorderView children, placing each one at
 * absolute pixel offsets inside the inherited width and height. Five columns are width/6 and the
 * sixth takes the leftover pixels. The rows are 24% and 25% of the height, and the third row takes
 * the rest. In that last row, the third and fourth columns each stack an upper cell, 30% of the
 * full height, above a lower cell that holds the remainder. Every cell gets the same scale type
 * and selection callback, and each is both added as a child and appended to the inherited items
 * list, in row-major order with each split column's upper cell before its lower one.
 */
package com.sytenia.photogrid.collagemaker.layout9;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Six equal columns in three rows; in the bottom row the third and fourth
 * columns are each split into two cells.
 */
public class MosaicLayout2 extends AbstractCollageLayout {

    /**
     * Passes the context to the base layout; the constructor itself creates no cells.
     */
    public MosaicLayout2(final Context context) {
        super(context);
    }

    /**
     * Creates all twenty cells in one pass from the current width and height fields, so those must
     * already hold the collage size. Item indices follow creation order: 0–5 are the top row and
     * 6–11 the middle row. In the bottom row, 12 and 13 are the first two columns, 14/15 and 16/17
     * are the upper/lower cells of columns three and four, and 18 and 19 are the last two columns.
     */
    @Override
    public void layoutItems() {
        // Integer division truncates, so columns one to five are each floor(width/6) pixels; for
        // example, width 1000 gives 166 each.
        final int lineW1 = width / 6;
        // Top row height; the (int) cast truncates the product, so height 1000 gives 240.
        final int lineH1 = (int) (height * 0.24f);
        RoundedBorderView temp = new RoundedBorderView(getContext());
        // MATRIX makes an ImageView draw its image through the image matrix instead of fitting it
        // to the view bounds.
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW1, lineH1));
        temp.setCallback(itemSelectionListener);
        // X and Y are pixel offsets inside this FrameLayout; each column's X is the running sum of
        // the widths of the columns before it.
        temp.setX(0);
        temp.setY(0);
        // Border values step by column: the left value falls 1.0, 0.835, 0.67, 0.5, 0.33, 0.165
        // from column one to six, and the right value mirrors it. Every edge on the collage's
        // outer boundary gets 1.0. Rows follow the same scheme vertically, so this top row uses
        // 1.0 top and 0.25 bottom.
        temp.setBorderLeftPercent(1.00f);
        temp.setBorderTopPercent(1.00f);
        temp.setBorderRightPercent(0.165f);
        temp.setBorderBottomPercent(0.25f);
        addView(temp);
        items.add(temp);

        // lineW2 to lineW5 repeat width/6 separately; they are equal, and each one is summed into
        // later X offsets.
        final int lineW2 = width / 6;
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW2, lineH1));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1);
        temp.setY(0);
        temp.setBorderLeftPercent(0.835f);
        temp.setBorderTopPercent(1.00f);
        temp.setBorderRightPercent(0.33f);
        temp.setBorderBottomPercent(0.25f);
        addView(temp);
        items.add(temp);

        final int lineW3 = width / 6;
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW3, lineH1));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2);
        temp.setY(0);
        temp.setBorderLeftPercent(0.67f);
        temp.setBorderTopPercent(1.00f);
        temp.setBorderRightPercent(0.5f);
        temp.setBorderBottomPercent(0.25f);
        addView(temp);
        items.add(temp);

        final int lineW4 = width / 6;
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW4, lineH1));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3);
        temp.setY(0);
        temp.setBorderLeftPercent(0.5f);
        temp.setBorderTopPercent(1.00f);
        temp.setBorderRightPercent(0.67f);
        temp.setBorderBottomPercent(0.25f);
        addView(temp);
        items.add(temp);

        final int lineW5 = width / 6;
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW5, lineH1));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3 + lineW4);
        temp.setY(0);
        temp.setBorderLeftPercent(0.33f);
        temp.setBorderTopPercent(1.00f);
        temp.setBorderRightPercent(0.835f);
        temp.setBorderBottomPercent(0.25f);
        addView(temp);
        items.add(temp);

        // The sixth column takes width minus the other five, so the row spans exactly width
        // despite truncation; with width 1000 that is 1000 − 5×166 = 170.
        final int lineW6 = width - lineW1 - lineW2 - lineW3 - lineW4 - lineW5;
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW6, lineH1));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3 + lineW4 + lineW5);
        temp.setY(0);
        temp.setBorderLeftPercent(0.165f);
        temp.setBorderTopPercent(1.00f);
        temp.setBorderRightPercent(1.0f);
        temp.setBorderBottomPercent(0.25f);
        addView(temp);
        items.add(temp);

        // The middle row starts at Y = lineH1 and is 25% of the height (250 for height 1000). It
        // reuses the top row's column widths, X offsets and left/right border steps, with top and
        // bottom border values of 0.75 and 0.5.
        final int lineH2 = (int) (height * 0.25f);
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW1, lineH2));
        temp.setCallback(itemSelectionListener);
        temp.setX(0);
        temp.setY(lineH1);
        temp.setBorderLeftPercent(1.0f);
        temp.setBorderTopPercent(0.75f);
        temp.setBorderRightPercent(0.165f);
        temp.setBorderBottomPercent(0.5f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW2, lineH2));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1);
        temp.setY(lineH1);
        temp.setBorderLeftPercent(0.835f);
        temp.setBorderTopPercent(0.75f);
        temp.setBorderRightPercent(0.33f);
        temp.setBorderBottomPercent(0.5f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW3, lineH2));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2);
        temp.setY(lineH1);
        temp.setBorderLeftPercent(0.67f);
        temp.setBorderTopPercent(0.75f);
        temp.setBorderRightPercent(0.5f);
        temp.setBorderBottomPercent(0.5f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW4, lineH2));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3);
        temp.setY(lineH1);
        temp.setBorderLeftPercent(0.5f);
        temp.setBorderTopPercent(0.75f);
        temp.setBorderRightPercent(0.67f);
        temp.setBorderBottomPercent(0.5f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW5, lineH2));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3 + lineW4);
        temp.setY(lineH1);
        temp.setBorderLeftPercent(0.33f);
        temp.setBorderTopPercent(0.75f);
        temp.setBorderRightPercent(0.835f);
        temp.setBorderBottomPercent(0.5f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW6, lineH2));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3 + lineW4 + lineW5);
        temp.setY(lineH1);
        temp.setBorderLeftPercent(0.165f);
        temp.setBorderTopPercent(0.75f);
        temp.setBorderRightPercent(1.0f);
        temp.setBorderBottomPercent(0.5f);
        addView(temp);
        items.add(temp);

        // The bottom row takes height minus the two upper rows, so the grid reaches the bottom
        // edge exactly; height 1000 gives 1000 − 240 − 250 = 510.
        final int lineH3 = height - lineH1 - lineH2;
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW1, lineH3));
        temp.setCallback(itemSelectionListener);
        temp.setX(0);
        temp.setY(lineH1 + lineH2);
        temp.setBorderLeftPercent(1.0f);
        temp.setBorderTopPercent(0.5f);
        temp.setBorderRightPercent(0.165f);
        temp.setBorderBottomPercent(1.0f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW2, lineH3));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1);
        temp.setY(lineH1 + lineH2);
        temp.setBorderLeftPercent(0.835f);
        temp.setBorderTopPercent(0.5f);
        temp.setBorderRightPercent(0.33f);
        temp.setBorderBottomPercent(1.0f);
        addView(temp);
        items.add(temp);

        // The upper split cell's height is 30% of the whole height, not of the bottom row, so
        // height 1000 gives 300 of the bottom row's 510. The split leaves a positive lower cell
        // because 0.24 + 0.25 + 0.3 is below 1.
        final int lineH4 = (int) (height * 0.3f);
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW3, lineH4));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2);
        temp.setY(lineH1 + lineH2);
        temp.setBorderLeftPercent(0.67f);
        temp.setBorderTopPercent(0.5f);
        temp.setBorderRightPercent(0.5f);
        temp.setBorderBottomPercent(0.75f);
        addView(temp);
        items.add(temp);

        // The lower split cell fills what remains of the bottom row, 510 − 300 = 210 for height
        // 1000. It sits at Y = lineH1 + lineH2 + lineH4, directly under the upper cell. Its border
        // top and bottom are 0.25 and 1.0, where the upper cell has 0.5 and 0.75.
        final int lineH5 = lineH3 - lineH4;
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW3, lineH5));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2);
        temp.setY(lineH1 + lineH2 + lineH4);
        temp.setBorderLeftPercent(0.67f);
        temp.setBorderTopPercent(0.25f);
        temp.setBorderRightPercent(0.5f);
        temp.setBorderBottomPercent(1.0f);
        addView(temp);
        items.add(temp);

        // Column four is split the same way as column three, using lineH4 and lineH5 at an X of
        // three column widths.
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW4, lineH4));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3);
        temp.setY(lineH1 + lineH2);
        temp.setBorderLeftPercent(0.5f);
        temp.setBorderTopPercent(0.5f);
        temp.setBorderRightPercent(0.67f);
        temp.setBorderBottomPercent(0.75f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW4, lineH5));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3);
        temp.setY(lineH1 + lineH2 + lineH4);
        temp.setBorderLeftPercent(0.5f);
        temp.setBorderTopPercent(0.25f);
        temp.setBorderRightPercent(0.67f);
        temp.setBorderBottomPercent(1.0f);
        addView(temp);
        items.add(temp);

        // Columns five and six are not split and span the full lineH3 height of the bottom row.
        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW5, lineH3));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3 + lineW4);
        temp.setY(lineH1 + lineH2);
        temp.setBorderLeftPercent(0.33f);
        temp.setBorderTopPercent(0.5f);
        temp.setBorderRightPercent(0.835f);
        temp.setBorderBottomPercent(1.0f);
        addView(temp);
        items.add(temp);

        temp = new RoundedBorderView(getContext());
        temp.setScaleType(ScaleType.MATRIX);
        temp.setLayoutParams(new FrameLayout.LayoutParams(lineW6, lineH3));
        temp.setCallback(itemSelectionListener);
        temp.setX(lineW1 + lineW2 + lineW3 + lineW4 + lineW5);
        temp.setY(lineH1 + lineH2);
        temp.setBorderLeftPercent(0.165f);
        temp.setBorderTopPercent(0.5f);
        temp.setBorderRightPercent(1.0f);
        temp.setBorderBottomPercent(1.0f);
        addView(temp);
        items.add(temp);
    }
}
