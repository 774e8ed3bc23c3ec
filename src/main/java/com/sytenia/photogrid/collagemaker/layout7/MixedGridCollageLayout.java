/*
 * Builds a fixed collage of seventeen image cells on a four-column, five-row grid, where the two
 * middle columns of rows two and three merge into one large cell. layoutItems reads the inherited
 * width and height and sizes each cell from quarters of the width and fifths of the height. It
 * places each cell with absolute X and Y offsets, attaches the shared itemSelectionListener, adds
 * it as a child view and appends it to items. The last column and the last row take whatever
 * pixels integer division leaves over, so the cells tile the whole area with no gap. width and
 * height are read only when layoutItems runs, so they need their final values by then; if either
 * is zero, every cell gets zero size in that dimension.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridCollageLayout extends AbstractCollageLayout
{

    public MixedGridCollageLayout(Context context)
    {
        super(context);
    }

    /**
     * Cells go into items in creation order, not strict reading order. Indexes 0 to 3 are row one,
     * 4 and 5 are the first column of rows two and three, 6 is the merged cell, 7 and 8 are the
     * last column of rows two and three, 9 to 12 are row four and 13 to 16 are row five.
     */
    @Override
    public void layoutItems()
    {
        //Row 1
        int col1row1Width = width/4;
        // Rows one to four are each a fifth of the height, truncated. For example, a height of
        // 1003 gives 200 for each of them.
        int col1row1Height = height/5;
        RoundedBorderView col1row1 = new RoundedBorderView(getContext());
        // MATRIX leaves the bitmap's placement to the view's image matrix instead of fitting it to
        // the cell; every cell below uses the same setting.
        col1row1.setScaleType(ImageView.ScaleType.MATRIX);
        col1row1.setLayoutParams(new FrameLayout.LayoutParams(col1row1Width , col1row1Height));
        col1row1.setCallback(itemSelectionListener);
        col1row1.setX(0);
        col1row1.setY(0);
        // The four border values follow one rule in every cell. Left is one minus the fraction of
        // the width where the cell starts, and right is the fraction where it ends. Top is one
        // minus the fraction of the height where the cell starts, and bottom is the fraction where
        // it ends. This first cell covers 0 to 0.25 across and 0 to 0.2 down, so it gets 1.0, 1.0,
        // 0.25 and 0.2.
        col1row1.setBorderLeftPercent(1.0F);
        col1row1.setBorderTopPercent(1.0F);
        col1row1.setBorderRightPercent(0.25F);
        col1row1.setBorderBottomPercent(0.2F);
        addView(col1row1);
        items.add(col1row1);

        int col2row1Width = width/4;
        RoundedBorderView col2row1 = new RoundedBorderView(getContext());
        col2row1.setScaleType(ImageView.ScaleType.MATRIX);
        col2row1.setLayoutParams(new FrameLayout.LayoutParams(col2row1Width , col1row1Height));
        col2row1.setCallback(itemSelectionListener);
        col2row1.setX(col1row1Width);
        col2row1.setY(0);
        // This cell covers 0.25 to 0.5 of the width, which gives left 0.75 and right 0.5 under the
        // same rule.
        col2row1.setBorderLeftPercent(0.75F);
        col2row1.setBorderTopPercent(1.0F);
        col2row1.setBorderRightPercent(0.5F);
        col2row1.setBorderBottomPercent(0.2F);
        addView(col2row1);
        items.add(col2row1);

        int col3row1Width = width/4;
        RoundedBorderView col3row1 = new RoundedBorderView(getContext());
        col3row1.setScaleType(ImageView.ScaleType.MATRIX);
        col3row1.setLayoutParams(new FrameLayout.LayoutParams(col3row1Width , col1row1Height));
        col3row1.setCallback(itemSelectionListener);
        col3row1.setX(col1row1Width+col2row1Width);
        col3row1.setY(0);
        col3row1.setBorderLeftPercent(0.5F);
        col3row1.setBorderTopPercent(1.0F);
        col3row1.setBorderRightPercent(0.75F);
        col3row1.setBorderBottomPercent(0.2F);
        addView(col3row1);
        items.add(col3row1);

        // The last column absorbs the remainder of the integer division. For example, a width of
        // 1001 gives 250 for each of the first three columns and 1001 - 750 = 251 for this one.
        // Every later cell in the fourth column reuses this width so that column stays aligned.
        int col4row1Width = width- col1row1Width - col2row1Width-col3row1Width;
        RoundedBorderView col4row1 = new RoundedBorderView(getContext());
        col4row1.setScaleType(ImageView.ScaleType.MATRIX);
        col4row1.setLayoutParams(new FrameLayout.LayoutParams(col4row1Width , col1row1Height));
        col4row1.setCallback(itemSelectionListener);
        col4row1.setX(col1row1Width+col2row1Width+col3row1Width);
        col4row1.setY(0);
        col4row1.setBorderLeftPercent(0.25F);
        col4row1.setBorderTopPercent(1.0F);
        col4row1.setBorderRightPercent(1.0F);
        col4row1.setBorderBottomPercent(0.2F);
        addView(col4row1);
        items.add(col4row1);

        //Rows 2 and 3
        int col1row2Width = width/4;
        // Rows two and three are also a fifth of the height each. The merged cell's height is
        // their sum, so they must stay in step with it.
        int col1row2Height = height/5;
        RoundedBorderView col1row2 = new RoundedBorderView(getContext());
        col1row2.setScaleType(ImageView.ScaleType.MATRIX);
        col1row2.setLayoutParams(new FrameLayout.LayoutParams(col1row2Width , col1row2Height));
        col1row2.setCallback(itemSelectionListener);
        col1row2.setX(0);
        col1row2.setY(col1row1Height);
        col1row2.setBorderLeftPercent(1.0F);
        col1row2.setBorderTopPercent(0.8F);
        col1row2.setBorderRightPercent(0.25F);
        col1row2.setBorderBottomPercent(0.4F);
        addView(col1row2);
        items.add(col1row2);

        int col1row3Width = width/4;
        int col1row3Height = height/5;
        RoundedBorderView col1row3 = new RoundedBorderView(getContext());
        col1row3.setScaleType(ImageView.ScaleType.MATRIX);
        col1row3.setLayoutParams(new FrameLayout.LayoutParams(col1row3Width , col1row3Height));
        col1row3.setCallback(itemSelectionListener);
        col1row3.setX(0);
        col1row3.setY(col1row1Height+col1row2Height);
        col1row3.setBorderLeftPercent(1.0F);
        col1row3.setBorderTopPercent(0.6F);
        col1row3.setBorderRightPercent(0.25F);
        col1row3.setBorderBottomPercent(0.6F);
        addView(col1row3);
        items.add(col1row3);

        // The merged cell spans columns two and three and rows two and three. With 1001 by 1003 it
        // is 500 by 400 and sits at (250, 200). Its size is built from the same variables as its
        // neighbours, so changing any of them resizes it without leaving a gap.
        int col2and3row2Width = col2row1Width+col3row1Width;
        int col2and3row2Height = col1row2Height+col1row3Height;
        RoundedBorderView col2and3row2 = new RoundedBorderView(getContext());
        col2and3row2.setScaleType(ImageView.ScaleType.MATRIX);
        col2and3row2.setLayoutParams(new FrameLayout.LayoutParams(col2and3row2Width , col2and3row2Height));
        col2and3row2.setCallback(itemSelectionListener);
        col2and3row2.setX(col1row1Width);
        col2and3row2.setY(col1row1Height);
        // The merged cell covers 0.25 to 0.75 across and 0.2 to 0.6 down, which gives left 0.75,
        // top 0.8, right 0.75 and bottom 0.6.
        col2and3row2.setBorderLeftPercent(0.75F);
        col2and3row2.setBorderTopPercent(0.8F);
        col2and3row2.setBorderRightPercent(0.75F);
        col2and3row2.setBorderBottomPercent(0.6F);
        addView(col2and3row2);
        items.add(col2and3row2);

        RoundedBorderView col4row2 = new RoundedBorderView(getContext());
        col4row2.setScaleType(ImageView.ScaleType.MATRIX);
        // Only rows two and three are built here, next to the merged cell. Their X, the merged
        // width plus the first column's width, equals the sum of the first three column widths:
        // 750 in the example, the same X as the fourth column in row one.
        col4row2.setLayoutParams(new FrameLayout.LayoutParams(col4row1Width, col1row2Height));
        col4row2.setCallback(itemSelectionListener);
        col4row2.setX(col2and3row2Width + col1row1Width);
        col4row2.setY(col1row1Height);
        col4row2.setBorderLeftPercent(0.25F);
        col4row2.setBorderTopPercent(0.8F);
        col4row2.setBorderRightPercent(1.0F);
        col4row2.setBorderBottomPercent(0.4F);
        addView(col4row2);
        items.add(col4row2);

        RoundedBorderView col4row3 = new RoundedBorderView(getContext());
        col4row3.setScaleType(ImageView.ScaleType.MATRIX);
        col4row3.setLayoutParams(new FrameLayout.LayoutParams(col4row1Width, col1row3Height));
        col4row3.setCallback(itemSelectionListener);
        col4row3.setX(col2and3row2Width + col1row1Width);
        // Row three starts below rows one and two, at 400 in the example, matching the bottom edge
        // of the merged cell.
        col4row3.setY(col1row1Height+col1row2Height);
        col4row3.setBorderLeftPercent(0.25F);
        col4row3.setBorderTopPercent(0.6F);
        col4row3.setBorderRightPercent(1.0F);
        col4row3.setBorderBottomPercent(0.6F);
        addView(col4row3);
        items.add(col4row3);

        //Row 4
        int col1row4Width = width/4;
        int col1row4Height = height/5;
        RoundedBorderView col1row4 = new RoundedBorderView(getContext());
        col1row4.setScaleType(ImageView.ScaleType.MATRIX);
        col1row4.setLayoutParams(new FrameLayout.LayoutParams(col1row4Width , col1row4Height));
        col1row4.setCallback(itemSelectionListener);
        col1row4.setX(0);
        // Row four starts after three rows of height, at 600 in the example, directly below the
        // merged cell.
        col1row4.setY(col1row1Height+col1row2Height+col1row3Height);
        col1row4.setBorderLeftPercent(1.0F);
        col1row4.setBorderTopPercent(0.4F);
        col1row4.setBorderRightPercent(0.25F);
        col1row4.setBorderBottomPercent(0.8F);
        addView(col1row4);
        items.add(col1row4);

        RoundedBorderView col2row4 = new RoundedBorderView(getContext());
        col2row4.setScaleType(ImageView.ScaleType.MATRIX);
        // Rows four and five reuse the row-one column widths, so every column edge lines up with
        // row one.
        col2row4.setLayoutParams(new FrameLayout.LayoutParams(col2row1Width, col1row4Height));
        col2row4.setCallback(itemSelectionListener);
        col2row4.setX(col1row1Width);
        col2row4.setY(col1row1Height+col1row2Height+col1row3Height);
        col2row4.setBorderLeftPercent(0.75F);
        col2row4.setBorderTopPercent(0.4F);
        col2row4.setBorderRightPercent(0.5F);
        col2row4.setBorderBottomPercent(0.8F);
        addView(col2row4);
        items.add(col2row4);

        RoundedBorderView col3row4 = new RoundedBorderView(getContext());
        col3row4.setScaleType(ImageView.ScaleType.MATRIX);
        col3row4.setLayoutParams(new FrameLayout.LayoutParams(col3row1Width, col1row4Height));
        col3row4.setCallback(itemSelectionListener);
        col3row4.setX(col1row1Width+col2row1Width);
        col3row4.setY(col1row1Height+col1row2Height+col1row3Height);
        col3row4.setBorderLeftPercent(0.5F);
        col3row4.setBorderTopPercent(0.4F);
        col3row4.setBorderRightPercent(0.75F);
        col3row4.setBorderBottomPercent(0.8F);
        addView(col3row4);
        items.add(col3row4);

        RoundedBorderView col4row4 = new RoundedBorderView(getContext());
        col4row4.setScaleType(ImageView.ScaleType.MATRIX);
        col4row4.setLayoutParams(new FrameLayout.LayoutParams(col4row1Width, col1row4Height));
        col4row4.setCallback(itemSelectionListener);
        col4row4.setX(col1row1Width+col2row1Width+col3row1Width);
        col4row4.setY(col1row1Height+col1row2Height+col1row3Height);
        col4row4.setBorderLeftPercent(0.25F);
        col4row4.setBorderTopPercent(0.4F);
        col4row4.setBorderRightPercent(1.0F);
        col4row4.setBorderBottomPercent(0.8F);
        addView(col4row4);
        items.add(col4row4);

        //Row 5
        int col1row5Width = width/4;
        // The last row absorbs the remainder of the height division. For example, a height of 1003
        // gives 1003 - 4 × 200 = 203, so the grid reaches the bottom edge exactly.
        int col1row5Height = height-col1row1Height-col1row2Height-col1row3Height-col1row4Height;
        RoundedBorderView col1row5 = new RoundedBorderView(getContext());
        col1row5.setScaleType(ImageView.ScaleType.MATRIX);
        col1row5.setLayoutParams(new FrameLayout.LayoutParams(col1row5Width , col1row5Height));
        col1row5.setCallback(itemSelectionListener);
        col1row5.setX(0);
        // Row five starts after the four earlier rows, at 800 in the example.
        col1row5.setY(col1row1Height+col1row2Height+col1row3Height+col1row4Height);
        col1row5.setBorderLeftPercent(1.0F);
        col1row5.setBorderTopPercent(0.2F);
        col1row5.setBorderRightPercent(0.25F);
        // Bottom 1.0 marks the cell as ending at the full height, the value shared by all of row
        // five.
        col1row5.setBorderBottomPercent(1.0F);
        addView(col1row5);
        items.add(col1row5);

        RoundedBorderView col2row5 = new RoundedBorderView(getContext());
        col2row5.setScaleType(ImageView.ScaleType.MATRIX);
        col2row5.setLayoutParams(new FrameLayout.LayoutParams(col2row1Width, col1row5Height));
        col2row5.setCallback(itemSelectionListener);
        col2row5.setX(col1row1Width);
        col2row5.setY(col1row1Height+col1row2Height+col1row3Height+col1row4Height);
        col2row5.setBorderLeftPercent(0.75F);
        col2row5.setBorderTopPercent(0.2F);
        col2row5.setBorderRightPercent(0.5F);
        col2row5.setBorderBottomPercent(1.0F);
        addView(col2row5);
        items.add(col2row5);

        RoundedBorderView col3row5 = new RoundedBorderView(getContext());
        col3row5.setScaleType(ImageView.ScaleType.MATRIX);
        col3row5.setLayoutParams(new FrameLayout.LayoutParams(col3row1Width, col1row5Height));
        col3row5.setCallback(itemSelectionListener);
        col3row5.setX(col1row1Width+col2row1Width);
        col3row5.setY(col1row1Height+col1row2Height+col1row3Height+col1row4Height);
        col3row5.setBorderLeftPercent(0.5F);
        col3row5.setBorderTopPercent(0.2F);
        col3row5.setBorderRightPercent(0.75F);
        col3row5.setBorderBottomPercent(1.0F);
        addView(col3row5);
        items.add(col3row5);

        RoundedBorderView col4row5 = new RoundedBorderView(getContext());
        col4row5.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell takes both remainders, 251 by 203 in the example, so its corner
        // lands exactly at (1001, 1003).
        col4row5.setLayoutParams(new FrameLayout.LayoutParams(col4row1Width, col1row5Height));
        col4row5.setCallback(itemSelectionListener);
        col4row5.setX(col1row1Width+col2row1Width+col3row1Width);
        col4row5.setY(col1row1Height+col1row2Height+col1row3Height+col1row4Height);
        col4row5.setBorderLeftPercent(0.25F);
        col4row5.setBorderTopPercent(0.2F);
        col4row5.setBorderRightPercent(1.0F);
        col4row5.setBorderBottomPercent(1.0F);
        addView(col4row5);
        items.add(col4row5);
    }
}
