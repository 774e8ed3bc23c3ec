/*
 * Lays out six picture cells in a three-by-two grid: the top row takes 33% of the height and the
 * bottom row takes the rest. Column width is width/3 rounded down. The right column in each row
 * takes width minus two columns, so it absorbs any remainder and the row spans the full width.
 * Each cell is a RoundedBorderView placed at an absolute x/y from the inherited width and height.
 * It is added as a child and appended to items in reading order: the top row, then the bottom row,
 * each left to right. All cells share itemSelectionListener, and on every shared edge the two
 * border percentages add up to 1.0.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Three columns over two rows; the top row takes a third of the height.
 * This contains 6 image cells.
 */
public class TopThirdsLayout extends AbstractCollageLayout {

    public TopThirdsLayout(Context context) {
        super(context);

    }

    @Override
    public void layoutItems() {
        final int VERTICAL_SPLIT = width / 3;
        // 0.33f is not exactly a third, and the result is truncated. Height 1000 gives a 330-pixel
        // top row and a 670-pixel bottom row; height 900 gives 297 and 603.
        final int HORIZONTAL_SPLIT = (int) (height * 0.33f);
        // [Top Left]
        RoundedBorderView tl = new RoundedBorderView(getContext());
        tl.setScaleType(ImageView.ScaleType.MATRIX);
        tl.setLayoutParams(new FrameLayout.LayoutParams(VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        tl.setCallback(itemSelectionListener);
        tl.setX(0f);
        tl.setY(0f);
        tl.setBorderLeftPercent(1.0f);
        tl.setBorderTopPercent(1.0f);
        // A right of 0.33 pairs with the center cell's left of 0.67, and the center's right of
        // 0.67 pairs with the right cell's left of 0.33. Each boundary therefore adds up to 1.0.
        tl.setBorderRightPercent(0.33f);
        // A bottom of 0.5 pairs with 0.5 on the top edge of the cell below.
        tl.setBorderBottomPercent(0.5f);

        addView(tl);
        items.add(tl);
        // [Top Center]
        RoundedBorderView tc = new RoundedBorderView(getContext());
        tc.setScaleType(ImageView.ScaleType.MATRIX);
        // width / 3 equals VERTICAL_SPLIT, so the center cells match the left column.
        tc.setLayoutParams(new FrameLayout.LayoutParams(width / 3, HORIZONTAL_SPLIT));
        tc.setCallback(itemSelectionListener);
        tc.setX(VERTICAL_SPLIT);
        tc.setY(0f);
        tc.setBorderLeftPercent(0.67f);
        tc.setBorderTopPercent(1.0f);
        tc.setBorderRightPercent(0.67f);
        tc.setBorderBottomPercent(0.5f);
        addView(tc);
        items.add(tc);
        // [Top Right]
        RoundedBorderView tr = new RoundedBorderView(getContext());
        tr.setScaleType(ImageView.ScaleType.MATRIX);
        // For width 1000 this is 1000 - 333 - 333 = 334, one pixel wider than the other columns.
        tr.setLayoutParams(new FrameLayout.LayoutParams(width - VERTICAL_SPLIT - VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        tr.setCallback(itemSelectionListener);
        tr.setX(VERTICAL_SPLIT + VERTICAL_SPLIT);
        tr.setY(0f);
        tr.setBorderLeftPercent(0.33f);
        tr.setBorderTopPercent(1.0f);
        tr.setBorderRightPercent(1.0f);
        tr.setBorderBottomPercent(0.5f);
        addView(tr);
        items.add(tr);
        // [Bottom Left]
        RoundedBorderView bl = new RoundedBorderView(getContext());
        bl.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row takes whatever height the top row leaves, so the two rows always add up
        // to height.
        bl.setLayoutParams(new FrameLayout.LayoutParams(VERTICAL_SPLIT, height - HORIZONTAL_SPLIT));
        bl.setCallback(itemSelectionListener);
        bl.setX(0f);
        bl.setY(HORIZONTAL_SPLIT);
        bl.setBorderLeftPercent(1.0f);
        bl.setBorderTopPercent(0.5f);
        bl.setBorderRightPercent(0.33f);
        bl.setBorderBottomPercent(1.0f);
        addView(bl);
        items.add(bl);
        // [Bottom Center]
        RoundedBorderView bc = new RoundedBorderView(getContext());
        bc.setScaleType(ImageView.ScaleType.MATRIX);
        bc.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - HORIZONTAL_SPLIT));
        bc.setCallback(itemSelectionListener);
        bc.setX(VERTICAL_SPLIT);
        bc.setY(HORIZONTAL_SPLIT);
        bc.setBorderLeftPercent(0.67f);
        bc.setBorderTopPercent(0.5f);
        bc.setBorderRightPercent(0.67f);
        bc.setBorderBottomPercent(1.0f);
        addView(bc);
        items.add(bc);
        // [Bottom Right]
        RoundedBorderView br = new RoundedBorderView(getContext());
        br.setScaleType(ImageView.ScaleType.MATRIX);
        br.setLayoutParams(new FrameLayout.LayoutParams(width - VERTICAL_SPLIT - VERTICAL_SPLIT, height - HORIZONTAL_SPLIT));
        br.setCallback(itemSelectionListener);
        br.setX(VERTICAL_SPLIT + VERTICAL_SPLIT);
        br.setY(HORIZONTAL_SPLIT);
        br.setBorderLeftPercent(0.33f);
        br.setBorderTopPercent(0.5f);
        br.setBorderRightPercent(1.0f);
        br.setBorderBottomPercent(1.0f);
        addView(br);
        items.add(br);

    }

}
