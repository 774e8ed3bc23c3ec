/*
 * Lays out nineteen photo cells on a six-column grid that fills the collage's width and height.
 * Every column except the last is width / 6 wide, and the last column takes the remainder. The
 * height is split into a top band of 24%, a middle band divided into two equal halves, and a
 * bottom band that takes what is left. Each cell is a RoundedBorderView given a pixel size, an x/y
 * position, the shared selection callback and four per-edge border percentages. It is then added
 * both as a child view and to the inherited items list, whose order gives the cell indexes.
 */
package com.sytenia.photogrid.collagemaker.ui.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Keeps no state of its own; width, height, items and itemSelectionListener are all inherited.
 */
public class CollageGridLayout extends AbstractCollageLayout {
    public CollageGridLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height as they stand, so both must be set before this runs; a width of 0
     * makes every cell zero-sized. This method removes no earlier children, so a second call
     * appends another nineteen views and items.
     */
    @Override
    public void layoutItems() {
        // One column width: a sixth of the width, using integer division. For example, width 1085
        // gives 180.
        int widthHalf = width / 6;
        // The top band height is 24% of the height, truncated; height 1000 gives 240. The bottom
        // band is sized from what is left over, not from this value.
        int heightHalf = (int) (0.24f * height);
        int tempWidth, tempHeight;
        // Top row: six cells
        RoundedBorderView itemView0 = new RoundedBorderView(getContext());
        // MATRIX scale type draws the photo through the view's image matrix instead of fitting it,
        // so the photo's placement inside the cell is set by that matrix.
        itemView0.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(widthHalf, heightHalf);
        itemView0.setLayoutParams(layoutParams0);
        itemView0.setCallback(itemSelectionListener);
        itemView0.setX(0);
        itemView0.setY(0);
        // Edges on the collage's outer boundary get 1.0. Each inner edge gets a fraction, and in
        // every pair of cells that share an edge, the two values sum to 1.0. Here, right 0.165
        // pairs with the next cell's left 0.835.
        itemView0.setBorderLeftPercent(1.0f);
        itemView0.setBorderTopPercent(1.0f);
        itemView0.setBorderRightPercent(0.165f);
        itemView0.setBorderBottomPercent(0.25f);
        // addView puts the cell on screen and items records it. Every cell goes into both, and the
        // items order is the cell index: 0 to 5 are the top row left to right, 6 to 12 the middle,
        // 13 to 18 the bottom.
        addView(itemView0);
        items.add(itemView0);

        // tempWidth is set back to width / 6 before each top-row cell, so here it equals
        // widthHalf. The x offsets below are therefore whole columns; cell 2 starts at 2 × 180 =
        // 360 for width 1085.
        tempWidth = width / 6;
        RoundedBorderView itemView1 = new RoundedBorderView(getContext());
        itemView1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(tempWidth, heightHalf);
        itemView1.setLayoutParams(layoutParams1);
        itemView1.setCallback(itemSelectionListener);
        itemView1.setX(widthHalf);
        itemView1.setY(0);
        itemView1.setBorderLeftPercent(0.835f);
        itemView1.setBorderTopPercent(1.0f);
        itemView1.setBorderRightPercent(0.33f);
        itemView1.setBorderBottomPercent(0.25f);
        addView(itemView1);
        items.add(itemView1);

        tempWidth = width / 6;
        RoundedBorderView itemView2 = new RoundedBorderView(getContext());
        itemView2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(tempWidth, heightHalf);
        itemView2.setLayoutParams(layoutParams2);
        itemView2.setCallback(itemSelectionListener);
        itemView2.setX(widthHalf + tempWidth);
        itemView2.setY(0);
        itemView2.setBorderLeftPercent(0.67f);
        itemView2.setBorderTopPercent(1.0f);
        itemView2.setBorderRightPercent(0.5f);
        itemView2.setBorderBottomPercent(0.25f);
        addView(itemView2);
        items.add(itemView2);

        tempWidth = width / 6;
        RoundedBorderView itemView3 = new RoundedBorderView(getContext());
        itemView3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(tempWidth, heightHalf);
        itemView3.setLayoutParams(layoutParams3);
        itemView3.setCallback(itemSelectionListener);
        itemView3.setX(widthHalf + widthHalf + tempWidth);
        itemView3.setY(0);
        itemView3.setBorderLeftPercent(0.5f);
        itemView3.setBorderTopPercent(1.0f);
        itemView3.setBorderRightPercent(0.67f);
        itemView3.setBorderBottomPercent(0.25f);
        addView(itemView3);
        items.add(itemView3);

        tempWidth = width / 6;
        RoundedBorderView itemView4 = new RoundedBorderView(getContext());
        itemView4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(tempWidth, heightHalf);
        itemView4.setLayoutParams(layoutParams4);
        itemView4.setCallback(itemSelectionListener);
        itemView4.setX(widthHalf + widthHalf + widthHalf + tempWidth);
        itemView4.setY(0);
        itemView4.setBorderLeftPercent(0.33f);
        itemView4.setBorderTopPercent(1.0f);
        itemView4.setBorderRightPercent(0.835f);
        itemView4.setBorderBottomPercent(0.25f);
        addView(itemView4);
        items.add(itemView4);

        // The last column takes whatever the five equal columns leave, so the loss from integer
        // division lands here. Width 1085 gives 1085 − 900 = 185 instead of 180, and the row ends
        // exactly at the right edge.
        tempWidth = width - widthHalf - widthHalf - widthHalf - widthHalf - widthHalf;
        RoundedBorderView itemView5 = new RoundedBorderView(getContext());
        itemView5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(tempWidth, heightHalf);
        itemView5.setLayoutParams(layoutParams5);
        itemView5.setCallback(itemSelectionListener);
        itemView5.setX(widthHalf + widthHalf + widthHalf + widthHalf + widthHalf);
        itemView5.setY(0);
        itemView5.setBorderLeftPercent(0.165f);
        itemView5.setBorderTopPercent(1.0f);
        itemView5.setBorderRightPercent(1.0f);
        itemView5.setBorderBottomPercent(0.25f);
        addView(itemView5);
        items.add(itemView5);

        // Middle band: two rows of small cells at the sides, tall cells in between
        tempHeight = (height - heightHalf - heightHalf) / 2;
        // Each middle half is (height − 2 × top band) / 2. For height 1000 that is (1000 − 480) /
        // 2 = 260; an odd leftover pixel goes to the bottom band.
        RoundedBorderView itemView6 = new RoundedBorderView(getContext());
        itemView6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(widthHalf, tempHeight);
        itemView6.setLayoutParams(layoutParams6);
        itemView6.setCallback(itemSelectionListener);
        itemView6.setX(0);
        itemView6.setY(heightHalf);
        itemView6.setBorderLeftPercent(1.0f);
        // The top value 0.75 pairs with the top row's bottom 0.25. The bottom value 0.5 pairs with
        // cell 7's top 0.5 where the left column splits.
        itemView6.setBorderTopPercent(0.75f);
        itemView6.setBorderRightPercent(0.165f);
        itemView6.setBorderBottomPercent(0.5f);
        addView(itemView6);
        items.add(itemView6);

        RoundedBorderView itemView7 = new RoundedBorderView(getContext());
        itemView7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(widthHalf, tempHeight);
        itemView7.setLayoutParams(layoutParams7);
        itemView7.setCallback(itemSelectionListener);
        itemView7.setX(0);
        // Cell 7 starts directly under cell 6; with height 1000 that is y = 240 + 260 = 500.
        itemView7.setY(heightHalf + tempHeight);
        itemView7.setBorderLeftPercent(1.0f);
        itemView7.setBorderTopPercent(0.5f);
        itemView7.setBorderRightPercent(0.165f);
        itemView7.setBorderBottomPercent(0.75f);
        addView(itemView7);
        items.add(itemView7);

        // Cells 8 to 10 span both middle halves. Using 2 × tempHeight instead of recomputing keeps
        // their bottom edges level with cells 7 and 12.
        int middleHeight = tempHeight + tempHeight;
        tempWidth = widthHalf;
        RoundedBorderView itemView8 = new RoundedBorderView(getContext());
        itemView8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(tempWidth, middleHeight);
        itemView8.setLayoutParams(layoutParams8);
        itemView8.setCallback(itemSelectionListener);
        itemView8.setX(widthHalf);
        itemView8.setY(heightHalf);
        itemView8.setBorderLeftPercent(0.835f);
        itemView8.setBorderTopPercent(0.75f);
        itemView8.setBorderRightPercent(0.33f);
        itemView8.setBorderBottomPercent(0.75f);
        addView(itemView8);
        items.add(itemView8);

        // Cell 9 spans columns 2 and 3, so it is two column widths wide (360 for width 1085). Its
        // left 0.67 pairs with cell 8's right 0.33, and its right 0.67 pairs with cell 10's left
        // 0.33.
        tempWidth = tempWidth + widthHalf;
        RoundedBorderView itemView9 = new RoundedBorderView(getContext());
        itemView9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams9 = new FrameLayout.LayoutParams(tempWidth, middleHeight);
        itemView9.setLayoutParams(layoutParams9);
        itemView9.setCallback(itemSelectionListener);
        itemView9.setX(widthHalf + widthHalf);
        itemView9.setY(heightHalf);
        itemView9.setBorderLeftPercent(0.67f);
        itemView9.setBorderTopPercent(0.75f);
        itemView9.setBorderRightPercent(0.67f);
        itemView9.setBorderBottomPercent(0.75f);
        addView(itemView9);
        items.add(itemView9);

        tempWidth = width / 6;
        RoundedBorderView itemView10 = new RoundedBorderView(getContext());
        itemView10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams10 = new FrameLayout.LayoutParams(tempWidth, middleHeight);
        itemView10.setLayoutParams(layoutParams10);
        itemView10.setCallback(itemSelectionListener);
        // Cell 10 fills column 4, starting at 4 × widthHalf, which leaves column 5 for the stacked
        // cells 11 and 12.
        itemView10.setX(widthHalf + widthHalf + widthHalf + widthHalf);
        itemView10.setY(heightHalf);
        itemView10.setBorderLeftPercent(0.33f);
        itemView10.setBorderTopPercent(0.75f);
        itemView10.setBorderRightPercent(0.835f);
        itemView10.setBorderBottomPercent(0.75f);
        addView(itemView10);
        items.add(itemView10);

        // Uses the same remainder width as cell 5, so the right column lines up with the top row.
        tempWidth = width - widthHalf - widthHalf - widthHalf - widthHalf - widthHalf;
        RoundedBorderView itemView11 = new RoundedBorderView(getContext());
        itemView11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        itemView11.setLayoutParams(layoutParams11);
        itemView11.setCallback(itemSelectionListener);
        itemView11.setX(widthHalf + widthHalf + widthHalf + widthHalf + widthHalf);
        itemView11.setY(heightHalf);
        itemView11.setBorderLeftPercent(0.165f);
        itemView11.setBorderTopPercent(0.75f);
        itemView11.setBorderRightPercent(1.0f);
        itemView11.setBorderBottomPercent(0.5f);
        addView(itemView11);
        items.add(itemView11);

        tempWidth = width - widthHalf - widthHalf - widthHalf - widthHalf - widthHalf;
        RoundedBorderView itemView12 = new RoundedBorderView(getContext());
        itemView12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams12 = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        itemView12.setLayoutParams(layoutParams12);
        itemView12.setCallback(itemSelectionListener);
        itemView12.setX(widthHalf + widthHalf + widthHalf + widthHalf + widthHalf);
        // Cell 12 sits below cell 11 at the same y as cell 7, mirroring the left column.
        itemView12.setY(heightHalf + tempHeight);
        itemView12.setBorderLeftPercent(0.165f);
        itemView12.setBorderTopPercent(0.5f);
        itemView12.setBorderRightPercent(1.0f);
        itemView12.setBorderBottomPercent(0.75f);
        addView(itemView12);
        items.add(itemView12);

        // Bottom row: six cells filling the remaining height
        int bottomY = heightHalf + tempHeight + tempHeight;
        // bottomY has to be computed above while tempHeight still holds one middle half, because
        // the next line overwrites tempHeight with the bottom band height.
        tempWidth = widthHalf;
        // The bottom band takes the rest of the height, so the layout reaches the bottom edge
        // exactly. Height 1001 gives a top band of 240 and middle halves of 260 each, so bottomY
        // is 760 and the bottom height is 1001 − 240 − 520 = 241.
        tempHeight = height - heightHalf - tempHeight - tempHeight;

        RoundedBorderView itemView13 = new RoundedBorderView(getContext());
        itemView13.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        itemView13.setLayoutParams(layoutParams13);
        itemView13.setCallback(itemSelectionListener);
        itemView13.setX(0);
        itemView13.setY(bottomY);
        itemView13.setBorderLeftPercent(1.0f);
        // The top value 0.25 pairs with the middle cells' bottom 0.75; the bottom value 1.0 marks
        // the outer edge.
        itemView13.setBorderTopPercent(0.25f);
        itemView13.setBorderRightPercent(0.165f);
        itemView13.setBorderBottomPercent(1.0f);
        addView(itemView13);
        items.add(itemView13);

        RoundedBorderView itemView14 = new RoundedBorderView(getContext());
        itemView14.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams14 = new FrameLayout.LayoutParams(widthHalf, tempHeight);
        itemView14.setLayoutParams(layoutParams14);
        itemView14.setCallback(itemSelectionListener);
        itemView14.setX(widthHalf);
        itemView14.setY(bottomY);
        itemView14.setBorderLeftPercent(0.835f);
        itemView14.setBorderTopPercent(0.25f);
        itemView14.setBorderRightPercent(0.33f);
        itemView14.setBorderBottomPercent(1.0f);
        addView(itemView14);
        items.add(itemView14);
        tempWidth = width / 6;
        RoundedBorderView itemView15 = new RoundedBorderView(getContext());
        itemView15.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams15 = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        itemView15.setLayoutParams(layoutParams15);
        itemView15.setCallback(itemSelectionListener);
        itemView15.setX(widthHalf + widthHalf);
        itemView15.setY(bottomY);
        itemView15.setBorderLeftPercent(0.67f);
        itemView15.setBorderTopPercent(0.25f);
        itemView15.setBorderRightPercent(0.5f);
        itemView15.setBorderBottomPercent(1.0f);
        addView(itemView15);
        items.add(itemView15);
        tempWidth = width / 6;
        RoundedBorderView itemView16 = new RoundedBorderView(getContext());
        itemView16.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams16 = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        itemView16.setLayoutParams(layoutParams16);
        itemView16.setCallback(itemSelectionListener);
        itemView16.setX(widthHalf + widthHalf + widthHalf);
        itemView16.setY(bottomY);
        itemView16.setBorderLeftPercent(0.5f);
        itemView16.setBorderTopPercent(0.25f);
        itemView16.setBorderRightPercent(0.67f);
        itemView16.setBorderBottomPercent(1.0f);
        addView(itemView16);
        items.add(itemView16);
        tempWidth = width / 6;
        RoundedBorderView itemView17 = new RoundedBorderView(getContext());
        itemView17.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams17 = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        itemView17.setLayoutParams(layoutParams17);
        itemView17.setCallback(itemSelectionListener);
        itemView17.setX(widthHalf + widthHalf + widthHalf + widthHalf);
        itemView17.setY(bottomY);
        itemView17.setBorderLeftPercent(0.33f);
        itemView17.setBorderTopPercent(0.25f);
        itemView17.setBorderRightPercent(0.835f);
        itemView17.setBorderBottomPercent(1.0f);
        addView(itemView17);
        items.add(itemView17);
        // The last cell again takes the remainder width, matching cells 5, 11 and 12. It is index
        // 18, the final entry in items.
        tempWidth = width - widthHalf - widthHalf - widthHalf - widthHalf - widthHalf;
        RoundedBorderView itemView18 = new RoundedBorderView(getContext());
        itemView18.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams18 = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        itemView18.setLayoutParams(layoutParams18);
        itemView18.setCallback(itemSelectionListener);
        itemView18.setX(widthHalf + widthHalf + widthHalf + widthHalf + widthHalf);
        itemView18.setY(bottomY);
        itemView18.setBorderLeftPercent(0.165f);
        itemView18.setBorderTopPercent(0.25f);
        itemView18.setBorderRightPercent(1.0f);
        itemView18.setBorderBottomPercent(1.0f);
        addView(itemView18);
        items.add(itemView18);
    }

}
