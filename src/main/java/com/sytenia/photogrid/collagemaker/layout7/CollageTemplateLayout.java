/*
 * Builds a fixed collage grid of 17 cells in three columns and six rows, where the middle cell of
 * rows three and four is merged into one tall cell. One method works out pixel sizes from the
 * inherited width and height. For each cell it creates a RoundedBorderView with matrix scaling,
 * sized layout params, an absolute x/y position and four border percentages. It wires the view to
 * the inherited selection listener and adds it both as a child view and to the inherited items
 * list. Cells are appended row by row, so the merged cell comes right after the left cell of row
 * four.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageTemplateLayout extends AbstractCollageLayout {

    public CollageTemplateLayout(Context context) {
        super(context);
    }

    // 3 columns x 6 rows; the middle column of rows 3 and 4 is one merged cell
    @Override
    public void layoutItems() {
        // Left column width, truncated to int; width 1001 gives 300. The right column's width,
        // x_line3 below, works out to width - x_line1 - (width - 2 * x_line1), which equals this
        // value, so the two side columns always match.
        int x_line1 =(int) (width * 0.3f);
        // Integer division drops the remainder, so rows one to five each get floor(height / 6) and
        // only row six absorbs the leftover pixels; height 1000 gives 166 per row and 170 for the
        // last row.
        int y_line1 = height / 6;

        //line1 - item 1
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // MATRIX makes ImageView draw the drawable through its image matrix instead of fitting it
        // to the bounds; every cell in this layout uses the same setting.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item1Params = new FrameLayout.LayoutParams(x_line1, y_line1);
        item1.setLayoutParams(item1Params);
        // Every cell gets the same inherited listener, so selection handling is shared across all
        // 17 cells.
        item1.setCallback(itemSelectionListener);

        // Cells are placed by absolute offsets inside the frame rather than by gravity or margins;
        // each x is the sum of the widths of the columns to its left, and each y is the sum of the
        // heights of the rows above.
        item1.setX(0);
        item1.setY(0);

        // Edges on the outside of the collage use 1.0, and wherever two cells share an edge their
        // two values add up to 1.0. Here the right 0.33 pairs with item2's left 0.67, and the
        // bottom 0.165 pairs with item4's top 0.835.
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(1.0f);
        item1.setBorderRightPercent(0.33f);
        item1.setBorderBottomPercent(0.165f);


        // The view goes into the hierarchy and into items together, so items holds the cells in
        // exactly the order they are created here.
        addView(item1);
        items.add(item1);

        //line1 - item 2

        int x_line2 = width -x_line1*2;
        int y_line2 = y_line1;


        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // x_line2, computed above as width minus both side columns, takes all the rounding of the
        // width; width 1001 gives 1001 - 600 = 401.
        FrameLayout.LayoutParams item2Params = new FrameLayout.LayoutParams(x_line2, y_line2);
        item2.setLayoutParams(item2Params);
        item2.setCallback(itemSelectionListener);


        item2.setX(x_line1);
        item2.setY(0);
        item2.setBorderLeftPercent(0.67f);
        item2.setBorderTopPercent(1.0f);
        item2.setBorderRightPercent(0.67f);
        item2.setBorderBottomPercent(0.165f);


        addView(item2);
        items.add(item2);

        //line1 - item 3
        int x_line3 = width - x_line1 - x_line2;
        int y_line3 = y_line1;


        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item3Params = new FrameLayout.LayoutParams(x_line3, y_line3);
        item3.setLayoutParams(item3Params);
        item3.setCallback(itemSelectionListener);


        // x_line1 + x_line2 is the right column's left edge; with width 1001 that is 701, and 701
        // + 300 reaches 1001, the right border, exactly.
        item3.setX(x_line1+x_line2);
        item3.setY(0);

        item3.setBorderLeftPercent(0.33f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(1.0f);
        item3.setBorderBottomPercent(0.165f);

        addView(item3);


        items.add(item3);


        //line2 - item 1
        int y_line2_item1 = height / 6;

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // Row two reuses the left column width with its own height / 6 and starts directly below
        // row one at y_line1.
        FrameLayout.LayoutParams item4Params = new FrameLayout.LayoutParams(x_line1, y_line2_item1);
        item4.setLayoutParams(item4Params);
        item4.setCallback(itemSelectionListener);

        item4.setX(0);
        item4.setY(y_line1);

        item4.setBorderLeftPercent(1.0f);
        // Top 0.835 is the complement of item1's bottom 0.165 on their shared edge, and the bottom
        // 0.33 below pairs with item7's top 0.67.
        item4.setBorderTopPercent(0.835f);
        item4.setBorderRightPercent(0.33f);
        item4.setBorderBottomPercent(0.33f);

        addView(item4);
        items.add(item4);

        //line2 - item 2
        int x_line2_item2 = x_line2;
        int y_line2_item2 = y_line2_item1;

        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item5Params = new FrameLayout.LayoutParams(x_line2_item2, y_line2_item2);
        item5.setLayoutParams(item5Params);
        item5.setCallback(itemSelectionListener);

        item5.setX(x_line1);
        item5.setY(y_line1);

        item5.setBorderLeftPercent(0.67f);
        item5.setBorderTopPercent(0.835f);
        item5.setBorderRightPercent(0.67f);
        item5.setBorderBottomPercent(0.33f);


        addView(item5);
        items.add(item5);


        // line2 - item 3
        int y_line2_item3 = y_line2_item1;
        int x_line2_item3 = x_line3;

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item6Params = new FrameLayout.LayoutParams(x_line2_item3, y_line2_item3);
        item6.setLayoutParams(item6Params);
        item6.setCallback(itemSelectionListener);

        item6.setX(x_line1 + x_line2_item2);
        item6.setY(y_line1);

        item6.setBorderLeftPercent(0.33f);
        item6.setBorderTopPercent(0.835f);
        item6.setBorderRightPercent(1.0f);
        item6.setBorderBottomPercent(0.33f);

        addView(item6);

        items.add(item6);


        //line3 - item 1

        int y_line3_item1 = height / 6;
        int x_line3_item1 = x_line1;
        // Row three starts below two rows; y_line2 equals y_line1, so this is 2 * floor(height /
        // 6), which is 332 for height 1000.
        int y_line3_item1_X = y_line1 + y_line2;


        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item7Params = new FrameLayout.LayoutParams(x_line3_item1, y_line3_item1);
        item7.setLayoutParams(item7Params);
        item7.setCallback(itemSelectionListener);

        item7.setX(0);
        item7.setY(y_line3_item1_X);


        item7.setBorderLeftPercent(1.0f);
        item7.setBorderTopPercent(0.67f);
        item7.setBorderRightPercent(0.33f);
        // Bottom 0.5 meets item8's top 0.5, because the side columns split rows three and four
        // while the middle column does not.
        item7.setBorderBottomPercent(0.5f);


        addView(item7);

        items.add(item7);


        // line4 - item1

        int y_line4_item1 = height / 6;
        int x_line4_item1 = x_line1;
        // Row four starts where row three ends, at 498 for height 1000.
        int y_line4_item1_X = y_line3_item1_X + y_line3_item1;



        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item8Params = new FrameLayout.LayoutParams(x_line4_item1, y_line4_item1);
        item8.setLayoutParams(item8Params);
        item8.setCallback(itemSelectionListener);

        item8.setX(0);
        item8.setY(y_line4_item1_X);


        item8.setBorderLeftPercent(1.0f);
        item8.setBorderTopPercent(0.5f);
        item8.setBorderRightPercent(0.33f);
        item8.setBorderBottomPercent(0.67f);


        addView(item8);

        items.add(item8);


        //line3-4 - item 2

        int y_line3_item2 = y_line3_item1 + y_line4_item1;
        int x_line3_item2 = x_line2;
        int y_line3_item2_X = y_line1 + y_line2;

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        // The merged cell's height is the sum of two row heights (332 for height 1000). Because it
        // is placed at the same y as row three, it spans rows three and four in the middle column,
        // ending exactly where row five begins.
        FrameLayout.LayoutParams item9Params = new FrameLayout.LayoutParams(x_line3_item2, y_line3_item2);
        item9.setLayoutParams(item9Params);
        item9.setCallback(itemSelectionListener);

        item9.setX(x_line1);
        item9.setY(y_line3_item2_X);

        item9.setBorderLeftPercent(0.67f);
        item9.setBorderTopPercent(0.67f);
        item9.setBorderRightPercent(0.67f);
        // All four edges of the merged cell are interior. Top 0.67 pairs with item5's bottom 0.33,
        // and bottom 0.67 pairs with item13's top 0.33; the sides pair with 0.33 on the
        // neighbouring side cells.
        item9.setBorderBottomPercent(0.67f);


        addView(item9);

        items.add(item9);

        //line3 - item3
        int y_line3_item3 = y_line3_item1;
        int x_line3_item3 = x_line3;
        int y_line3_item3_x = y_line3_item2_X;

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        // Right cell of row three mirrors item7, reusing x_line3 for its width and the row-three
        // y.
        FrameLayout.LayoutParams item10Params = new FrameLayout.LayoutParams( x_line3_item3, y_line3_item3);
        item10.setLayoutParams(item10Params);
        item10.setCallback(itemSelectionListener);

        item10.setX(x_line1+x_line2);
        item10.setY(y_line3_item3_x);

        item10.setBorderLeftPercent(0.33f);
        item10.setBorderTopPercent(0.67f);
        item10.setBorderRightPercent(1.0f);
        item10.setBorderBottomPercent(0.5f);


        addView(item10);

        items.add(item10);


        //line4 - item 3


        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        // item11 takes row three's width variable together with row four's height and y, mirroring
        // item8 on the right side.
        FrameLayout.LayoutParams item11Params = new FrameLayout.LayoutParams( x_line3_item3, y_line4_item1);
        item11.setLayoutParams(item11Params);
        item11.setCallback(itemSelectionListener);

        item11.setX(x_line1+x_line2);
        item11.setY(y_line4_item1_X);

        item11.setBorderLeftPercent(0.33f);
        item11.setBorderTopPercent(0.5f);
        item11.setBorderRightPercent(1.0f);
        item11.setBorderBottomPercent(0.67f);

        addView(item11);

        items.add(item11);


        //line5 - item 1

        int y_line5_item1 = height / 6;
        int x_line5_item1 = x_line1;
        // Row five starts after four row heights, at 664 for height 1000.
        int y_line5_item1_x = y_line4_item1_X + y_line4_item1;


        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item12Params = new FrameLayout.LayoutParams(x_line5_item1,  y_line5_item1);
        item12.setLayoutParams(item12Params);
        item12.setCallback(itemSelectionListener);

        item12.setX(0);
        item12.setY(y_line5_item1_x);


        item12.setBorderLeftPercent(1.0f);
        item12.setBorderTopPercent(0.33f);
        item12.setBorderRightPercent(0.33f);
        // Bottom 0.835 pairs with item15's top 0.165, mirroring the 0.165 / 0.835 split between
        // rows one and two.
        item12.setBorderBottomPercent(0.835f);

        addView(item12);

        items.add(item12);

        //line5 -item 2

        int y_line5_item2 = y_line5_item1;
        // x_line2_item2 is just x_line2, so the middle column has one width in every row.
        int x_line5_item2 = x_line2_item2;


        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item13Params = new FrameLayout.LayoutParams(x_line5_item2, y_line5_item2);
        item13.setLayoutParams(item13Params);
        item13.setCallback(itemSelectionListener);

        item13.setX(x_line1);
        item13.setY(y_line5_item1_x);


        item13.setBorderLeftPercent(0.67f);
        item13.setBorderTopPercent(0.33f);
        item13.setBorderRightPercent(0.67f);
        item13.setBorderBottomPercent(0.835f);


        addView(item13);

        items.add(item13);


        //line5-item 3

        int y_line5_item3 = y_line5_item1;
        int x_line5_item3 = x_line3;
        int y_line5_item3_x = y_line5_item1_x;

        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item14Params = new FrameLayout.LayoutParams(x_line5_item3, y_line5_item3);
        item14.setLayoutParams(item14Params);
        item14.setCallback(itemSelectionListener);


        item14.setX(x_line1+x_line2);
        item14.setY(y_line5_item3_x);

        item14.setBorderLeftPercent(0.33f);
        item14.setBorderTopPercent(0.33f);
        item14.setBorderRightPercent(1.0f);
        item14.setBorderBottomPercent(0.835f);

        addView(item14);

        items.add(item14);


        //line6 - item 1
        int x_line6_item1 = x_line1;

        // Row six starts after five row heights, at 830 for height 1000; adding its remainder
        // height of 170 reaches exactly 1000.
        int y_line6_item1_x = y_line5_item1_x + y_line5_item1;

        // last row takes the remaining height
        int y_line6_item1 = height- y_line1 - y_line2_item1 - y_line3_item1 - y_line4_item1 - y_line5_item1;


        RoundedBorderView item15 = new RoundedBorderView(getContext());
        item15.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item15Params = new FrameLayout.LayoutParams(x_line6_item1, y_line6_item1);
        item15.setLayoutParams(item15Params);
        item15.setCallback(itemSelectionListener);

        item15.setX(0);
        item15.setY(y_line6_item1_x);

        item15.setBorderLeftPercent(1.0f);
        item15.setBorderTopPercent(0.165f);
        item15.setBorderRightPercent(0.33f);
        item15.setBorderBottomPercent(1.0f);

        addView(item15);

        items.add(item15);

        //line6- item 2

        int y_line6_item2 = y_line6_item1;
        int x_line6_item2 = x_line2;


        RoundedBorderView item16 = new RoundedBorderView(getContext());

        item16.setScaleType(ImageView.ScaleType.MATRIX);
        // All three cells in row six share the remainder height, so their bottoms line up with the
        // frame's bottom edge.
        FrameLayout.LayoutParams item16Params = new FrameLayout.LayoutParams(x_line6_item2, y_line6_item2);
        item16.setLayoutParams(item16Params);
        item16.setCallback(itemSelectionListener);

        item16.setX(x_line1);
        item16.setY(y_line6_item1_x);

        item16.setBorderLeftPercent(0.67f);
        item16.setBorderTopPercent(0.165f);
        item16.setBorderRightPercent(0.67f);
        item16.setBorderBottomPercent(1.0f);


        addView(item16);

        items.add(item16);


        //line6 - item 3

        int y_line6_item3 = y_line6_item1;
        int x_line6_item3 = x_line3;
        int y_line6_item3_x = y_line6_item1_x;


        RoundedBorderView item17 = new RoundedBorderView(getContext());

        item17.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item17Params = new FrameLayout.LayoutParams(x_line6_item3, y_line6_item3);
        item17.setLayoutParams(item17Params);
        item17.setCallback(itemSelectionListener);

        item17.setX(x_line1+x_line2);
        item17.setY(y_line6_item3_x);

        item17.setBorderLeftPercent(0.33f);
        item17.setBorderTopPercent(0.165f);
        item17.setBorderRightPercent(1.0f);
        // Bottom-right corner cell: its right and bottom edges are both outer edges, so both use
        // 1.0.
        item17.setBorderBottomPercent(1.0f);


        addView(item17);

        items.add(item17);

    }
}
