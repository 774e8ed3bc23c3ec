/*
 * Builds a fixed collage of fourteen photo cells as RoundedBorderView children and gives each one
 * a pixel size and position taken from the inherited width and height. layoutItems works out three
 * column widths from a 0.35 factor and four row heights from quarters of the height. It then
 * splits the bottom row's middle and right columns into two cells each. Every cell gets the shared
 * selection listener and four border fractions: outer collage edges get 1, and on each edge shared
 * by two neighbours the two fractions add up to 1. Cells go into items row by row, left to right,
 * so width and height must already hold the final size when layoutItems runs.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Holds no state of its own; it reads the inherited width, height, items and itemSelectionListener
 * and fills them through layoutItems.
 */
public class GridTemplateA extends AbstractCollageLayout {
    public GridTemplateA(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Three columns over four rows; in the bottom row the middle and right columns are split in half.
        float f1 = 0.35f;
        // The float result is cast to int before dividing by 2, so the halving is integer
        // division. For width 1000: 1000 - 350 = 650, cast to 650, then halved to 325.
        int leftWidth = (int) ((float)width - f1 * (float)width) / 2;
        int h = 1 * height / 4;
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX scale type draws the photo through the view's image matrix instead of fitting it,
        // so the photo's placement inside the cell follows that matrix rather than the cell size.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(leftWidth, h);
        item.setLayoutParams(params);
        // Every cell reports to the same inherited listener, so selection handling is shared
        // across all fourteen cells.
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Outer left and top edges get 1. The right edge gets 0.33, which pairs with the middle
        // cell's 0.67 left fraction so the shared edge sums to 1.
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.25f);
        // addView attaches the cell for drawing, and items.add records it. The order of these
        // calls fixes each cell's index, so this top-left cell is index 0.
        addView(item);
        items.add(item);
        // The middle column is the width less 70% of it. For width 1000 this gives 300, while
        // leftWidth is 325.
        int middleWidth = (int) ((float)width - width * f1 * 2);
        h = 1 * height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(middleWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth);
        item.setY(0);
        // Both side fractions are 0.67, each pairing with the 0.33 on the neighbouring column's
        // facing edge.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        // The right column takes whatever width remains, so the three columns always sum to
        // exactly width. For width 1000 it is 1000 - 325 - 300 = 375, which absorbs all rounding.
        int rightWidth = width - leftWidth - middleWidth;
        h = 1 * height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(rightWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth + middleWidth);
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        h = 1 * height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(leftWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // Row tops are whole multiples of height / 4, computed with integer division, so every row
        // lines up with the cells above it.
        item.setY(1* height / 4);
        item.setBorderLeftPercent(1f);
        // Top 0.75 pairs with the 0.25 bottom of row one, and bottom 0.5 pairs with row three's
        // 0.5 top.
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        h = 1 * height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(middleWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth);
        item.setY(1* height / 4);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        h = 1 * height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(rightWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth + middleWidth);
        item.setY(1* height / 4);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        h = 1 * height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(leftWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(1f);
        // Top 0.5 matches row two's bottom, and bottom 0.75 pairs with the 0.25 top of the last
        // row.
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        h = 1 * height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(middleWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth);
        item.setY(1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        h = 1 * height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // This is rightWidth written out in full, so the cell ends exactly at the collage's right
        // edge.
        params = new FrameLayout.LayoutParams(width - leftWidth - middleWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth + middleWidth);
        item.setY(1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        // The last row takes the height left after three integer quarters. For height 1002 the
        // rows are 250, 250 and 250, and this row is 252.
        h = 1 * height - 1* height / 4 - 1* height / 4 - 1* height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(leftWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(1* height / 4 + 1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // Integer halving; the second half gets any odd pixel. For middleWidth 301 the halves are
        // 150 and 151.
        int halfMiddleWidth = middleWidth / 2;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(halfMiddleWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth);
        item.setY(1* height / 4 + 1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        // The split edge inside the middle column uses 0.5 on both sides, again summing to 1.
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // Computed as a remainder rather than a second halving, so the two halves always fill
        // middleWidth exactly.
        int otherHalfMiddleWidth = middleWidth - halfMiddleWidth;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(otherHalfMiddleWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth + halfMiddleWidth);
        item.setY(1* height / 4 + 1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // The right column splits the same way. For rightWidth 375 the halves are 187 and 188.
        int halfRightWidth = rightWidth / 2;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(halfRightWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // leftWidth plus both middle halves equals leftWidth + middleWidth, the same x the right
        // column uses in the rows above.
        item.setX(leftWidth + halfMiddleWidth + otherHalfMiddleWidth);
        item.setY(1* height / 4 + 1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        // The inner edge of the split right column uses 0.835 and 0.165, which sum to 1.
        item.setBorderRightPercent(0.835f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // This width equals rightWidth - halfRightWidth, so the last cell, index 13, ends exactly
        // at the full width.
        params = new FrameLayout.LayoutParams(width - leftWidth - halfMiddleWidth - otherHalfMiddleWidth - halfRightWidth, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(leftWidth + halfMiddleWidth + otherHalfMiddleWidth + halfRightWidth);
        item.setY(1* height / 4 + 1* height / 4 + 1* height / 4);
        item.setBorderLeftPercent(0.165f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
