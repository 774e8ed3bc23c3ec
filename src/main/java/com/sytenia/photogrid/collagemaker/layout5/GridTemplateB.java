/*
 * Builds a fixed fourteen-cell collage of RoundedBorderView children, sized and positioned in
 * pixels from the inherited width and height. Columns are width / 4, with the fourth taking the
 * remainder, and rows are height / 3, with the bottom taking the remainder. In the bottom row, the
 * third and fourth columns are each cut into an upper and a lower half. Every cell gets the shared
 * selection listener and border fractions that are 1 on outer edges, with the two fractions on
 * each shared edge summing to 1. Cells enter items row by row, except the bottom row, which runs
 * column one, two, three upper, three lower, four upper, four lower.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Holds no state of its own; layoutItems reads the inherited width and height and appends the
 * cells to the inherited items.
 */
public class GridTemplateB extends AbstractCollageLayout {
    public GridTemplateB(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Four columns over three rows; in the bottom row the two right columns are split in half vertically.
        int w = 1 * width / 4;
        // Integer division. For height 1000 the first two rows are 333 each.
        int h = 1 * height / 3;
        RoundedBorderView item = new RoundedBorderView(getContext());
        // MATRIX scale type draws the photo through the view's image matrix rather than fitting it
        // to the cell.
        item.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(1);
        // The right edge gets 0.25, pairing with the second column's 0.75 left fraction; the
        // bottom edge gets 0.33, pairing with row two's 0.67 top.
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.33f);
        // The order of items.add calls sets each cell's index, so this top-left cell is index 0.
        addView(item);
        items.add(item);
        // w is reset to a quarter before each cell because the next setX(w) uses it as the second
        // column's x.
        w = 1 * width / 4;
        h = 1 * height / 3;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(0);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);
        w = 1 * width / 4;
        h = 1 * height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // Two whole quarters; the third column starts at 2 * (width / 4).
        item.setX(w + 1 * width / 4);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);
        // The fourth column absorbs the rounding. For width 1003 the columns are 250, 250, 250 and
        // 253, so they always sum to width.
        w = width - 1 * width / 4 - 1 * width / 4 - 1 * width / 4;
        h = 1 * height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // Three whole quarters, so this column ends exactly at width.
        item.setX(1 * width / 4 + 1 * width / 4 + 1 * width / 4);
        item.setY(0);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);
        w = 1 * width / 4;
        h = 1 * height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // Row two starts at one integer third of the height.
        item.setY(0 + 1 * height / 3);
        item.setBorderLeftPercent(1f);
        // Top and bottom are both 0.67, pairing with the 0.33 bottom of row one and the 0.33 top
        // of the bottom row.
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        w = 1 * width / 4;
        h = 1 * height / 3;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(0 + 1 * height / 3);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        w = 1 * width / 4;
        h = 1 * height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(w + 1 * width / 4);
        item.setY(0 + 1 * height / 3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        w = width - 1 * width / 4 - 1 * width / 4 - 1 * width / 4;
        h = 1 * height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(1 * width / 4 + 1 * width / 4 + 1 * width / 4);
        item.setY(0 + 1 * height / 3);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);
        w = 1 * width / 4;
        // The bottom row takes the remaining height. For height 1000 that is 1000 - 333 - 333 =
        // 334.
        h = 1 * height - 1 * height / 3 - 1 * height / 3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0 + 1 * height / 3 + 1 * height / 3);
        item.setBorderLeftPercent(1f);
        // Top 0.33 pairs with the 0.67 bottom of the middle row, and bottom 1 marks the outer
        // edge.
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        w = 1 * width / 4;
        h = 1 * height - 1 * height / 3 - 1 * height / 3;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(w);
        item.setY(0 + 1 * height / 3 + 1 * height / 3);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // bottomHeight repeats the bottom-row height above. Its halving is integer, so 334 gives
        // 167 for the upper half and 167 for the lower, while 335 would give 167 and 168.
        int bottomHeight = 1 * height - 1 * height / 3 - 1 * height / 3;
        int upperHalfHeight = bottomHeight / 2;
        w = 1 * width / 4;
        h = upperHalfHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // The third column's upper half keeps the same x as the third column in the rows above.
        item.setX(w + 1 * width / 4);
        item.setY(0 + 1 * height / 3 + 1 * height / 3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.75f);
        // The horizontal cut inside the third column uses 0.835 above and 0.165 below, which sum
        // to 1.
        item.setBorderBottomPercent(0.835f);
        addView(item);
        items.add(item);
        w = 1 * width / 4;
        // Computed as a remainder, so the two halves always fill bottomHeight exactly.
        h = bottomHeight - upperHalfHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(w + 1 * width / 4);
        // The lower half starts right under the upper half, ending at the bottom-row top plus
        // bottomHeight, which is the full height.
        item.setY(0 + 1 * height / 3 + 1 * height / 3 + upperHalfHeight);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.165f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
        // The fourth column's upper half uses the same remainder width as the fourth column above.
        w = width - 1 * width / 4 - 1 * width / 4 - 1 * width / 4;
        h = upperHalfHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(1 * width / 4 + 1 * width / 4 + 1 * width / 4);
        item.setY(0 + 1 * height / 3 + 1 * height / 3);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.835f);
        addView(item);
        items.add(item);
        w = width - 1 * width / 4 - 1 * width / 4 - 1 * width / 4;
        // This equals bottomHeight - upperHalfHeight, the same lower-half height as the third
        // column, so both lower halves line up.
        h = 1 * height - 1 * height / 3 - 1 * height / 3 - upperHalfHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(w, h);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(1 * width / 4 + 1 * width / 4 + 1 * width / 4);
        item.setY(0 + 1 * height / 3 + 1 * height / 3 + upperHalfHeight);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.165f);
        item.setBorderRightPercent(1f);
        // This bottom-right cell is index 13; its right and bottom fractions are 1 because both
        // edges are outer collage edges.
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
