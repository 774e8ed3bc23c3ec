/*
 * Builds a fixed photo grid of three columns by four rows that fills the layout's current width
 * and height. layoutItems works out the column widths and row heights once. For each cell it then
 * creates a RoundedBorderView, sizes it with FrameLayout.LayoutParams, places it with setX and
 * setY, and gives it per-edge border percents and the shared itemSelectionListener. It then adds
 * the cell as a child and appends it to the inherited items list. Sizes are truncated to whole
 * pixels, and the last column and last row take the leftover pixels, so the widths add up to width
 * and the heights to height. items and itemSelectionListener come from AbstractCollageLayout and
 * are read as they stand when layoutItems runs.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Three columns by four rows; the middle column takes 44% of the width.
 */

public class CollageLayoutOne extends AbstractCollageLayout {
    /**
     * Only passes the context to the base class; no cells exist until layoutItems is called.
     */
    public CollageLayoutOne(Context context) {
        super(context);
    }

    /**
     * Adds twelve cells in row order, so items index 0 is the top-left cell and index 11 the
     * bottom-right. width and height must be set before this runs. If either is 0,
     * every cell gets size 0 on that axis. Nothing is removed first, so a second call adds twelve
     * more views beside the earlier ones.
     */
    @Override
    public void layoutItems() {
        //col 1 row 1
        int updateW = (int)((width - width * 0.44f) / 2);
        // The side columns each get half of the 56% left after the middle column, truncated. For
        // width 1001 this gives 280 here, 440 in the middle and 281 on the right. Rows one to
        // three are height / 4.
        int updateH = height / 4;
        // With MATRIX scaling, ImageView draws the picture through its image matrix instead of
        // fitting it to the view, so the view itself does not crop or stretch the photo.
        RoundedBorderView child6 = new RoundedBorderView(getContext());
        child6.setScaleType(ImageView.ScaleType.MATRIX);
        // The LayoutParams give only the size. The position comes from setX and setY below, so a
        // cell needs both to land in its slot.
        child6.setLayoutParams(new FrameLayout.LayoutParams(updateW, updateH));
        // Every cell gets the itemSelectionListener held at this moment. A listener assigned to
        // the field later does not reach cells that are already built.
        child6.setCallback(itemSelectionListener);
        child6.setX(0);
        child6.setY(0);
        // Edges on the outside of the grid use 1f. Across each inner edge the two touching cells'
        // percents add to 1. Here right 0.33 pairs with the middle column's left 0.67, and bottom
        // 0.25 pairs with row two's top 0.75.
        child6.setBorderLeftPercent(1f);
        child6.setBorderTopPercent(1f);
        child6.setBorderRightPercent(0.33f);
        child6.setBorderBottomPercent(0.25f);
        // addView and items.add run together for each cell, so items gains the cells in the same
        // order as they are added as children.
        addView(child6);
        items.add(child6);

        //col2 row 1
        int updateW2 = (int)(width * 0.44f);
        int updateH2 = height / 4;
        RoundedBorderView child7 = new RoundedBorderView(getContext());
        child7.setScaleType(ImageView.ScaleType.MATRIX);
        child7.setLayoutParams(new FrameLayout.LayoutParams(updateW2, updateH2));
        child7.setCallback(itemSelectionListener);
        child7.setX(updateW);
        child7.setY(0);
        // Both side edges of the middle column use 0.67, and each pairs with 0.33 on the side
        // column next to it.
        child7.setBorderLeftPercent(0.67f);
        child7.setBorderTopPercent(1f);
        child7.setBorderRightPercent(0.67f);
        child7.setBorderBottomPercent(0.25f);
        addView(child7);
        items.add(child7);

        //col3 row1
        int updateW3 = width - updateW - updateW2;
        int updateH3 = height / 4;
        RoundedBorderView child8 = new RoundedBorderView(getContext());
        child8.setScaleType(ImageView.ScaleType.MATRIX);
        child8.setLayoutParams(new FrameLayout.LayoutParams(updateW3, updateH3));
        child8.setCallback(itemSelectionListener);
        // x = updateW + updateW2 is the right edge of the middle column, so the right column
        // starts exactly where that column ends.
        child8.setX(updateW + updateW2);
        child8.setY(0);
        child8.setBorderLeftPercent(0.33f);
        child8.setBorderTopPercent(1f);
        child8.setBorderRightPercent(1f);
        child8.setBorderBottomPercent(0.25f);
        addView(child8);
        items.add(child8);

        //col1 row 2
        int updateW4 = updateW;
        int updateH4 = height / 4;
        RoundedBorderView child9 = new RoundedBorderView(getContext());
        child9.setScaleType(ImageView.ScaleType.MATRIX);
        child9.setLayoutParams(new FrameLayout.LayoutParams(updateW4, updateH4));
        child9.setCallback(itemSelectionListener);
        child9.setX(0);
        // updateH, updateH2 and updateH3 all hold height / 4, so the y offsets below can mix
        // them freely.
        child9.setY(updateH);
        child9.setBorderLeftPercent(1f);
        // Row two's top 0.75 pairs with row one's bottom 0.25, and its bottom 0.5 pairs with row
        // three's top 0.5.
        child9.setBorderTopPercent(0.75f);
        child9.setBorderRightPercent(0.33f);
        child9.setBorderBottomPercent(0.5f);
        addView(child9);
        items.add(child9);

        //col2 row2
        int updateW5 = updateW2;
        int updateH5 = height / 4;
        RoundedBorderView child10 = new RoundedBorderView(getContext());
        child10.setScaleType(ImageView.ScaleType.MATRIX);
        child10.setLayoutParams(new FrameLayout.LayoutParams(updateW5, updateH5));
        child10.setCallback(itemSelectionListener);
        child10.setX(updateW);
        child10.setY(updateH2);
        child10.setBorderLeftPercent(0.67f);
        child10.setBorderTopPercent(0.75f);
        child10.setBorderRightPercent(0.67f);
        child10.setBorderBottomPercent(0.5f);
        addView(child10);
        items.add(child10);

        //col3 row2
        int updateW6 = updateW3;
        int updateH6 = height / 4;
        RoundedBorderView child11 = new RoundedBorderView(getContext());
        child11.setScaleType(ImageView.ScaleType.MATRIX);
        child11.setLayoutParams(new FrameLayout.LayoutParams(updateW6, updateH6));
        child11.setCallback(itemSelectionListener);
        child11.setX(updateW + updateW2);
        child11.setY(updateH3);
        child11.setBorderLeftPercent(0.33f);
        child11.setBorderTopPercent(0.75f);
        child11.setBorderRightPercent(1f);
        child11.setBorderBottomPercent(0.5f);
        addView(child11);
        items.add(child11);

        //col1 row3
        int updateW7 = updateW4;
        int updateH7 = height / 4;
        RoundedBorderView child12 = new RoundedBorderView(getContext());
        child12.setScaleType(ImageView.ScaleType.MATRIX);
        child12.setLayoutParams(new FrameLayout.LayoutParams(updateW7, updateH7));
        child12.setCallback(itemSelectionListener);
        child12.setX(0);
        // Row three starts two quarter-heights down; for height 1003 that is y = 500.
        child12.setY(updateH + updateH4);
        child12.setBorderLeftPercent(1f);
        child12.setBorderTopPercent(0.5f);
        child12.setBorderRightPercent(0.33f);
        // Row three's bottom 0.75 pairs with row four's top 0.25.
        child12.setBorderBottomPercent(0.75f);
        addView(child12);
        items.add(child12);

        //col2 row3
        int updateW8 = updateW5;
        int updateH8 = height / 4;
        RoundedBorderView child13 = new RoundedBorderView(getContext());
        child13.setScaleType(ImageView.ScaleType.MATRIX);
        child13.setLayoutParams(new FrameLayout.LayoutParams(updateW8, updateH8));
        child13.setCallback(itemSelectionListener);
        child13.setX(updateW);
        child13.setY(updateH2 + updateH5);
        child13.setBorderLeftPercent(0.67f);
        child13.setBorderTopPercent(0.5f);
        child13.setBorderRightPercent(0.67f);
        child13.setBorderBottomPercent(0.75f);
        addView(child13);
        items.add(child13);

        //col3 row3
        int updateW9 = updateW6;
        int updateH9 = height / 4;
        RoundedBorderView child14 = new RoundedBorderView(getContext());
        child14.setScaleType(ImageView.ScaleType.MATRIX);
        child14.setLayoutParams(new FrameLayout.LayoutParams(updateW9, updateH9));
        child14.setCallback(itemSelectionListener);
        child14.setX(updateW + updateW2);
        child14.setY(updateH3 + updateH6);
        child14.setBorderLeftPercent(0.33f);
        child14.setBorderTopPercent(0.5f);
        child14.setBorderRightPercent(1f);
        child14.setBorderBottomPercent(0.75f);
        addView(child14);
        items.add(child14);

        //col1 row4
        int updateW10 = updateW4;
        // The last row takes whatever height is left. Height 1003 gives three rows of 250 and this
        // row 253, so the grid fills height exactly.
        int updateH10 = height - updateH - updateH7 - updateH4;
        RoundedBorderView child15 = new RoundedBorderView(getContext());
        child15.setScaleType(ImageView.ScaleType.MATRIX);
        child15.setLayoutParams(new FrameLayout.LayoutParams(updateW10, updateH10));
        child15.setCallback(itemSelectionListener);
        child15.setX(0);
        // y is three quarter-heights, so row four starts right under row three. With its leftover
        // height, its bottom edge lands on height.
        child15.setY(updateH + updateH4 + updateH7);
        child15.setBorderLeftPercent(1f);
        child15.setBorderTopPercent(0.25f);
        child15.setBorderRightPercent(0.33f);
        child15.setBorderBottomPercent(1f);
        addView(child15);
        items.add(child15);

        //col2 row4
        int updateW11 = updateW5;
        // This is the same value as updateH10, written with the middle column's own quarter-height
        // variables, which hold equal values.
        int updateH11 = height - updateH2 - updateH8 - updateH5;
        RoundedBorderView child16 = new RoundedBorderView(getContext());
        child16.setScaleType(ImageView.ScaleType.MATRIX);
        child16.setLayoutParams(new FrameLayout.LayoutParams(updateW11, updateH11));
        child16.setCallback(itemSelectionListener);
        child16.setX(updateW);
        child16.setY(updateH2 + updateH5 + updateH8);
        child16.setBorderLeftPercent(0.67f);
        child16.setBorderTopPercent(0.25f);
        child16.setBorderRightPercent(0.67f);
        child16.setBorderBottomPercent(1f);
        addView(child16);
        items.add(child16);

        //col3 row4
        int updateW12 = updateW6;
        // Again equal to updateH10, so all three bottom cells share one height and one y.
        int updateH12 = height - updateH3 - updateH9 - updateH6;
        RoundedBorderView child17 = new RoundedBorderView(getContext());
        child17.setScaleType(ImageView.ScaleType.MATRIX);
        child17.setLayoutParams(new FrameLayout.LayoutParams(updateW12, updateH12));
        child17.setCallback(itemSelectionListener);
        child17.setX(updateW + updateW2);
        // This bottom-right cell sets both its right and bottom percents to 1f, because both of
        // those edges lie on the grid's outer boundary.
        child17.setY(updateH3 + updateH6 + updateH9);
        child17.setBorderLeftPercent(0.33f);
        child17.setBorderTopPercent(0.25f);
        child17.setBorderRightPercent(1f);
        child17.setBorderBottomPercent(1f);
        addView(child17);
        items.add(child17);
    }
}
