/*
 * Builds a 17-tile photo collage by creating RoundedBorderView tiles, sizing and placing each one
 * absolutely, and registering each one both as a child view and in the inherited items list. Sizes
 * come from the inherited width and height. There are three columns of about 30%, 40% and 30%, and
 * four rows. Rows one to three are a quarter of the height each, and the last row takes the rest.
 * In the lower three rows the middle column is split into two halves, and in rows two and three
 * one of those halves is split again vertically.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Overrides layoutItems to supply the cell geometry; every other behaviour comes from
 * AbstractCollageLayout.
 */
public class CollageGridLayout extends AbstractCollageLayout {

    /**
     * Passes the context to the base class and creates no tiles; tiles appear only when
     * layoutItems runs and reads width and height.
     */
    public CollageGridLayout(Context context) {
        super(context);
    }

    /**
     * Adds tiles row by row, top to bottom and left to right; in a split cell the upper tile comes
     * before the lower one, and items keeps that order. Remainders from integer division go to the
     * right column, the right half and the last row, so the tiles cover width by height with no
     * gap. MATRIX scale type means each image is placed by the view's image matrix instead of
     * being fitted automatically.
     */
    @Override
    public void layoutItems() {
        // 1st line
        int firstColumn = (int) (width * 0.3f);
        // For height 803 each of the first three rows is 200 high, leaving 203 for the last row.
        int firstColumnHeight = height / 4;
        RoundedBorderView view_1 = new RoundedBorderView(getContext());
        view_1.setScaleType(ImageView.ScaleType.MATRIX);
        view_1.setLayoutParams(new FrameLayout.LayoutParams(firstColumn, firstColumnHeight));
        view_1.setCallback(itemSelectionListener);
        view_1.setX(0);
        view_1.setY(0);
        // Border values follow edge positions. A right or bottom border holds the fraction of the
        // width or height where that edge lies, and a left or top border holds one minus that
        // fraction. The two tiles sharing an edge therefore get values that add to 1, and the
        // column boundaries use 0.33 and 0.67.
        view_1.setBorderLeftPercent(1f);
        view_1.setBorderTopPercent(1f);
        view_1.setBorderRightPercent(0.33f);
        view_1.setBorderBottomPercent(0.25f);
        addView(view_1);
        // Each tile goes both into this layout as a child and into items, in the order of these
        // blocks.
        items.add(view_1);


        // The middle column is what remains after two side columns of firstColumn each: width 1000
        // gives 400, width 1001 gives 401.
        int secondColumn = width - 2 * firstColumn;
        RoundedBorderView view_2 = new RoundedBorderView(getContext());
        view_2.setScaleType(ImageView.ScaleType.MATRIX);
        view_2.setLayoutParams(new FrameLayout.LayoutParams(secondColumn, firstColumnHeight));
        view_2.setCallback(itemSelectionListener);
        view_2.setX(firstColumn);
        view_2.setY(0);
        view_2.setBorderLeftPercent(0.67f);
        view_2.setBorderTopPercent(1f);
        view_2.setBorderRightPercent(0.67f);
        view_2.setBorderBottomPercent(0.25f);
        addView(view_2);
        items.add(view_2);

        // This works out to width - firstColumn - (width - 2 * firstColumn) = firstColumn, so the
        // right column matches the left one.
        int thirdColumn = width - firstColumn - secondColumn;
        RoundedBorderView view_3 = new RoundedBorderView(getContext());
        view_3.setScaleType(ImageView.ScaleType.MATRIX);
        view_3.setLayoutParams(new FrameLayout.LayoutParams(thirdColumn, firstColumnHeight));
        view_3.setCallback(itemSelectionListener);
        view_3.setX(firstColumn + secondColumn);
        view_3.setY(0);
        view_3.setBorderLeftPercent(0.33f);
        view_3.setBorderTopPercent(1f);
        view_3.setBorderRightPercent(1f);
        view_3.setBorderBottomPercent(0.25f);
        addView(view_3);
        items.add(view_3);

        // 2nd line

        int secondColumnHeight = height / 4;
        // The second row has one tile per side column, with the middle column split into halves;
        // the left half is stacked into two tiles.
        RoundedBorderView view_4 = new RoundedBorderView(getContext());
        view_4.setScaleType(ImageView.ScaleType.MATRIX);
        view_4.setLayoutParams(new FrameLayout.LayoutParams(firstColumn, secondColumnHeight));
        view_4.setCallback(itemSelectionListener);
        view_4.setX(0);
        view_4.setY(firstColumnHeight);
        view_4.setBorderLeftPercent(1f);
        view_4.setBorderTopPercent(0.75f);
        view_4.setBorderRightPercent(0.33f);
        view_4.setBorderBottomPercent(0.5f);
        addView(view_4);
        items.add(view_4);

        // For secondColumn 401 the left half is 200 and thirdWidth below is 201; secondHeight
        // halves the row, giving 100 for a 200-pixel row.
        int secondWidth = secondColumn / 2;
        int secondHeight = secondColumnHeight / 2;
        RoundedBorderView view_5 = new RoundedBorderView(getContext());
        view_5.setScaleType(ImageView.ScaleType.MATRIX);
        view_5.setLayoutParams(new FrameLayout.LayoutParams(secondWidth, secondHeight));
        view_5.setCallback(itemSelectionListener);
        view_5.setX(firstColumn);
        view_5.setY(firstColumnHeight);
        view_5.setBorderLeftPercent(0.67f);
        view_5.setBorderTopPercent(0.75f);
        view_5.setBorderRightPercent(0.5f);
        // 0.375 is the split at three eighths of the height, halfway down the second row; view_6
        // uses 0.625 as its top for the same edge.
        view_5.setBorderBottomPercent(0.375f);
        addView(view_5);
        items.add(view_5);



        RoundedBorderView view_6 = new RoundedBorderView(getContext());
        view_6.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is the row minus the upper tile, so with a row height of 201 the upper tile
        // gets 100 and this one gets 101.
        view_6.setLayoutParams(new FrameLayout.LayoutParams(secondWidth, secondColumnHeight - secondHeight));
        view_6.setCallback(itemSelectionListener);
        view_6.setX(firstColumn);
        view_6.setY(firstColumnHeight + secondHeight);
        view_6.setBorderLeftPercent(0.67f);
        view_6.setBorderTopPercent(0.625f);
        view_6.setBorderRightPercent(0.5f);
        view_6.setBorderBottomPercent(0.5f);
        addView(view_6);
        items.add(view_6);

        // The right half takes the remainder of the halving, so secondWidth + thirdWidth is
        // exactly secondColumn.
        int thirdWidth = secondColumn - secondWidth;
        RoundedBorderView view_7 = new RoundedBorderView(getContext());
        view_7.setScaleType(ImageView.ScaleType.MATRIX);
        view_7.setLayoutParams(new FrameLayout.LayoutParams(thirdWidth, secondColumnHeight));
        view_7.setCallback(itemSelectionListener);
        // It spans the full row height beside the stacked pair on its left.
        view_7.setX(firstColumn + secondWidth);
        view_7.setY(firstColumnHeight);
        view_7.setBorderLeftPercent(0.5f);
        view_7.setBorderTopPercent(0.75f);
        view_7.setBorderRightPercent(0.67f);
        view_7.setBorderBottomPercent(0.5f);
        addView(view_7);
        items.add(view_7);

        RoundedBorderView view_8 = new RoundedBorderView(getContext());
        view_8.setScaleType(ImageView.ScaleType.MATRIX);
        view_8.setLayoutParams(new FrameLayout.LayoutParams(thirdColumn, secondColumnHeight));
        view_8.setCallback(itemSelectionListener);
        view_8.setX(firstColumn + secondColumn);
        view_8.setY(firstColumnHeight);
        view_8.setBorderLeftPercent(0.33f);
        view_8.setBorderTopPercent(0.75f);
        view_8.setBorderRightPercent(1f);
        view_8.setBorderBottomPercent(0.5f);
        addView(view_8);
        items.add(view_8);

        // 3rd Line
        int thirdColumnHeight = height / 4;
        // The third row mirrors the second: the left half of the middle column is whole, and the
        // right half is split into view_11 and view_12.
        RoundedBorderView view_9 = new RoundedBorderView(getContext());
        view_9.setScaleType(ImageView.ScaleType.MATRIX);
        view_9.setLayoutParams(new FrameLayout.LayoutParams(firstColumn, thirdColumnHeight));
        view_9.setCallback(itemSelectionListener);
        view_9.setX(0);
        view_9.setY(firstColumnHeight + secondColumnHeight);
        view_9.setBorderLeftPercent(1f);
        view_9.setBorderTopPercent(0.5f);
        view_9.setBorderRightPercent(0.33f);
        view_9.setBorderBottomPercent(0.75f);
        addView(view_9);
        items.add(view_9);

        RoundedBorderView view_10 = new RoundedBorderView(getContext());
        view_10.setScaleType(ImageView.ScaleType.MATRIX);
        view_10.setLayoutParams(new FrameLayout.LayoutParams(secondWidth, thirdColumnHeight));
        view_10.setCallback(itemSelectionListener);
        view_10.setX(firstColumn);
        view_10.setY(firstColumnHeight + secondColumnHeight);
        view_10.setBorderLeftPercent(0.67f);
        view_10.setBorderTopPercent(0.5f);
        view_10.setBorderRightPercent(0.5f);
        view_10.setBorderBottomPercent(0.75f);
        addView(view_10);
        items.add(view_10);

        // This is the upper part of the right-middle cell; for a 200-pixel row it is 100, and
        // view_12 gets height minus this.
        int _thirdHeight = thirdColumnHeight / 2;
        RoundedBorderView view_11 = new RoundedBorderView(getContext());
        view_11.setScaleType(ImageView.ScaleType.MATRIX);
        view_11.setLayoutParams(new FrameLayout.LayoutParams(thirdWidth, _thirdHeight));
        view_11.setCallback(itemSelectionListener);
        view_11.setX(firstColumn + secondWidth);
        view_11.setY(firstColumnHeight + secondColumnHeight);
        view_11.setBorderLeftPercent(0.5f);
        view_11.setBorderTopPercent(0.5f);
        view_11.setBorderRightPercent(0.67f);
        // 0.625 is the split at five eighths of the height; view_12 uses 0.375 as its top for the
        // same edge.
        view_11.setBorderBottomPercent(0.625f);
        addView(view_11);
        items.add(view_11);

        RoundedBorderView view_12 = new RoundedBorderView(getContext());
        view_12.setScaleType(ImageView.ScaleType.MATRIX);
        view_12.setLayoutParams(new FrameLayout.LayoutParams(thirdWidth, thirdColumnHeight - _thirdHeight));
        view_12.setCallback(itemSelectionListener);
        view_12.setX(firstColumn + secondWidth);
        view_12.setY(firstColumnHeight + secondColumnHeight + _thirdHeight);
        view_12.setBorderLeftPercent(0.5f);
        view_12.setBorderTopPercent(0.375f);
        view_12.setBorderRightPercent(0.67f);
        view_12.setBorderBottomPercent(0.75f);
        addView(view_12);
        items.add(view_12);

        RoundedBorderView view_13 = new RoundedBorderView(getContext());
        view_13.setScaleType(ImageView.ScaleType.MATRIX);
        view_13.setLayoutParams(new FrameLayout.LayoutParams(thirdColumn, thirdColumnHeight));
        view_13.setCallback(itemSelectionListener);
        // firstColumn + secondWidth + thirdWidth equals firstColumn + secondColumn, the x the
        // other rows use for the right column.
        view_13.setX(firstColumn + secondWidth + thirdWidth);
        view_13.setY(firstColumnHeight + secondColumnHeight);
        view_13.setBorderLeftPercent(0.33f);
        view_13.setBorderTopPercent(0.5f);
        view_13.setBorderRightPercent(1f);
        view_13.setBorderBottomPercent(0.75f);
        addView(view_13);
        items.add(view_13);

        // 4th Line
        int fourColumnHeight = height - firstColumnHeight - secondColumnHeight - thirdColumnHeight;
        // The last row's height is whatever the first three rows left, so these tiles reach the
        // bottom edge even when height is not a multiple of 4.
        RoundedBorderView view_14 = new RoundedBorderView(getContext());
        view_14.setScaleType(ImageView.ScaleType.MATRIX);
        view_14.setLayoutParams(new FrameLayout.LayoutParams(firstColumn, fourColumnHeight));
        view_14.setCallback(itemSelectionListener);
        view_14.setX(0);
        view_14.setY(firstColumnHeight + secondColumnHeight + thirdColumnHeight);
        view_14.setBorderLeftPercent(1f);
        view_14.setBorderTopPercent(0.25f);
        view_14.setBorderRightPercent(0.33f);
        // A bottom value of 1 marks the collage's bottom edge, just as left and right values of 1
        // mark the outer side edges.
        view_14.setBorderBottomPercent(1f);
        addView(view_14);
        items.add(view_14);

        RoundedBorderView view_15 = new RoundedBorderView(getContext());
        view_15.setScaleType(ImageView.ScaleType.MATRIX);
        view_15.setLayoutParams(new FrameLayout.LayoutParams(secondWidth, fourColumnHeight));
        view_15.setCallback(itemSelectionListener);
        view_15.setX(firstColumn);
        view_15.setY(firstColumnHeight + secondColumnHeight + thirdColumnHeight);
        view_15.setBorderLeftPercent(0.67f);
        view_15.setBorderTopPercent(0.25f);
        view_15.setBorderRightPercent(0.5f);
        view_15.setBorderBottomPercent(1f);
        addView(view_15);
        items.add(view_15);

        RoundedBorderView view_16 = new RoundedBorderView(getContext());
        view_16.setScaleType(ImageView.ScaleType.MATRIX);
        view_16.setLayoutParams(new FrameLayout.LayoutParams(thirdWidth, fourColumnHeight));
        view_16.setCallback(itemSelectionListener);
        view_16.setX(firstColumn + secondWidth);
        view_16.setY(firstColumnHeight + secondColumnHeight + thirdColumnHeight);
        view_16.setBorderLeftPercent(0.5f);
        view_16.setBorderTopPercent(0.25f);
        view_16.setBorderRightPercent(0.67f);
        view_16.setBorderBottomPercent(1f);
        addView(view_16);
        items.add(view_16);

        // This is the last of the 17 tiles this call appends to items, filling the right column of
        // the last row.
        RoundedBorderView view_17 = new RoundedBorderView(getContext());
        view_17.setScaleType(ImageView.ScaleType.MATRIX);
        view_17.setLayoutParams(new FrameLayout.LayoutParams(thirdColumn, fourColumnHeight));
        view_17.setCallback(itemSelectionListener);
        view_17.setX(firstColumn + secondColumn);
        view_17.setY(firstColumnHeight + secondColumnHeight + thirdColumnHeight);
        view_17.setBorderLeftPercent(0.33f);
        view_17.setBorderTopPercent(0.25f);
        view_17.setBorderRightPercent(1f);
        view_17.setBorderBottomPercent(1f);
        addView(view_17);
        items.add(view_17);

    }
}
