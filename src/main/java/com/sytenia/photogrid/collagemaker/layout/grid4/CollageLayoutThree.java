/*
 * Builds an eight-cell collage of four rows by two columns. The left column is width/2 wide and
 * the right column width - width/2. The first three rows are height/4 tall and the bottom row
 * takes the rest. layoutItems creates each RoundedBorderView, gives it FrameLayout.LayoutParams,
 * an x/y position, the inherited selection listener and per-side border fractions, then adds it as
 * a child and to the inherited items list, left before right in each row. Only the bottom row
 * reads earlier cells' params, so cellFive and cellSix must exist before cellSeven and cellEight.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Only layoutItems is overridden; width, height, items and itemSelectionListener come from
 * AbstractCollageLayout.
 */
public class CollageLayoutThree extends AbstractCollageLayout {

    public CollageLayoutThree(Context context) {
        super(context);
    }

    /**
     * Each call creates eight new views. Most positions are recomputed straight from width and
     * height rather than read from earlier cells.
     */
    @Override
    public void layoutItems() {
        // Every one of these is reassigned before its first use, so the initial zeros never reach
        // a view.
        int startX = 0;
        int startY = 0;
        int itemWidth = 0;
        int itemHeight = 0;

        // index 0 cell
        startX = 0;
        startY = 0;
        // With width 1001 the left column is 500 wide and the right column, width - width/2, is
        // 501, so the two columns meet and reach the right edge.
        itemWidth = width / 2;
        itemHeight = height / 4;
        RoundedBorderView cellOne = new RoundedBorderView(getContext());
        cellOne.setScaleType(ImageView.ScaleType.MATRIX);
        cellOne.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellOne.setCallback(itemSelectionListener);
        cellOne.setX(startX);
        cellOne.setY(startY);
        // Outer frame edges use 1.00, and on each shared edge the two neighbours' values add to
        // 1.00. Column pairs are 0.50 and 0.50. Row boundaries pair 0.25 with 0.75, then 0.50 with
        // 0.50, then 0.75 with 0.25.
        cellOne.setBorderLeftPercent(1.00f);
        cellOne.setBorderTopPercent(1f);
        cellOne.setBorderRightPercent(0.50f);
        cellOne.setBorderBottomPercent(0.25f);
        this.addView(cellOne);
        // The order of these adds fixes the cell index: row by row, left then right.
        this.items.add(cellOne);

        // index 1 cell
        startX = width / 2;
        startY = 0;
        itemWidth = width - width / 2;
        itemHeight = height / 4;
        RoundedBorderView cellTwo = new RoundedBorderView(getContext());
        cellTwo.setScaleType(ImageView.ScaleType.MATRIX);
        cellTwo.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellTwo.setCallback(itemSelectionListener);
        cellTwo.setX(startX);
        cellTwo.setY(startY);
        cellTwo.setBorderLeftPercent(0.50f);
        cellTwo.setBorderTopPercent(1f);
        cellTwo.setBorderRightPercent(1.00f);
        cellTwo.setBorderBottomPercent(0.25f);
        this.addView(cellTwo);
        this.items.add(cellTwo);

        // index 2 cell
        startX = 0;
        // The second row starts at height/4, 250 for height 1000, directly below the first row's
        // height/4 cells.
        startY = height / 4;
        itemWidth = width / 2;
        itemHeight = height / 4;
        RoundedBorderView cellThree = new RoundedBorderView(getContext());
        cellThree.setScaleType(ImageView.ScaleType.MATRIX);
        cellThree.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellThree.setCallback(itemSelectionListener);
        cellThree.setX(startX);
        cellThree.setY(startY);
        cellThree.setBorderLeftPercent(1.00f);
        cellThree.setBorderTopPercent(0.75f);
        cellThree.setBorderRightPercent(0.50f);
        cellThree.setBorderBottomPercent(0.50f);
        this.addView(cellThree);
        this.items.add(cellThree);

        // index 3 cell
        startX = width / 2;
        startY = height / 4;
        itemWidth = width - width / 2;
        itemHeight = height / 4;
        RoundedBorderView cellFour = new RoundedBorderView(getContext());
        cellFour.setScaleType(ImageView.ScaleType.MATRIX);
        cellFour.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellFour.setCallback(itemSelectionListener);
        cellFour.setX(startX);
        cellFour.setY(startY);
        cellFour.setBorderLeftPercent(0.50f);
        cellFour.setBorderTopPercent(0.75f);
        cellFour.setBorderRightPercent(1.00f);
        cellFour.setBorderBottomPercent(0.50f);
        this.addView(cellFour);
        this.items.add(cellFour);

        // index 4 cell
        startX = 0;
        // y is 2*(height/4), not height/2, so it agrees with the two truncated rows above: height
        // 1003 gives 250 + 250 = 500, while height/2 would be 501.
        startY = height / 4 + height / 4;
        itemWidth = width / 2;
        itemHeight = height / 4;
        RoundedBorderView cellFive = new RoundedBorderView(getContext());
        cellFive.setScaleType(ImageView.ScaleType.MATRIX);
        cellFive.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellFive.setCallback(itemSelectionListener);
        cellFive.setX(startX);
        cellFive.setY(startY);
        cellFive.setBorderLeftPercent(1.00f);
        cellFive.setBorderTopPercent(0.50f);
        cellFive.setBorderRightPercent(0.50f);
        cellFive.setBorderBottomPercent(0.75f);
        this.addView(cellFive);
        this.items.add(cellFive);

        // index 5 cell
        startX = width / 2;
        startY = height / 4 + height / 4;
        itemWidth = width - width / 2;
        itemHeight = height / 4;
        RoundedBorderView cellSix = new RoundedBorderView(getContext());
        cellSix.setScaleType(ImageView.ScaleType.MATRIX);
        cellSix.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellSix.setCallback(itemSelectionListener);
        cellSix.setX(startX);
        cellSix.setY(startY);
        cellSix.setBorderLeftPercent(0.50f);
        cellSix.setBorderTopPercent(0.50f);
        cellSix.setBorderRightPercent(1.00f);
        cellSix.setBorderBottomPercent(0.75f);
        this.addView(cellSix);
        this.items.add(cellSix);

        // index 6 cell
        startX = 0;
        // The bottom row sits after cellFive, which is height/4 tall, and takes all the remaining
        // height: height 1003 gives y 750 and height 253.
        startY = height / 4 + height / 4 + cellFive.getLayoutParams().height;
        itemWidth = width / 2;
        // Subtracting the same three terms used for y keeps y + height equal to the full height.
        itemHeight = height - height / 4 - height / 4 - cellFive.getLayoutParams().height;
        RoundedBorderView cellSeven = new RoundedBorderView(getContext());
        cellSeven.setScaleType(ImageView.ScaleType.MATRIX);
        cellSeven.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellSeven.setCallback(itemSelectionListener);
        cellSeven.setX(startX);
        cellSeven.setY(startY);
        cellSeven.setBorderLeftPercent(1.00f);
        cellSeven.setBorderTopPercent(0.25f);
        cellSeven.setBorderRightPercent(0.50f);
        cellSeven.setBorderBottomPercent(1.00f);
        this.addView(cellSeven);
        this.items.add(cellSeven);

        // index 7 cell
        startX = width / 2;
        // Mirrors cellSeven using cellSix's height, which equals cellFive's, so both bottom cells
        // share y and height.
        startY = height / 4 + height / 4 + cellSix.getLayoutParams().height;
        itemWidth = width - width / 2;
        itemHeight = height - height / 4 - height / 4 - cellSix.getLayoutParams().height;
        RoundedBorderView cellEight = new RoundedBorderView(getContext());
        cellEight.setScaleType(ImageView.ScaleType.MATRIX);
        cellEight.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellEight.setCallback(itemSelectionListener);
        cellEight.setX(startX);
        cellEight.setY(startY);
        cellEight.setBorderLeftPercent(0.50f);
        cellEight.setBorderTopPercent(0.25f);
        cellEight.setBorderRightPercent(1.00f);
        cellEight.setBorderBottomPercent(1.00f);
        this.addView(cellEight);
        this.items.add(cellEight);
    }
}
