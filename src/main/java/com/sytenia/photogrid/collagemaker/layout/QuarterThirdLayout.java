/*
 * Lays out ten tiles in four rows over a grid of thirds: a one-third tile beside a two-thirds tile
 * on top, then two rows of three one-third tiles, then a two-thirds tile beside a one-third tile
 * at the bottom. layoutItems derives every size and offset from the inherited width and height. It
 * configures each tile the same way apart from geometry and border percentages, with matrix scale
 * type and a shared selection listener. It then adds the tile as a child and appends it to items,
 * so items runs row by row, left to right.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuarterThirdLayout extends AbstractCollageLayout {
    public QuarterThirdLayout(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the canvas size. The right column and bottom row take
     * what integer division leaves, so the tiles cover the canvas without gaps.
     */
    @Override
    public void layoutItems() {
        int currentRowHeight;
        // Both divisions truncate: a 1000x1000 canvas gives 333 and 250, and the leftover pixels
        // go to the last column and row.
        int oneThirdWidth = width / 3;
        int oneQuarterHeight = height / 4;

        // row one
        currentRowHeight = oneQuarterHeight;
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, oneQuarterHeight));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // Sides on the canvas edge get border percent 1 and inner sides get fractions such as 0.33
        // or 0.25.
        item0.setBorderLeftPercent(1);
        item0.setBorderTopPercent(1);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.25f);
        addView(item0);
        items.add(item0);

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        // The top-right tile spans the remaining width: 1000 - 333 = 667 at x = 333.
        item1.setLayoutParams(new FrameLayout.LayoutParams(width - oneThirdWidth, currentRowHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(oneThirdWidth);
        item1.setY(0);
        item1.setBorderLeftPercent(0.67f);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(1);
        item1.setBorderBottomPercent(0.25f);
        addView(item1);
        items.add(item1);

        // row two
        currentRowHeight = height/4;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, currentRowHeight));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        // Row two starts directly under row one.
        item2.setY(oneQuarterHeight);
        item2.setBorderLeftPercent(1);
        item2.setBorderTopPercent(0.75f);
        item2.setBorderRightPercent(0.33f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, currentRowHeight));
        item3.setCallback(itemSelectionListener);
        item3.setX(oneThirdWidth);
        item3.setY(oneQuarterHeight);
        item3.setBorderLeftPercent(0.67f);
        item3.setBorderTopPercent(0.75f);
        item3.setBorderRightPercent(0.67f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column width is the remainder after two thirds: 1000 - 666 = 334, so the row
        // ends at the canvas edge.
        item4.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * oneThirdWidth, currentRowHeight));
        item4.setCallback(itemSelectionListener);
        item4.setX(2 * oneThirdWidth);
        item4.setY(oneQuarterHeight);
        item4.setBorderLeftPercent(0.33f);
        item4.setBorderTopPercent(0.75f);
        item4.setBorderRightPercent(1);
        item4.setBorderBottomPercent(0.5f);
        addView(item4);
        items.add(item4);

        // row three
        currentRowHeight = height/4;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, currentRowHeight));
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        // Row three starts two quarter heights down, at 500 for height 1000.
        item5.setY(oneQuarterHeight + currentRowHeight);
        item5.setBorderLeftPercent(1);
        item5.setBorderTopPercent(0.5f);
        item5.setBorderRightPercent(0.33f);
        item5.setBorderBottomPercent(0.75f);
        addView(item5);
        items.add(item5);

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, currentRowHeight));
        item6.setCallback(itemSelectionListener);
        item6.setX(oneThirdWidth);
        item6.setY(oneQuarterHeight + currentRowHeight);
        item6.setBorderLeftPercent(0.67f);
        item6.setBorderTopPercent(0.5f);
        item6.setBorderRightPercent(0.67f);
        item6.setBorderBottomPercent(0.75f);
        addView(item6);
        items.add(item6);

        // This is the same remainder width as the right tile of row two, so the column edge stays
        // straight.
        int currentColumnWidth = width - 2 * oneThirdWidth;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item7.setCallback(itemSelectionListener);
        item7.setX(2 * oneThirdWidth);
        item7.setY(oneQuarterHeight + currentRowHeight);
        item7.setBorderLeftPercent(0.33f);
        item7.setBorderTopPercent(0.5f);
        item7.setBorderRightPercent(1);
        item7.setBorderBottomPercent(0.75f);
        addView(item7);
        items.add(item7);

        // row four
        currentRowHeight = height - oneQuarterHeight - oneQuarterHeight - oneQuarterHeight;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        // This tile spans the first two columns, 666 wide for width 1000, and shares its right
        // edge with the middle column above.
        item8.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth + oneThirdWidth, currentRowHeight));
        item8.setCallback(itemSelectionListener);
        item8.setX(0);
        item8.setY(oneQuarterHeight + oneQuarterHeight + oneQuarterHeight);
        item8.setBorderLeftPercent(1);
        item8.setBorderTopPercent(0.25f);
        item8.setBorderRightPercent(0.67f);
        item8.setBorderBottomPercent(1);
        addView(item8);
        items.add(item8);

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        // Its x and width match the right column above, so that column runs straight down to the
        // bottom.
        item9.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * oneThirdWidth, currentRowHeight));
        item9.setCallback(itemSelectionListener);
        item9.setX(2 * oneThirdWidth);
        item9.setY(oneQuarterHeight + oneQuarterHeight + oneQuarterHeight);
        item9.setBorderLeftPercent(0.33f);
        item9.setBorderTopPercent(0.25f);
        item9.setBorderRightPercent(1);
        item9.setBorderBottomPercent(1);
        addView(item9);
        items.add(item9);
    }
}
