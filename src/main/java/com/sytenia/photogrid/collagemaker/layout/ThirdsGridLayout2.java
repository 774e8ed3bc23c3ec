/*
 * Builds a three-by-three grid of tiles in which the centre cell is split into two side-by-side
 * halves, giving ten tiles. layoutItems derives every size and offset from the inherited width and
 * height. Each tile is configured identically apart from geometry and per-side border percentages,
 * then added as a child view and appended to items. Because tiles are appended in row-major order,
 * the two centre halves sit at indexes 4 and 5.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout2 extends AbstractCollageLayout {
    public ThirdsGridLayout2(Context context) {
        super(context);
    }

    /**
     * width and height must already hold the canvas size. The right column and bottom row absorb
     * the integer-division remainders, so the grid covers the canvas exactly.
     */
    @Override
    public void layoutItems() {
        int currentRowHeight;
        int oneThirdWidth = width / 3;
        // For a 1000x1000 canvas both thirds are 333.
        int oneThirdHeight = height / 3;

        // row one
        currentRowHeight = oneThirdHeight;
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, oneThirdHeight));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // Sides on the canvas edge get border percent 1 and inner sides get fractions.
        item0.setBorderLeftPercent(1);
        item0.setBorderTopPercent(1);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);

        // The middle column width equals oneThirdWidth and is reused for the centre split and the
        // bottom-middle tile.
        int currentColumnWidth = width / 3;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(oneThirdWidth);
        item1.setY(0);
        item1.setBorderLeftPercent(0.67f);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(0.67f);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column takes the remainder, 1000 - 333 - 333 = 334, starting at x = 666.
        item2.setLayoutParams(new FrameLayout.LayoutParams(width - oneThirdWidth - currentColumnWidth, currentRowHeight));
        item2.setCallback(itemSelectionListener);
        item2.setX(oneThirdWidth + currentColumnWidth);
        item2.setY(0);
        item2.setBorderLeftPercent(0.33f);
        item2.setBorderTopPercent(1);
        item2.setBorderRightPercent(1);
        item2.setBorderBottomPercent(0.33f);
        addView(item2);
        items.add(item2);

        // row two
        currentRowHeight = height / 3;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, currentRowHeight));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(oneThirdHeight);
        item3.setBorderLeftPercent(1);
        item3.setBorderTopPercent(0.67f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);

        // the middle column of this row is split into two halves
        int leftHalfWidth = currentColumnWidth / 2;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(leftHalfWidth, currentRowHeight));
        item4.setCallback(itemSelectionListener);
        item4.setX(oneThirdWidth);
        item4.setY(oneThirdHeight);
        item4.setBorderLeftPercent(0.67f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(0.5f);
        item4.setBorderBottomPercent(0.67f);
        addView(item4);
        items.add(item4);

        // The right half is the remainder rather than another half, so the two halves together
        // fill the middle column exactly.
        int rightHalfWidth = currentColumnWidth - leftHalfWidth;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(rightHalfWidth, currentRowHeight));
        item5.setCallback(itemSelectionListener);
        // The right half starts where the left half ends: 333 + 166 = 499.
        item5.setX(oneThirdWidth + leftHalfWidth);
        item5.setY(oneThirdHeight);
        // The two halves use 0.5 on their shared side.
        item5.setBorderLeftPercent(0.5f);
        item5.setBorderTopPercent(0.67f);
        item5.setBorderRightPercent(0.67f);
        item5.setBorderBottomPercent(0.67f);
        addView(item5);
        items.add(item5);

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        // The halves add back up to the middle column width, so this matches the top-right tile:
        // 334 wide at x = 666.
        item6.setLayoutParams(new FrameLayout.LayoutParams(width - oneThirdWidth - leftHalfWidth - rightHalfWidth, currentRowHeight));
        item6.setCallback(itemSelectionListener);
        item6.setX(oneThirdWidth + leftHalfWidth + rightHalfWidth);
        item6.setY(oneThirdHeight);
        item6.setBorderLeftPercent(0.33f);
        item6.setBorderTopPercent(0.67f);
        item6.setBorderRightPercent(1);
        item6.setBorderBottomPercent(0.67f);
        addView(item6);
        items.add(item6);

        // row three
        currentRowHeight = height - oneThirdHeight - oneThirdHeight;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(oneThirdWidth, currentRowHeight));
        item7.setCallback(itemSelectionListener);
        item7.setX(0);
        item7.setY(oneThirdHeight + oneThirdHeight);
        item7.setBorderLeftPercent(1);
        item7.setBorderTopPercent(0.33f);
        item7.setBorderRightPercent(0.33f);
        item7.setBorderBottomPercent(1);
        addView(item7);
        items.add(item7);

        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-middle tile is the whole middle column again, not split.
        item8.setLayoutParams(new FrameLayout.LayoutParams(currentColumnWidth, currentRowHeight));
        item8.setCallback(itemSelectionListener);
        item8.setX(oneThirdWidth);
        item8.setY(oneThirdHeight + oneThirdHeight);
        item8.setBorderLeftPercent(0.67f);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(0.67f);
        item8.setBorderBottomPercent(1);
        addView(item8);
        items.add(item8);

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        // Its width and x are the same remainder as the right column in the rows above.
        item9.setLayoutParams(new FrameLayout.LayoutParams(width - oneThirdWidth - currentColumnWidth, currentRowHeight));
        item9.setCallback(itemSelectionListener);
        item9.setX(oneThirdWidth + currentColumnWidth);
        item9.setY(oneThirdHeight + oneThirdHeight);
        item9.setBorderLeftPercent(0.33f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(1);
        item9.setBorderBottomPercent(1);
        addView(item9);
        items.add(item9);
    }
}
