/*
 * Builds an eight-cell collage inside the inherited width and height. The top row has two
 * quarter-width cells and one that takes the rest. The middle row has three thirds. The bottom
 * half is split into two columns. The first two rows are each a quarter of the height tall.
 * layoutItems creates each cell as a RoundedBorderView, sizes it with FrameLayout.LayoutParams,
 * places it with setX/setY, gives it the inherited selection listener and per-side border
 * fractions, then adds it as a child and to the inherited items list. Later blocks read earlier
 * cells' layout params, so the blocks must run in their current order.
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
public class CollageLayoutOne extends AbstractCollageLayout {

    public CollageLayoutOne(Context context) {
        super(context);
    }

    /**
     * Each call creates eight new views and appends them in index order. Integer division
     * truncates, so the last cell of a row, and the bottom row, take the leftover pixels, letting
     * every row span exactly width and the rows together span exactly height.
     */
    @Override
    public void layoutItems() {

        // startX stays 0 through the top row, whose later x values add the earlier cells' widths
        // to it.
        int startX = 0;
        int startY = 0;
        int itemWidth = 0;
        int itemHeight = 0;

        // index 0 cell
        itemWidth = width / 4;
        // With width and height 1000, the top row gets widths 250, 250 and 500 at x 0, 250 and
        // 500, each 250 tall.
        itemHeight = height / 4;
        RoundedBorderView cellOne = new RoundedBorderView(getContext());
        // MATRIX stops Android from fitting the image automatically, so the drawn image follows
        // the view's image matrix.
        cellOne.setScaleType(ImageView.ScaleType.MATRIX);
        cellOne.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellOne.setCallback(itemSelectionListener);
        cellOne.setX(startX);
        cellOne.setY(startY);
        // Outer frame edges get 1.00. On every shared edge the two neighbours' values add up to
        // 1.00: this right 0.33 pairs with cellTwo's left 0.67, and this bottom 0.33 pairs with
        // the middle row's top 0.67.
        cellOne.setBorderLeftPercent(1.00f);
        cellOne.setBorderTopPercent(1f);
        cellOne.setBorderRightPercent(0.33f);
        cellOne.setBorderBottomPercent(0.33f);
        // Adding to items as well as to the view tree makes the order of these adds the cell
        // index.
        this.addView(cellOne);
        this.items.add(cellOne);

        // index 1 cell
        startY = 0;
        itemWidth = width / 4;
        itemHeight = height / 4;
        RoundedBorderView cellTwo = new RoundedBorderView(getContext());
        cellTwo.setScaleType(ImageView.ScaleType.MATRIX);
        cellTwo.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellTwo.setCallback(itemSelectionListener);
        // x comes from cellOne's stored width, so cellOne must be built first.
        cellTwo.setX(startX + cellOne.getLayoutParams().width);
        cellTwo.setY(startY);
        cellTwo.setBorderLeftPercent(0.67f);
        cellTwo.setBorderTopPercent(1f);
        cellTwo.setBorderRightPercent(0.67f);
        cellTwo.setBorderBottomPercent(0.33f);
        this.addView(cellTwo);
        this.items.add(cellTwo);

        // index 2 cell
        startY = 0;
        // Takes whatever width the first two cells leave, which absorbs truncation: width 1001
        // gives 250, 250 and 501.
        itemWidth = width - cellOne.getLayoutParams().width - cellTwo.getLayoutParams().width;
        itemHeight = height / 4;
        RoundedBorderView cellThree = new RoundedBorderView(getContext());
        cellThree.setScaleType(ImageView.ScaleType.MATRIX);
        cellThree.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellThree.setCallback(itemSelectionListener);
        cellThree.setX(startX + cellOne.getLayoutParams().width + cellTwo.getLayoutParams().width);
        cellThree.setY(startY);
        cellThree.setBorderLeftPercent(0.33f);
        cellThree.setBorderTopPercent(1f);
        cellThree.setBorderRightPercent(1.00f);
        cellThree.setBorderBottomPercent(0.33f);
        this.addView(cellThree);
        this.items.add(cellThree);

        // index 3 cell
        startX = 0;
        startY = 0 + cellOne.getLayoutParams().height;
        itemWidth = width / 3;
        itemHeight = height / 4;
        RoundedBorderView cellFour = new RoundedBorderView(getContext());
        cellFour.setScaleType(ImageView.ScaleType.MATRIX);
        cellFour.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellFour.setCallback(itemSelectionListener);
        cellFour.setX(startX);
        cellFour.setY(startY);
        cellFour.setBorderLeftPercent(1.00f);
        cellFour.setBorderTopPercent(0.67f);
        cellFour.setBorderRightPercent(0.33f);
        cellFour.setBorderBottomPercent(0.67f);
        this.addView(cellFour);
        this.items.add(cellFour);

        // index 4 cell
        startX = width / 3;
        startY = height / 4;
        itemWidth = width / 3;
        itemHeight = height / 4;
        RoundedBorderView cellFive = new RoundedBorderView(getContext());
        cellFive.setScaleType(ImageView.ScaleType.MATRIX);
        cellFive.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellFive.setCallback(itemSelectionListener);
        cellFive.setX(startX);
        cellFive.setY(startY);
        cellFive.setBorderLeftPercent(0.67f);
        cellFive.setBorderTopPercent(0.67f);
        cellFive.setBorderRightPercent(0.67f);
        cellFive.setBorderBottomPercent(0.67f);
        this.addView(cellFive);
        this.items.add(cellFive);

        // index 5 cell
        startX = cellFive.getLayoutParams().width + startX;
        startY = cellFive.getLayoutParams().height;
        // Takes the remainder, 334 for width 1000, so the middle row also ends exactly at width.
        itemWidth = width - cellFour.getLayoutParams().width - cellFive.getLayoutParams().width;
        itemHeight = height / 4;
        RoundedBorderView cellSix = new RoundedBorderView(getContext());
        cellSix.setScaleType(ImageView.ScaleType.MATRIX);
        cellSix.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellSix.setCallback(itemSelectionListener);
        cellSix.setX(startX);
        cellSix.setY(startY);
        cellSix.setBorderLeftPercent(0.33f);
        cellSix.setBorderTopPercent(0.67f);
        cellSix.setBorderRightPercent(1.00f);
        cellSix.setBorderBottomPercent(0.67f);
        this.addView(cellSix);
        this.items.add(cellSix);

        // index 6 cell
        startX = 0;
        // The bottom row starts after two quarter-height rows and takes all the height they leave:
        // height 1001 gives y 500 and height 501.
        startY = 0 + cellOne.getLayoutParams().height + cellFour.getLayoutParams().height;
        itemWidth = width / 2;
        itemHeight = height - cellOne.getLayoutParams().height - cellFour.getLayoutParams().height;
        RoundedBorderView cellSeven = new RoundedBorderView(getContext());
        cellSeven.setScaleType(ImageView.ScaleType.MATRIX);
        cellSeven.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellSeven.setCallback(itemSelectionListener);
        cellSeven.setX(startX);
        cellSeven.setY(startY);
        cellSeven.setBorderLeftPercent(1.00f);
        cellSeven.setBorderTopPercent(0.33f);
        cellSeven.setBorderRightPercent(0.50f);
        cellSeven.setBorderBottomPercent(1.00f);
        this.addView(cellSeven);
        this.items.add(cellSeven);

        // index 7 cell
        startX = width / 2;
        // y and height use cellTwo and cellFive rather than cellOne and cellFour. All four are
        // height/4 tall, so this cell lines up with cellSeven.
        startY = height / 4 + cellFive.getLayoutParams().height;
        itemWidth = width - width / 2;
        itemHeight = height - cellTwo.getLayoutParams().height - cellFive.getLayoutParams().height;
        RoundedBorderView cellEight = new RoundedBorderView(getContext());
        cellEight.setScaleType(ImageView.ScaleType.MATRIX);
        cellEight.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellEight.setCallback(itemSelectionListener);
        cellEight.setX(startX);
        cellEight.setY(startY);
        cellEight.setBorderLeftPercent(0.50f);
        cellEight.setBorderTopPercent(0.33f);
        cellEight.setBorderRightPercent(1.00f);
        cellEight.setBorderBottomPercent(1.00f);
        this.addView(cellEight);
        this.items.add(cellEight);
    }
}
