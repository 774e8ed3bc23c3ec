/*
 * Builds a collage of seventeen image cells on a three-column grid, where each side column is 28%
 * of the view width and each outer row is 14% of the height. The one method creates the cells in a
 * fixed order. For each cell it sets an absolute x and y, attaches the shared selection callback,
 * adds it as a child view and appends it to the inherited items list. Each cell also gets four
 * border fractions. An edge on the collage's outside gets 1, and the two cells that meet at an
 * inner edge get values that add up to 1.
 */
package com.sytenia.photogrid.collagemaker.layout7;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Uses width, height, items and itemSelectionListener from the base layout and declares no state
 * of its own.
 */
public class EighteenCellLayout extends AbstractCollageLayout {


    public EighteenCellLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height, so both must hold the final size before this runs; if both are 0,
     * every cell is 0 by 0 at the origin. Each call creates seventeen new views and appends them
     * without removing earlier ones. Cells land in items in creation order: indices 0 to 5 are the
     * top band and the left middle cell, 6 to 9 are the middle quadrants, and 10 to 16 are the
     * right middle cell and the bottom band.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView item;

        // The int casts truncate, and every other size comes from these two by subtraction, so the
        // columns and rows always add up to exactly width and height. For a 1000 by 1000 view:
        // width3 = 280, height3 = 140, the centre column is 440 wide and the middle band is 1000 -
        // 560 = 440 tall.
        int width3 = (int) (width * 0.28f);
        int height3 = (int) (height * 0.14f);

        // top band and the left middle item
        // first
        item = new RoundedBorderView(getContext());
        // MATRIX makes the view draw its image through its image matrix instead of scaling it to
        // fit, so where the photo sits inside the cell depends on that matrix.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Left and top lie on the collage boundary, so they get 1. The right edge is shared with
        // the centre column (0.33 here against 0.67 there), and the bottom edge with the cell
        // below (0.165 against 0.835).
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.165f);
        addView(item);
        items.add(item);

        // second
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height3);
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.835f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // third
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Spans the whole centre column and both top rows, so it sits beside the first two cells;
        // for a 1000 square it is 440 by 280.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - 2 * width3, height3 + height3));
        item.setCallback(itemSelectionListener);
        item.setX(width3);
        item.setY(0);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        // fourth
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // This width reduces to exactly width3, so the right column matches the left; written this
        // way, it takes whatever width the other two columns leave.
        item.setLayoutParams(
                new FrameLayout.LayoutParams(width - width3 - (width - 2 * width3), height3));
        item.setCallback(itemSelectionListener);
        // Equals width - width3, the right column's left edge, which is 720 for width 1000.
        item.setX(width3 + (width - 2 * width3));
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.165f);
        addView(item);
        items.add(item);

        // fifth
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(
                new FrameLayout.LayoutParams(width - width3 - (width - 2 * width3), height3));
        item.setCallback(itemSelectionListener);
        item.setX(width3 + (width - 2 * width3));
        item.setY(height3);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.835f);
        item.setBorderRightPercent(1);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);
        // sixth
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle band's height is what remains after four height3 rows, two above and two
        // below; for height 1000 that is 440, starting at y = 280.
        item.setLayoutParams(
                new FrameLayout.LayoutParams(width3, height - 4 * height3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height3 + height3);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // 4 items on the middle
        // first
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Splits the centre of the middle band into four quadrants. The left cells take the floor
        // of half the centre width and the upper cells the floor of half the band height. Their
        // partners take the remainder, so an odd size is absorbed by the right or lower cell: with
        // a centre width of 441, the left cells are 220 wide and the right ones 221.
        item.setLayoutParams(new FrameLayout.LayoutParams((width - 2 * width3) / 2,
                (height - 4 * height3) / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width3);
        item.setY(height3 + height3);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        // second
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The first three terms reduce to the centre width, so this is the centre width minus its
        // left half.
        item.setLayoutParams((new FrameLayout.LayoutParams(
                width3 + (width - 2 * width3) - width3 - (width - 2 * width3) / 2,
                (height - 4 * height3) / 2)));
        item.setCallback(itemSelectionListener);
        // The inner sum again reduces to the centre width, placing this cell right after the left
        // half: 280 + 220 = 500 for width 1000.
        item.setX(width3 + (width3 + (width - 2 * width3) - width3) / 2);
        item.setY(height3 + height3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        // third
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams((width - 2 * width3) / 2,
                (height - 4 * height3) - (height - 4 * height3) / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width3);
        // Starts just below the upper quadrants, at 2 * height3 plus half the band height: 280 +
        // 220 = 500 for height 1000.
        item.setY(height3 + height3 + (height - 4 * height3) / 2);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        // fourth
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(
                width3 + (width - 2 * width3) - width3 - (width - 2 * width3) / 2,
                (height - 4 * height3) - (height - 4 * height3) / 2));
        item.setCallback(itemSelectionListener);
        item.setX(width3 + (width3 + (width - 2 * width3) - width3) / 2);
        item.setY(height3 + height3 + (height - 4 * height3) / 2);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        // the right middle item and the bottom band
        // first
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Mirrors the left middle cell: width3 wide, spanning the whole middle band from y = 2 *
        // height3.
        item.setLayoutParams(new FrameLayout.LayoutParams(
                width - width3 - (width - 2 * width3),
                height - 4 * height3));
        item.setCallback(itemSelectionListener);
        item.setX(width3 + (width - 2 * width3));
        item.setY(height3 + height3);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        // second
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // The bottom band starts at height - 2 * height3, which is 720 for height 1000; below it,
        // each side column holds two height3 rows.
        item.setY(height3 + height3 + (height - 4 * height3));
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.835f);
        addView(item);
        items.add(item);
        // third
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The expression reduces to height3, so this cell ends exactly at height; for height 1000
        // it is 140 tall at y = 860.
        item.setLayoutParams(new FrameLayout.LayoutParams(width3,
                (height - height3 - height3 - (height - 4 * height3) - height3)));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(height3 + height3 + (height - 4 * height3) + height3);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.165f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // fourth
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Unlike the top band, the centre of the bottom band is split into two halves. Each is 2 *
        // height3 tall (height3 plus the remaining row) and uses the same left and right width
        // split as the quadrants: 220 by 280 for a 1000 square.
        item.setLayoutParams(new FrameLayout.LayoutParams((width - 2 * width3) / 2,
                (height3 + (height - height3 - height3 - (height - 4 * height3)
                        - height3))));
        item.setCallback(itemSelectionListener);
        item.setX(width3);
        item.setY(height3 + height3 + (height - 4 * height3));
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // fifth
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Takes the remainder of the centre width, like the right quadrants, so an odd centre
        // width makes this cell one pixel wider than its left neighbour.
        item.setLayoutParams(new FrameLayout.LayoutParams(
                width3 + (width - 2 * width3) - width3 - (width - 2 * width3) / 2,
                (height3 + (height - height3 - height3 - (height - 4 * height3)
                        - height3))));
        item.setCallback(itemSelectionListener);
        item.setX(width3 + (width3 + (width - 2 * width3) - width3) / 2);
        item.setY(height3 + height3 + (height - 4 * height3));
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // sixth
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(
                new FrameLayout.LayoutParams(width - width3 - (width - 2 * width3), height3));
        item.setCallback(itemSelectionListener);
        item.setX(width3 + (width - 2 * width3));
        item.setY(height3 + height3 + (height - 4 * height3));
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.165f);
        addView(item);
        items.add(item);
        // seventh
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // Also height3 tall by the same reduction as on the left. It sits at y = height - height3
        // and closes the bottom-right corner, with both outer edges given 1.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - width3 - (width - 2 * width3),
                height - height3 - height3 - (height - 4 * height3) - height3));
        item.setCallback(itemSelectionListener);
        item.setX(width3 + (width - 2 * width3));
        item.setY(height3 + height3 + (height - 4 * height3) + height3);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.835f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
