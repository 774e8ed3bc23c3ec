/*
 * Builds a fourteen-cell photo collage inside the inherited width and height by creating
 * RoundedBorderView children one after another. Each child is sized with FrameLayout.LayoutParams,
 * placed with setX and setY, given four border fractions and wired to the inherited
 * itemSelectionListener, then added both as a child view and to the inherited items collection.
 * The left half holds a 42% band and a 20% band stacked above a two-by-two grid. The right half is
 * four rows of quarter height, each split into a column (int)(width * 0.22f) wide and a remainder
 * column. Some blocks read the halfW or halfH left by an earlier block, so the steps must run in
 * this order.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class HalvesCollageLayout extends AbstractCollageLayout {
    public HalvesCollageLayout(Context context) {
        super(context);
    }

    /**
     * Every size and position is derived from width and height at call time, so both must already
     * hold the collage size; with a size of zero every cell comes out zero pixels wide or tall.
     */
    @Override
    public void layoutItems() {
        // 1
        int halfW = width / 2;
        // The first cell takes 42% of the height, truncated to whole pixels. The same (int)
        // (height * 0.42f) expression is repeated below as the y of later cells, so changing one
        // copy without the others opens a gap or overlap.
        int halfH = (int) (height * 0.42f);
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);

        // Edges on the collage's outer boundary get 1. Each interior seam gets two values that add
        // up to 1, one on each neighbour, as with 0.33 here against 0.67 on the left of the cells
        // in the right half's first column.
        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(1);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.25f);


        // The view is attached as a child and also appended to items, so the numbered blocks set
        // the order in which cells appear in items.
        addView(item);
        items.add(item);

        // 2
        halfW = width / 2;
        // The second cell is the 20% band directly under the first. With height 1001, the first
        // cell is 420 px tall, and this one is 200 px tall starting at y 420.
        halfH = (int) (height * 0.20f);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY((int) (height * 0.42f));

        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);

        addView(item);
        items.add(item);

        // 3
        halfW = width / 4;
        // The lower-left block gets the height R that the two bands leave, split into two rows. R
        // / 2 truncates, so cells 5 and 6 take R minus R / 2 and the odd pixel goes to the lower
        // row. With height 1001, R = 381, so this row is 190 px and the lower row is 191 px.
        halfH = (height - (int) (height * 0.42f) - (int) (height * 0.20f)) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY((int) (height * 0.42f) + (int) (height * 0.20f));

        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.165f);
        item.setBorderBottomPercent(0.75f);

        addView(item);
        items.add(item);

        // 4
        halfW = width / 2 - width / 4;
        halfH = (height - (int) (height * 0.42f) - (int) (height * 0.20f)) / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        // The width is width / 2 - width / 4 rather than width / 4, so the pair fills the left
        // half exactly even when width / 2 is odd. For width 1002, cell 3 is 250 px wide and this
        // cell is 251 px, ending at x 501.
        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY((int) (height * 0.42f) + (int) (height * 0.20f));

        // 0.835 pairs with the 0.165 on cell 3's right edge, so this seam also sums to 1.
        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // 5
        halfW = width / 4;
        // halfH still holds R / 2 from cell 4, and cells 5 and 6 read it for both their height and
        // their y. It must not be reassigned between cell 4 and cell 6.
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, height - (int) (height * 0.42f) - (int) (height * 0.20f) - halfH));

        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY((int) (height * 0.42f) + (int) (height * 0.20f) + halfH);

        item.setBorderLeftPercent(1);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.165f);
        // Cells 5 and 6 form the bottom row, so their bottom edges are outer edges and get 1.
        item.setBorderBottomPercent(1f);

        addView(item);
        items.add(item);

        // 6
        halfW = width / 2 - width / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, (height - (int) (height * 0.42f) - (int) (height * 0.20f) - halfH)));

        item.setCallback(itemSelectionListener);
        item.setX(width / 4);
        item.setY((int) (height * 0.42f) + (int) (height * 0.20f) + halfH);

        item.setBorderLeftPercent(0.835f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        // 7
        halfW = (int) (width * 0.22f);
        // The right half starts at x = width / 2. With width 1001, its first column is (int) (1001
        // * 0.22f) = 220 px wide, and the second column is 1001 - 500 - 220 = 281 px starting at x
        // 720, ending flush at 1001.
        halfH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        item.setY(0);

        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);


        addView(item);
        items.add(item);

        // 8
        halfW = width - (width / 2) - (int) (width * 0.22f);
        // The remainder width is computed by subtraction so that the right edge lands exactly on
        // width whatever the truncation of the two terms.
        halfH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX((width / 2) + (int) (width * 0.22f));
        item.setY(0);

        // The 0.33 here and the 0.67 on the neighbouring cell's right edge add up to 1 across this
        // seam, and the right edge lies on the outer boundary, so it gets 1.
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.25f);

        addView(item);
        items.add(item);

        // 9
        halfW = (int) (width * 0.22f);
        halfH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        // The rows of the right half are each height / 4 tall and are stacked by adding that value
        // once per row above.
        item.setY(height / 4);

        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);


        addView(item);
        items.add(item);

        // 10
        halfW = width - (width / 2) - (int) (width * 0.22f);
        halfH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX((width / 2) + (int) (width * 0.22f));
        item.setY(height / 4);

        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.5f);

        addView(item);
        items.add(item);

        // 11
        halfW = (int) (width * 0.22f);
        halfH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        item.setY((height / 4) + (height / 4));

        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);


        addView(item);
        items.add(item);

        // 12
        halfW = width - (width / 2) - (int) (width * 0.22f);
        halfH = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX((width / 2) + (int) (width * 0.22f));
        item.setY((height / 4) + (height / 4));

        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(0.75f);

        addView(item);
        items.add(item);

        // 13
        halfW = (int) (width * 0.22f);
        // The bottom row takes height minus three quarter-rows so the four rows add up to the full
        // height. With height 1001, the rows are 250, 250, 250 and 251 px.
        halfH = height - (height / 4) - (height / 4) - (height / 4);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX(width / 2);
        item.setY((height / 4) + (height / 4) + (height / 4));

        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);


        addView(item);
        items.add(item);

        // 14
        halfW = width - (width / 2) - (int) (width * 0.22f);
        halfH = height - (height / 4) - (height / 4) - (height / 4);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        item.setLayoutParams(new FrameLayout.LayoutParams(halfW, halfH));

        item.setCallback(itemSelectionListener);
        item.setX((width / 2) + (int) (width * 0.22f));
        item.setY((height / 4) + (height / 4) + (height / 4));

        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1f);
        // This is the bottom-right corner, so both its right and bottom edges are outer edges with
        // 1.
        item.setBorderBottomPercent(1f);

        addView(item);
        items.add(item);
    }
}
