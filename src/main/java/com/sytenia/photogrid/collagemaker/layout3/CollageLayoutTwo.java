/*
 * Builds a twelve-cell collage on a grid of quarter widths and quarter heights. A row of four
 * cells sits on top and another row of four on the bottom. Between them is a strip two quarters
 * high, with a tall cell at each side and two stacked cells spanning the middle two columns.
 * layoutItems gives each cell a RoundedBorderView with its size, position, border percents and the
 * shared itemSelectionListener, then adds it as a child and to items. The fourth column and the
 * bottom row absorb the pixels lost to integer division, so together the cells cover width by
 * height exactly.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageLayoutTwo extends AbstractCollageLayout {

    /**
     * Only passes the context to the base class; cells are created later, in layoutItems.
     */
    public CollageLayoutTwo(Context context) {
        super(context);
    }

    /**
     * Adds twelve cells to items in this order: the top row left to right, then the left tall
     * cell, the upper and lower wide cells, the right tall cell, and finally the bottom row left
     * to right. width and height must be set first. A repeat call adds twelve more
     * views without removing the earlier ones.
     */
    @Override
    public void layoutItems() {
        //col 1 row 1
        int updateW = width / 4;
        // Columns one to three are a truncated quarter of width. Column four takes the
        // remainder, so width 1003 gives 250, 250, 250 and 253.
        int updateH = height / 4;
        // Like the cells of the grid layouts, each cell uses MATRIX scaling, so ImageView draws
        // through the image matrix instead of fitting the photo to the view.
        RoundedBorderView child6 = new RoundedBorderView(getContext());
        child6.setScaleType(ImageView.ScaleType.MATRIX);
        child6.setLayoutParams(new FrameLayout.LayoutParams(updateW, updateH));
        child6.setCallback(itemSelectionListener);
        child6.setX(0);
        child6.setY(0);
        // Outer edges use 1f. At each inner edge the two touching cells' percents add to 1, for
        // example this cell's right 0.25 against column two's left 0.75.
        child6.setBorderLeftPercent(1f);
        child6.setBorderTopPercent(1f);
        child6.setBorderRightPercent(0.25f);
        child6.setBorderBottomPercent(0.25f);
        addView(child6);
        items.add(child6);

        //col 2 row 1
        int updateW2 = width / 4;
        int updateH2 = height / 4;
        RoundedBorderView child7 = new RoundedBorderView(getContext());
        child7.setScaleType(ImageView.ScaleType.MATRIX);
        child7.setLayoutParams(new FrameLayout.LayoutParams(updateW2, updateH2));
        child7.setCallback(itemSelectionListener);
        // Each column's x is the sum of the quarter widths before it, so neighbouring cells meet
        // with no gap.
        child7.setX(updateW);
        child7.setY(0);
        child7.setBorderLeftPercent(0.75f);
        child7.setBorderTopPercent(1f);
        // Columns two and three meet at 0.5 on both sides.
        child7.setBorderRightPercent(0.5f);
        child7.setBorderBottomPercent(0.25f);
        addView(child7);
        items.add(child7);

        //col3 row1
        int updateW3 = width / 4;
        int updateH3 = height / 4;
        RoundedBorderView child8 = new RoundedBorderView(getContext());
        child8.setScaleType(ImageView.ScaleType.MATRIX);
        child8.setLayoutParams(new FrameLayout.LayoutParams(updateW3, updateH3));
        child8.setCallback(itemSelectionListener);
        child8.setX(updateW + updateW2);
        child8.setY(0);
        child8.setBorderLeftPercent(0.5f);
        child8.setBorderTopPercent(1f);
        child8.setBorderRightPercent(0.75f);
        child8.setBorderBottomPercent(0.25f);
        addView(child8);
        items.add(child8);

        //col4 rol1
        int updateW15 = width - updateW - updateW2 - updateW3;
        int updateH15 = height / 4;
        RoundedBorderView child15 = new RoundedBorderView(getContext());
        child15.setScaleType(ImageView.ScaleType.MATRIX);
        child15.setLayoutParams(new FrameLayout.LayoutParams(updateW15, updateH15));
        child15.setCallback(itemSelectionListener);
        child15.setX(updateW + updateW2 + updateW3);
        child15.setY(0);
        child15.setBorderLeftPercent(0.25f);
        child15.setBorderTopPercent(1f);
        child15.setBorderRightPercent(1f);
        child15.setBorderBottomPercent(0.25f);
        addView(child15);
        items.add(child15);

        //col1 row2
        int updateW9 = updateW;
        // This is (height / 4) * 2, not height / 2. For height 1003 it gives 500 rather than 501,
        // which keeps the tall cell flush with the two stacked middle cells, whose heights are
        // whole quarters.
        int updateH9 = height / 4 * 2;
        RoundedBorderView child12 = new RoundedBorderView(getContext());
        child12.setScaleType(ImageView.ScaleType.MATRIX);
        child12.setLayoutParams(new FrameLayout.LayoutParams(updateW9, updateH9));
        child12.setCallback(itemSelectionListener);
        child12.setX(0);
        child12.setY(updateH);
        child12.setBorderLeftPercent(1f);
        child12.setBorderTopPercent(0.75f);
        child12.setBorderRightPercent(0.25f);
        child12.setBorderBottomPercent(0.75f);
        addView(child12);
        items.add(child12);

        //col+2+col3 row 2
        int updateW10 = updateW2 + updateW3;
        int updateH10 = height / 4;
        RoundedBorderView child13 = new RoundedBorderView(getContext());
        child13.setScaleType(ImageView.ScaleType.MATRIX);
        child13.setLayoutParams(new FrameLayout.LayoutParams(updateW10, updateH10));
        child13.setCallback(itemSelectionListener);
        child13.setX(updateW);
        child13.setY(updateH);
        child13.setBorderLeftPercent(0.75f);
        child13.setBorderTopPercent(0.75f);
        child13.setBorderRightPercent(0.75f);
        // Its bottom 0.5 pairs with the lower wide cell's top 0.5.
        child13.setBorderBottomPercent(0.5f);
        addView(child13);
        items.add(child13);

        //col+2+col3 row 3
        int updateW11 = updateW2 + updateW3;
        // The lower wide cell gets the rest of the two-quarter strip. updateH9 is exactly twice
        // updateH10, so this equals updateH10.
        int updateH11 = updateH9 - updateH10;
        RoundedBorderView child14 = new RoundedBorderView(getContext());
        child14.setScaleType(ImageView.ScaleType.MATRIX);
        child14.setLayoutParams(new FrameLayout.LayoutParams(updateW11, updateH11));
        child14.setCallback(itemSelectionListener);
        child14.setX(updateW);
        // y = updateH + updateH10 places it directly under the upper wide cell.
        child14.setY(updateH + updateH10);
        child14.setBorderLeftPercent(0.75f);
        child14.setBorderTopPercent(0.5f);
        child14.setBorderRightPercent(0.75f);
        child14.setBorderBottomPercent(0.75f);
        addView(child14);
        items.add(child14);

        //col4 row2
        int updateW16 = updateW15;
        // The right tall cell copies the left one's height, so the middle strip has one common
        // bottom edge.
        int updateH16 = height / 4 * 2;
        RoundedBorderView child16 = new RoundedBorderView(getContext());
        child16.setScaleType(ImageView.ScaleType.MATRIX);
        child16.setLayoutParams(new FrameLayout.LayoutParams(updateW16, updateH16));
        child16.setCallback(itemSelectionListener);
        // updateW10 + updateW equals updateW + updateW2 + updateW3, the same x as column four in
        // the top row.
        child16.setX(updateW10 + updateW);
        child16.setY(updateH);
        child16.setBorderLeftPercent(0.25f);
        child16.setBorderTopPercent(0.75f);
        child16.setBorderRightPercent(1f);
        child16.setBorderBottomPercent(0.75f);
        addView(child16);
        items.add(child16);

        //col1 row3
        int updateW17 = updateW;
        // The bottom row gets height minus three quarters; for height 1003 that is 253.
        int updateH17 = height - updateH - updateH9;
        RoundedBorderView child17 = new RoundedBorderView(getContext());
        child17.setScaleType(ImageView.ScaleType.MATRIX);
        child17.setLayoutParams(new FrameLayout.LayoutParams(updateW17, updateH17));
        child17.setCallback(itemSelectionListener);
        child17.setX(0);
        child17.setY(updateH + updateH9);
        // The bottom row's top 0.25 pairs with 0.75 on the bottom edges of the tall and lower wide
        // cells above it.
        child17.setBorderLeftPercent(1f);
        child17.setBorderTopPercent(0.25f);
        child17.setBorderRightPercent(0.25f);
        child17.setBorderBottomPercent(1f);
        addView(child17);
        items.add(child17);

        //col2 row3
        int updateW18 = updateW2;
        // This equals height - updateH - updateH9, because updateH10 + updateH11 is
        // updateH9. All four bottom cells therefore share one height and one y.
        int updateH18 = height - updateH - updateH10 - updateH11;
        RoundedBorderView child18 = new RoundedBorderView(getContext());
        child18.setScaleType(ImageView.ScaleType.MATRIX);
        child18.setLayoutParams(new FrameLayout.LayoutParams(updateW18, updateH18));
        child18.setCallback(itemSelectionListener);
        child18.setX(updateW);
        child18.setY(updateH + updateH10 + updateH11);
        child18.setBorderLeftPercent(0.75f);
        child18.setBorderTopPercent(0.25f);
        child18.setBorderRightPercent(0.5f);
        child18.setBorderBottomPercent(1.0f);
        addView(child18);
        items.add(child18);

        //col3 row3
        int updateW19 = updateW3;
        int updateH19 = height - updateH - updateH10 - updateH11;
        RoundedBorderView child19 = new RoundedBorderView(getContext());
        child19.setScaleType(ImageView.ScaleType.MATRIX);
        child19.setLayoutParams(new FrameLayout.LayoutParams(updateW19, updateH19));
        child19.setCallback(itemSelectionListener);
        child19.setX(updateW + updateW2);
        child19.setY(updateH + updateH10 + updateH11);
        child19.setBorderLeftPercent(0.5f);
        child19.setBorderTopPercent(0.25f);
        child19.setBorderRightPercent(0.75f);
        child19.setBorderBottomPercent(1.0f);
        addView(child19);
        items.add(child19);

        //col4 row3
        int updateW20 = width - updateW - updateW2 - updateW3;
        // This uses updateH16 where the other bottom cells use updateH9 or the wide pair. All of
        // them equal two quarter-heights, so the four bottom cells share one height and one y, and
        // the width matches updateW15.
        int updateH20 = height - updateH - updateH16;
        RoundedBorderView child20 = new RoundedBorderView(getContext());
        child20.setScaleType(ImageView.ScaleType.MATRIX);
        child20.setLayoutParams(new FrameLayout.LayoutParams(updateW20, updateH20));
        child20.setCallback(itemSelectionListener);
        child20.setX(updateW + updateW2 + updateW3);
        child20.setY(updateH + updateH16);
        child20.setBorderLeftPercent(0.25f);
        child20.setBorderTopPercent(0.25f);
        child20.setBorderRightPercent(1f);
        // This bottom-right cell is the only one whose right and bottom percents are both 1f.
        child20.setBorderBottomPercent(1f);
        addView(child20);
        items.add(child20);
    }
}
