/*
 * Builds an eight-cell collage of three bands. The top band is about 44% of the height and is
 * split into a two-thirds cell and the rest. The middle band is about 28% and has three columns.
 * The bottom band takes the remaining height with the same three columns. layoutItems creates each
 * RoundedBorderView, sizes it with FrameLayout.LayoutParams, places it with setX/setY, attaches
 * the inherited selection listener and per-side border fractions, then adds it as a child and to
 * the inherited items list. cellFive and cellEight read cellFour's width, so cellFour must be
 * built before them.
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
public class CollageLayoutTwo extends AbstractCollageLayout {

    public CollageLayoutTwo(Context context) {
        super(context);
    }

    /**
     * Each call creates eight new views in index order. Band heights come from truncating casts
     * and column widths from integer division, and the last band and last column take the
     * remainders.
     */
    @Override
    public void layoutItems() {

        int startX = 0;
        int startY = 0;
        int itemWidth = 0;
        int itemHeight = 0;

        // index 0 cell
        startX = 0;
        startY = 0;
        // width / 3 * 2 divides first, so width 1000 gives 333 * 2 = 666 rather than 667.
        // cellTwo's x and width use the same expression, so the two cells meet.
        itemWidth = width / 3 * 2;
        // The cast truncates toward zero: height 1000 gives 440 here, and (int)(1000 * 0.28f)
        // gives 280 for the middle band.
        itemHeight = (int)(height * 0.44f);
        RoundedBorderView cellOne = new RoundedBorderView(getContext());
        cellOne.setScaleType(ImageView.ScaleType.MATRIX);
        cellOne.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellOne.setCallback(itemSelectionListener);
        cellOne.setX(startX);
        cellOne.setY(startY);
        // Frame edges use 1.00, and on every shared edge the two neighbours add to 1.00. For
        // example, this right 0.67 pairs with cellTwo's left 0.33, and this bottom 0.33 pairs with
        // the middle band's top 0.67.
        cellOne.setBorderLeftPercent(1.00f);
        cellOne.setBorderTopPercent(1f);
        cellOne.setBorderRightPercent(0.67f);
        cellOne.setBorderBottomPercent(0.33f);
        this.addView(cellOne);
        // The order of these adds fixes the cell index: the top band left to right, then each
        // lower band left to right.
        this.items.add(cellOne);

        // index 1 cell
        startX = width / 3 * 2;
        startY = 0;
        itemWidth = width - width / 3 * 2;
        itemHeight = (int)(height * 0.44f);
        RoundedBorderView cellTwo = new RoundedBorderView(getContext());
        cellTwo.setScaleType(ImageView.ScaleType.MATRIX);
        cellTwo.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellTwo.setCallback(itemSelectionListener);
        cellTwo.setX(startX);
        cellTwo.setY(startY);
        cellTwo.setBorderLeftPercent(0.33f);
        cellTwo.setBorderTopPercent(1f);
        cellTwo.setBorderRightPercent(1.00f);
        cellTwo.setBorderBottomPercent(0.33f);
        this.addView(cellTwo);
        this.items.add(cellTwo);

        // index 2 cell
        startX = 0;
        // The middle band starts where the top band ends; it recomputes the same cast so both
        // values agree.
        startY = (int)(height * 0.44f);
        itemWidth = width / 3;
        itemHeight = (int)(height * 0.28f);
        RoundedBorderView cellThree = new RoundedBorderView(getContext());
        cellThree.setScaleType(ImageView.ScaleType.MATRIX);
        cellThree.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellThree.setCallback(itemSelectionListener);
        cellThree.setX(startX);
        cellThree.setY(startY);
        cellThree.setBorderLeftPercent(1.00f);
        cellThree.setBorderTopPercent(0.67f);
        cellThree.setBorderRightPercent(0.33f);
        cellThree.setBorderBottomPercent(0.67f);
        this.addView(cellThree);
        this.items.add(cellThree);

        // index 3 cell
        startX = width / 3;
        startY = (int)(height * 0.44f);
        // Equals the gap between the first two column lines: 666 - 333 = 333 for width 1000.
        itemWidth = width / 3 * 2 - width / 3;
        itemHeight = (int)(height * 0.28f);
        RoundedBorderView cellFour = new RoundedBorderView(getContext());
        cellFour.setScaleType(ImageView.ScaleType.MATRIX);
        cellFour.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellFour.setCallback(itemSelectionListener);
        cellFour.setX(startX);
        cellFour.setY(startY);
        cellFour.setBorderLeftPercent(0.67f);
        cellFour.setBorderTopPercent(0.67f);
        cellFour.setBorderRightPercent(0.67f);
        cellFour.setBorderBottomPercent(0.67f);
        this.addView(cellFour);
        this.items.add(cellFour);

        // index 4 cell
        startX = width / 3 + cellFour.getLayoutParams().width;
        startY = (int)(height * 0.44f);
        itemWidth = width - width / 3 - cellFour.getLayoutParams().width;
        itemHeight = (int)(height * 0.28f);
        RoundedBorderView cellFive = new RoundedBorderView(getContext());
        cellFive.setScaleType(ImageView.ScaleType.MATRIX);
        cellFive.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellFive.setCallback(itemSelectionListener);
        cellFive.setX(startX);
        cellFive.setY(startY);
        cellFive.setBorderLeftPercent(0.33f);
        cellFive.setBorderTopPercent(0.67f);
        cellFive.setBorderRightPercent(1.00f);
        cellFive.setBorderBottomPercent(0.67f);
        this.addView(cellFive);
        this.items.add(cellFive);

        // index 5 cell
        startX = 0;
        // The bottom band starts after the two truncated band heights, 720 for height 1000. Its
        // height subtracts the same two terms, 280 here, so it ends at exactly height.
        startY = (int)(height * 0.44f) + (int)(height * 0.28f);
        itemWidth = width / 3;
        itemHeight = height - (int)(height * 0.44f) - (int)(height * 0.28f);
        RoundedBorderView cellSix = new RoundedBorderView(getContext());
        cellSix.setScaleType(ImageView.ScaleType.MATRIX);
        cellSix.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellSix.setCallback(itemSelectionListener);
        cellSix.setX(startX);
        cellSix.setY(startY);
        cellSix.setBorderLeftPercent(1.00f);
        cellSix.setBorderTopPercent(0.33f);
        cellSix.setBorderRightPercent(0.33f);
        cellSix.setBorderBottomPercent(1.00f);
        this.addView(cellSix);
        this.items.add(cellSix);

        // index 6 cell
        startX = width / 3;
        startY = (int)(height * 0.44f) + (int)(height * 0.28f);
        // Same middle-column width as cellFour, recomputed rather than read, so the two stay
        // equal.
        itemWidth = width / 3 * 2 - width / 3;
        itemHeight = height - (int)(height * 0.44f) - (int)(height * 0.28f);
        RoundedBorderView cellSeven = new RoundedBorderView(getContext());
        cellSeven.setScaleType(ImageView.ScaleType.MATRIX);
        cellSeven.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellSeven.setCallback(itemSelectionListener);
        cellSeven.setX(startX);
        cellSeven.setY(startY);
        cellSeven.setBorderLeftPercent(0.67f);
        cellSeven.setBorderTopPercent(0.33f);
        cellSeven.setBorderRightPercent(0.67f);
        cellSeven.setBorderBottomPercent(1.00f);
        this.addView(cellSeven);
        this.items.add(cellSeven);

        // index 7 cell
        startX = width / 3 + cellFour.getLayoutParams().width;
        startY = (int)(height * 0.44f) + (int)(height * 0.28f);
        itemWidth = width - width / 3 - cellFour.getLayoutParams().width;
        itemHeight = height - (int)(height * 0.44f) - (int)(height * 0.28f);
        RoundedBorderView cellEight = new RoundedBorderView(getContext());
        cellEight.setScaleType(ImageView.ScaleType.MATRIX);
        cellEight.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        cellEight.setCallback(itemSelectionListener);
        cellEight.setX(startX);
        cellEight.setY(startY);
        cellEight.setBorderLeftPercent(0.33f);
        cellEight.setBorderTopPercent(0.33f);
        cellEight.setBorderRightPercent(1.00f);
        cellEight.setBorderBottomPercent(1.00f);
        this.addView(cellEight);
        this.items.add(cellEight);
    }
}
