/*
 * Splits the collage canvas into 18 rectangular photo cells in four rows, creating one
 * RoundedBorderView per cell, placing it at an absolute position, and registering it both as a
 * child view and in the inherited items list. All sizes come from the inherited width and height.
 * There is a fixed-fraction first column and top-row height, and four equal middle columns. The
 * last column and the bottom row absorb integer-division remainders, so the cells tile the canvas
 * exactly. Each cell also gets four border fractions: 1.0 on canvas edges and complementary pairs
 * on shared edges.
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Layout variant whose only work is in layoutItems; the constructor just passes the context to the
 * base class.
 */
public class ThreeRowCollageLayout2 extends AbstractCollageLayout {
    public ThreeRowCollageLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int layoutWidth;
        RoundedBorderView freeTarget;
        // Height of the top row, 29% of the canvas truncated toward zero; for height 1000 this is
        // 290.
        int layoutHeight = (int) (height * 0.29f);
        // Width of the first column, 23% of the canvas; for width 1000 this is 230. The last
        // column is later sized from what remains, so it comes out equal to this or slightly
        // wider.
        layoutWidth = (int) (width * 0.23f);
        freeTarget = new RoundedBorderView(getContext());
        // With MATRIX, the photo's placement and scale follow the view's image matrix instead of a
        // fixed fit rule.
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        // Only width and height go into the FrameLayout params; position is set separately through
        // setX and setY rather than by margins or gravity.
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(0);
        freeTarget.setY(0);
        // Border fractions follow one pattern throughout. A side on the canvas edge gets 1.0, and
        // the two cells meeting at an inner edge get values that add up to 1.0. Here this cell's
        // right 0.165 pairs with the next cell's left 0.835, and this row's bottom 0.25 pairs with
        // the next row's top 0.75. Changing one side of a shared edge without its neighbour breaks
        // that pairing.
        freeTarget.setBorderLeftPercent(1.0f);
        freeTarget.setBorderTopPercent(1.0f);
        freeTarget.setBorderRightPercent(0.165f);
        freeTarget.setBorderBottomPercent(0.25f);
        // Both registrations are needed: addView puts the cell in the view tree so it is drawn,
        // and items keeps it in the list the base class holds.
        addView(freeTarget);
        items.add(freeTarget);
        // Four equal middle columns split the width left after reserving two first-column widths,
        // one for the first column and one for a last column of about the same size. For width
        // 1000: (1000 - 460) / 4 = 135. Integer division can drop up to 3 pixels, which the last
        // column takes back.
        int freeItemPadding1 = (width - layoutWidth * 2) / 4;
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, layoutHeight));
        freeTarget.setCallback(itemSelectionListener);
        // Each x offset is the running sum of the widths to its left, so columns touch without
        // gaps or overlap; this cell starts right after the first column, at 230 for width 1000.
        freeTarget.setX(layoutWidth);
        freeTarget.setY(0);
        // Left 0.835 pairs with the first cell's right 0.165; right 0.330 pairs with the next
        // cell's left 0.67.
        freeTarget.setBorderLeftPercent(0.835f);
        freeTarget.setBorderTopPercent(1.0f);
        freeTarget.setBorderRightPercent(0.330f);
        freeTarget.setBorderBottomPercent(0.25f);
        addView(freeTarget);
        items.add(freeTarget);
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, layoutHeight));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth + freeItemPadding1);
        freeTarget.setY(0);
        freeTarget.setBorderLeftPercent(0.67f);
        freeTarget.setBorderTopPercent(1.0f);
        freeTarget.setBorderRightPercent(0.5f);
        freeTarget.setBorderBottomPercent(0.25f);
        addView(freeTarget);
        items.add(freeTarget);
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, layoutHeight));
        freeTarget.setCallback(itemSelectionListener);
        // The fourth cell starts two middle columns past the first column, at 230 + 270 = 500 for
        // width 1000, the canvas midpoint, matching the 0.5/0.5 fractions on either side.
        freeTarget.setX(layoutWidth + freeItemPadding1 + freeItemPadding1);
        freeTarget.setY(0);
        freeTarget.setBorderLeftPercent(0.5f);
        freeTarget.setBorderTopPercent(1.0f);
        freeTarget.setBorderRightPercent(0.67f);
        freeTarget.setBorderBottomPercent(0.25f);
        addView(freeTarget);
        items.add(freeTarget);
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, layoutHeight));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth + freeItemPadding1 + freeItemPadding1 + freeItemPadding1);
        freeTarget.setY(0);
        freeTarget.setBorderLeftPercent(0.33f);
        freeTarget.setBorderTopPercent(1.0f);
        freeTarget.setBorderRightPercent(0.835f);
        freeTarget.setBorderBottomPercent(0.25f);
        addView(freeTarget);
        items.add(freeTarget);

        // The last column takes whatever the other five columns leave, so the top row always spans
        // exactly width. For width 1000 this is 1000 - 230 - 540 = 230. For width 1001 the middle
        // columns stay 135 and this becomes 231.
        int lastLayoutWidth = width - layoutWidth - freeItemPadding1 - freeItemPadding1 - freeItemPadding1 - freeItemPadding1;
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(lastLayoutWidth, layoutHeight));
        freeTarget.setCallback(itemSelectionListener);
        // This x equals width minus lastLayoutWidth, so the cell's right edge lands exactly on the
        // canvas edge.
        freeTarget.setX(layoutWidth + freeItemPadding1 + freeItemPadding1 + freeItemPadding1 + freeItemPadding1);
        freeTarget.setY(0);
        freeTarget.setBorderLeftPercent(0.165f);
        freeTarget.setBorderTopPercent(1.0f);
        freeTarget.setBorderRightPercent(1.0f);
        freeTarget.setBorderBottomPercent(0.25f);
        addView(freeTarget);
        items.add(freeTarget);

        // The two middle rows share the height left after reserving two top-row heights. For
        // height 1000: (1000 - 580) / 2 = 210. An odd leftover pixel goes to the bottom row.
        int freeItemPadding2 = (height - layoutHeight * 2) / 2;
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        // Middle rows have three cells instead of six: the first column, one wide cell spanning
        // all four middle columns, and the last column.
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, freeItemPadding2));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(0);
        freeTarget.setY(layoutHeight);
        freeTarget.setBorderLeftPercent(1.0f);
        // Top 0.75 pairs with the top row's bottom 0.25; bottom 0.5 pairs with the next row's top
        // 0.5.
        freeTarget.setBorderTopPercent(0.75f);
        freeTarget.setBorderRightPercent(0.165f);
        freeTarget.setBorderBottomPercent(0.5f);
        addView(freeTarget);
        items.add(freeTarget);

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        // Spanning four middle columns, 540 for width 1000, keeps this cell's edges aligned with
        // the top row's column boundaries. Both side fractions are 0.835, matching the neighbours'
        // 0.165 on each side.
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1 + freeItemPadding1 + freeItemPadding1 + freeItemPadding1, freeItemPadding2));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth);
        freeTarget.setY(layoutHeight);
        freeTarget.setBorderLeftPercent(0.835f);
        freeTarget.setBorderTopPercent(0.75f);
        freeTarget.setBorderRightPercent(0.835f);
        freeTarget.setBorderBottomPercent(0.5f);
        addView(freeTarget);
        items.add(freeTarget);

        // Same span as the wide cell above, kept in a variable for the remaining wide and
        // right-column cells.
        int wideWidth = freeItemPadding1 + freeItemPadding1 + freeItemPadding1 + freeItemPadding1;

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(lastLayoutWidth, freeItemPadding2));
        freeTarget.setCallback(itemSelectionListener);
        // layoutWidth + wideWidth equals the top row's last-column x, so the right column lines up
        // across all rows.
        freeTarget.setX(layoutWidth + wideWidth);
        freeTarget.setY(layoutHeight);
        freeTarget.setBorderLeftPercent(0.165f);
        freeTarget.setBorderTopPercent(0.75f);
        freeTarget.setBorderRightPercent(1.0f);
        freeTarget.setBorderBottomPercent(0.5f);
        addView(freeTarget);
        items.add(freeTarget);

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, freeItemPadding2));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(0);
        // The third row starts one middle-row height below the second, at 290 + 210 = 500 for
        // height 1000.
        freeTarget.setY(layoutHeight + freeItemPadding2);
        freeTarget.setBorderLeftPercent(1.0f);
        freeTarget.setBorderTopPercent(0.5f);
        freeTarget.setBorderRightPercent(0.165f);
        freeTarget.setBorderBottomPercent(0.75f);
        addView(freeTarget);
        items.add(freeTarget);

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(wideWidth, freeItemPadding2));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth);
        freeTarget.setY(layoutHeight + freeItemPadding2);
        freeTarget.setBorderLeftPercent(0.835f);
        freeTarget.setBorderTopPercent(0.5f);
        freeTarget.setBorderRightPercent(0.835f);
        freeTarget.setBorderBottomPercent(0.75f);
        addView(freeTarget);
        items.add(freeTarget);

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(lastLayoutWidth, freeItemPadding2));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth + wideWidth);
        freeTarget.setY(layoutHeight + freeItemPadding2);
        freeTarget.setBorderLeftPercent(0.165f);
        freeTarget.setBorderTopPercent(0.5f);
        freeTarget.setBorderRightPercent(1.0f);
        freeTarget.setBorderBottomPercent(0.75f);
        addView(freeTarget);
        items.add(freeTarget);

        // The bottom row takes the remaining height so the rows span exactly height. For height
        // 1000 this is 1000 - 290 - 420 = 290. For height 1001 it is 291, since the middle rows
        // stay 210.
        int freeItemPadding3 = height - layoutHeight - freeItemPadding2 - freeItemPadding2;
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, freeItemPadding3));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(0);
        // Starts below both middle rows, at 290 + 420 = 710 for height 1000.
        freeTarget.setY(layoutHeight + freeItemPadding2 + freeItemPadding2);
        freeTarget.setBorderLeftPercent(1.0f);
        // Top 0.25 pairs with the third row's bottom 0.75; the bottom side lies on the canvas
        // edge, hence 1.0.
        freeTarget.setBorderTopPercent(0.25f);
        freeTarget.setBorderRightPercent(0.165f);
        freeTarget.setBorderBottomPercent(1.0f);
        addView(freeTarget);
        items.add(freeTarget);

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row repeats the top row's six columns with the same widths and x offsets,
        // differing only in y, height and the top and bottom fractions.
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, freeItemPadding3));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth);
        freeTarget.setY(layoutHeight + freeItemPadding2 + freeItemPadding2);
        freeTarget.setBorderLeftPercent(0.835f);
        freeTarget.setBorderTopPercent(0.25f);
        freeTarget.setBorderRightPercent(0.330f);
        freeTarget.setBorderBottomPercent(1.0f);
        addView(freeTarget);
        items.add(freeTarget);

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, freeItemPadding3));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth + freeItemPadding1);
        freeTarget.setY(layoutHeight + freeItemPadding2 + freeItemPadding2);
        freeTarget.setBorderLeftPercent(0.67f);
        freeTarget.setBorderTopPercent(0.25f);
        freeTarget.setBorderRightPercent(0.5f);
        freeTarget.setBorderBottomPercent(1.0f);
        addView(freeTarget);
        items.add(freeTarget);
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, freeItemPadding3));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth + freeItemPadding1 + freeItemPadding1);
        freeTarget.setY(layoutHeight + freeItemPadding2 + freeItemPadding2);
        freeTarget.setBorderLeftPercent(0.5f);
        freeTarget.setBorderTopPercent(0.25f);
        freeTarget.setBorderRightPercent(0.67f);
        freeTarget.setBorderBottomPercent(1.0f);
        addView(freeTarget);
        items.add(freeTarget);
        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(freeItemPadding1, freeItemPadding3));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth + freeItemPadding1 + freeItemPadding1 + freeItemPadding1);
        freeTarget.setY(layoutHeight + freeItemPadding2 + freeItemPadding2);
        freeTarget.setBorderLeftPercent(0.33f);
        freeTarget.setBorderTopPercent(0.25f);
        freeTarget.setBorderRightPercent(0.835f);
        freeTarget.setBorderBottomPercent(1.0f);
        addView(freeTarget);
        items.add(freeTarget);

        freeTarget = new RoundedBorderView(getContext());
        freeTarget.setScaleType(ImageView.ScaleType.MATRIX);
        freeTarget.setLayoutParams(new FrameLayout.LayoutParams(lastLayoutWidth, freeItemPadding3));
        freeTarget.setCallback(itemSelectionListener);
        freeTarget.setX(layoutWidth + freeItemPadding1 + freeItemPadding1 + freeItemPadding1 + freeItemPadding1);
        freeTarget.setY(layoutHeight + freeItemPadding2 + freeItemPadding2);
        freeTarget.setBorderLeftPercent(0.165f);
        freeTarget.setBorderTopPercent(0.25f);
        freeTarget.setBorderRightPercent(1.0f);
        // Bottom-right corner cell: its right and bottom sides both lie on the canvas edge, so
        // both are 1.0.
        freeTarget.setBorderBottomPercent(1.0f);
        addView(freeTarget);
        items.add(freeTarget);
    }
}
