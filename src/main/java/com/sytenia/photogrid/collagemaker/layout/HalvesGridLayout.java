/*
 * Lays out ten photo cells for a collage: two cells stacked in the left half, and a grid of two
 * columns by four rows filling the right half. layoutItems reads the inherited width and height
 * and builds one RoundedBorderView per cell. Each view gets a fixed size, an absolute x/y offset,
 * four border percentages and the shared itemSelectionListener, then is added to this container
 * with addView and to the inherited items list. width and height have to hold their final values
 * before layoutItems runs, because every size and offset is computed from them at that moment;
 * with zero dimensions every cell is 0 by 0.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Border percentages follow one rule throughout this layout: an edge on the outside of the collage
 * gets 1, and where two cells touch, the two facing edges get values that add up to 1. For
 * example, the left cells' right edges get 0.33 against 0.67 on the first right-half column's left
 * edges.
 */
public class HalvesGridLayout extends AbstractCollageLayout {
    public HalvesGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Integer division floors, so with width 1001 and height 999 the halves are 500 and 499;
        // the cells that subtract these from width or height pick up the leftover pixel.
        int halfBaseWidth = width / 2;
        int halfBaseHeight = height / 2;

        // FIRST CELL - TOP LEFT
        RoundedBorderView borderViewtopLeft = new RoundedBorderView(getContext());
        borderViewtopLeft.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(halfBaseWidth, halfBaseHeight);
        borderViewtopLeft.setLayoutParams(layoutParams);
        borderViewtopLeft.setCallback(itemSelectionListener);
        borderViewtopLeft.setX(0);
        borderViewtopLeft.setY(0);
        // Left and top are outer edges (1); the right edge faces the right-half cells (0.33 here,
        // 0.67 there) and the bottom faces the bottom-left cell (0.5 each).
        borderViewtopLeft.setBorderLeftPercent(1);
        borderViewtopLeft.setBorderTopPercent(1);
        borderViewtopLeft.setBorderRightPercent(0.33f);
        borderViewtopLeft.setBorderBottomPercent(0.5f);
        addView(borderViewtopLeft);
        items.add(borderViewtopLeft);


        // The right half is split using a quarter of the halved size, e.g. halfBaseWidth 500 gives
        // quarterWidth 250 and halfBaseHeight 499 gives quarterHeight 249.
        int quarterWidth = halfBaseWidth / 2;
        int quarterHeight = halfBaseHeight / 2;

        // SECOND CELL - TOP ROW, LEFT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewLeftMiddle = new RoundedBorderView(getContext());
        borderViewLeftMiddle.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParamsLeftMiddle = new FrameLayout.LayoutParams(quarterWidth, quarterHeight);
        borderViewLeftMiddle.setLayoutParams(layoutParamsLeftMiddle);
        borderViewLeftMiddle.setCallback(itemSelectionListener);
        borderViewLeftMiddle.setX(halfBaseWidth);
        borderViewLeftMiddle.setY(0);
        // Both side values are 0.67 for the whole first right-half column: its left edge faces the
        // left cells' 0.33 and its right edge faces the second column's 0.33.
        borderViewLeftMiddle.setBorderLeftPercent(0.67f);
        borderViewLeftMiddle.setBorderTopPercent(1);
        borderViewLeftMiddle.setBorderRightPercent(0.67f);
        borderViewLeftMiddle.setBorderBottomPercent(0.25f);
        addView(borderViewLeftMiddle);
        items.add(borderViewLeftMiddle);

        // THIRD CELL - TOP ROW, RIGHT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewRightMiddle = new RoundedBorderView(getContext());
        borderViewRightMiddle.setScaleType(ImageView.ScaleType.MATRIX);
        // Width is the remainder, not another quarter, so the second column always ends at the
        // right edge: with width 1001 it is 1001 - 500 - 250 = 251 wide, starting at x 750.
        FrameLayout.LayoutParams layoutParamsRightMiddle = new FrameLayout.LayoutParams(width - halfBaseWidth - quarterWidth, quarterHeight);
        borderViewRightMiddle.setLayoutParams(layoutParamsRightMiddle);
        borderViewRightMiddle.setCallback(itemSelectionListener);
        borderViewRightMiddle.setX(halfBaseWidth + quarterWidth);
        borderViewRightMiddle.setY(0);
        borderViewRightMiddle.setBorderLeftPercent(0.33f);
        borderViewRightMiddle.setBorderTopPercent(1);
        borderViewRightMiddle.setBorderRightPercent(1);
        borderViewRightMiddle.setBorderBottomPercent(0.25f);
        addView(borderViewRightMiddle);
        items.add(borderViewRightMiddle);

        // FOURTH CELL - SECOND ROW, LEFT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewMiddleMiddle = new RoundedBorderView(getContext());
        borderViewMiddleMiddle.setScaleType(ImageView.ScaleType.MATRIX);
        // The second row is halfBaseHeight - quarterHeight tall, so the first two rows exactly
        // cover the upper half: 249 + 250 = 499.
        FrameLayout.LayoutParams layoutParamsMiddleMiddle = new FrameLayout.LayoutParams(quarterWidth, halfBaseHeight - quarterHeight);
        borderViewMiddleMiddle.setLayoutParams(layoutParamsMiddleMiddle);
        borderViewMiddleMiddle.setCallback(itemSelectionListener);
        borderViewMiddleMiddle.setX(halfBaseWidth);
        borderViewMiddleMiddle.setY(quarterHeight);
        borderViewMiddleMiddle.setBorderLeftPercent(0.67f);
        // Top 0.75 pairs with the 0.25 bottom of the first row; bottom 0.5 pairs with the third
        // row's 0.5 top.
        borderViewMiddleMiddle.setBorderTopPercent(0.75f);
        borderViewMiddleMiddle.setBorderRightPercent(0.67f);
        borderViewMiddleMiddle.setBorderBottomPercent(0.5f);
        addView(borderViewMiddleMiddle);
        items.add(borderViewMiddleMiddle);

        // FIFTH CELL - SECOND ROW, RIGHT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewRightMiddleMiddle = new RoundedBorderView(getContext());
        borderViewRightMiddleMiddle.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParamsRightMiddleMiddle = new FrameLayout.LayoutParams(width - halfBaseWidth - quarterWidth,
                halfBaseHeight - quarterHeight);
        borderViewRightMiddleMiddle.setLayoutParams(layoutParamsRightMiddleMiddle);
        borderViewRightMiddleMiddle.setCallback(itemSelectionListener);
        borderViewRightMiddleMiddle.setX(halfBaseWidth + quarterWidth);
        borderViewRightMiddleMiddle.setY(quarterHeight);
        borderViewRightMiddleMiddle.setBorderLeftPercent(0.33f);
        borderViewRightMiddleMiddle.setBorderTopPercent(0.75f);
        borderViewRightMiddleMiddle.setBorderRightPercent(1);
        borderViewRightMiddleMiddle.setBorderBottomPercent(0.5f);
        addView(borderViewRightMiddleMiddle);
        items.add(borderViewRightMiddleMiddle);

        // SIXTH CELL - BOTTOM LEFT
        RoundedBorderView borderViewLeftBottom = new RoundedBorderView(getContext());
        borderViewLeftBottom.setScaleType(ImageView.ScaleType.MATRIX);
        // Height is height - halfBaseHeight rather than halfBaseHeight, so this cell reaches the
        // bottom edge even for odd heights: 999 - 499 = 500.
        FrameLayout.LayoutParams layoutParamsLeftBottom = new FrameLayout.LayoutParams(halfBaseWidth, height - halfBaseHeight);
        borderViewLeftBottom.setLayoutParams(layoutParamsLeftBottom);
        borderViewLeftBottom.setCallback(itemSelectionListener);
        borderViewLeftBottom.setX(0);
        borderViewLeftBottom.setY(halfBaseHeight);
        borderViewLeftBottom.setBorderLeftPercent(1);
        borderViewLeftBottom.setBorderTopPercent(0.5f);
        borderViewLeftBottom.setBorderRightPercent(0.33f);
        borderViewLeftBottom.setBorderBottomPercent(1);
        addView(borderViewLeftBottom);
        items.add(borderViewLeftBottom);

        // SEVENTH CELL - THIRD ROW, LEFT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewMiddleTop = new RoundedBorderView(getContext());
        borderViewMiddleTop.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower half of the right side is split in two, the first share rounded down: (999 -
        // 499) / 2 = 250.
        FrameLayout.LayoutParams layoutParamsMiddleTop = new FrameLayout.LayoutParams(quarterWidth, (height - halfBaseHeight) / 2);
        borderViewMiddleTop.setLayoutParams(layoutParamsMiddleTop);
        borderViewMiddleTop.setCallback(itemSelectionListener);
        borderViewMiddleTop.setX(halfBaseWidth);
        // The expression reduces to halfBaseHeight, so the third row starts on the same line as
        // the bottom-left cell.
        borderViewMiddleTop.setY(quarterHeight + halfBaseHeight - quarterHeight);
        borderViewMiddleTop.setBorderLeftPercent(0.67f);
        borderViewMiddleTop.setBorderTopPercent(0.5f);
        borderViewMiddleTop.setBorderRightPercent(0.67f);
        borderViewMiddleTop.setBorderBottomPercent(0.75f);
        addView(borderViewMiddleTop);
        items.add(borderViewMiddleTop);

        // EIGHTH CELL - THIRD ROW, RIGHT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewRightMiddleBottom = new RoundedBorderView(getContext());
        borderViewRightMiddleBottom.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParamsRightMiddleBottom = new FrameLayout.LayoutParams(width - halfBaseWidth - quarterWidth, (height - halfBaseHeight) / 2);
        borderViewRightMiddleBottom.setLayoutParams(layoutParamsRightMiddleBottom);
        borderViewRightMiddleBottom.setCallback(itemSelectionListener);
        borderViewRightMiddleBottom.setX(halfBaseWidth + quarterWidth);
        borderViewRightMiddleBottom.setY(quarterHeight + halfBaseHeight - quarterHeight);
        borderViewRightMiddleBottom.setBorderLeftPercent(0.33f);
        borderViewRightMiddleBottom.setBorderTopPercent(0.5f);
        borderViewRightMiddleBottom.setBorderRightPercent(1);
        borderViewRightMiddleBottom.setBorderBottomPercent(0.75f);
        addView(borderViewRightMiddleBottom);
        items.add(borderViewRightMiddleBottom);

        // NINTH CELL - BOTTOM ROW, LEFT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewMiddleBottom = new RoundedBorderView(getContext());
        borderViewMiddleBottom.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParamsMiddleBottom = new FrameLayout.LayoutParams(quarterWidth,
                height - quarterHeight - (halfBaseHeight - quarterHeight) - (height - halfBaseHeight) / 2);
        borderViewMiddleBottom.setLayoutParams(layoutParamsMiddleBottom);
        borderViewMiddleBottom.setCallback(itemSelectionListener);
        borderViewMiddleBottom.setX(halfBaseWidth);
        // Offset is halfBaseHeight plus the third row's height, e.g. 499 + 250 = 749, so this row
        // ends exactly at 999.
        borderViewMiddleBottom.setY(quarterHeight + halfBaseHeight - quarterHeight + (height - halfBaseHeight) / 2);

        borderViewMiddleBottom.setBorderLeftPercent(0.67f);
        // Top 0.25 pairs with the third row's 0.75 bottom; the bottom is an outer edge.
        borderViewMiddleBottom.setBorderTopPercent(0.25f);
        borderViewMiddleBottom.setBorderRightPercent(0.67f);
        borderViewMiddleBottom.setBorderBottomPercent(1);
        addView(borderViewMiddleBottom);
        items.add(borderViewMiddleBottom);

        // TENTH CELL - BOTTOM ROW, RIGHT COLUMN OF THE RIGHT HALF
        RoundedBorderView borderViewRightMost = new RoundedBorderView(getContext());
        borderViewRightMost.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParamsRightMost = new FrameLayout.LayoutParams(width - halfBaseWidth - quarterWidth,
                height - quarterHeight - (halfBaseHeight - quarterHeight) - (height - halfBaseHeight) / 2);
        borderViewRightMost.setLayoutParams(layoutParamsRightMost);
        borderViewRightMost.setCallback(itemSelectionListener);
        borderViewRightMost.setX(halfBaseWidth + quarterWidth);
        borderViewRightMost.setY(quarterHeight + halfBaseHeight - quarterHeight + (height - halfBaseHeight) / 2);

        // This cell combines the remainder column width with the remainder row height and closes
        // the bottom-right corner: for 1001 by 999 it spans x 750 to 1001 and y 749 to 999.
        borderViewRightMost.setBorderLeftPercent(0.33f);
        borderViewRightMost.setBorderTopPercent(0.25f);
        borderViewRightMost.setBorderRightPercent(1);
        borderViewRightMost.setBorderBottomPercent(1);
        addView(borderViewRightMost);
        items.add(borderViewRightMost);
    }
}
