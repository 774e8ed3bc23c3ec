/*
 * Lays out six picture cells in three rows of two. The top two rows split two-thirds/one-third,
 * and the bottom row flips to one-third/two-thirds. Row height is height/3 rounded down, and the
 * bottom row takes the remainder so the rows always fill the height. Cells are RoundedBorderViews
 * placed at absolute x/y from the inherited width and height. Each is added as a child and
 * appended to items row by row, left then right, and all share itemSelectionListener. On each
 * shared edge, the two cells' border percentages add up to 1.0.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * This layout contains 6 rectangles
 * 2 columns and 3 rows
 */
public class TwoByThreeLayout extends AbstractCollageLayout {

    public TwoByThreeLayout(Context context) {
        super(context);

    }

    @Override
    public void layoutItems() {
        // The two-thirds point, taken as width minus a third. Width 1000 gives 1000 - 333 = 667,
        // so the left cells are 667 wide and the right cells are 333 wide at x 667.
        final int VERTICAL_SPLIT = width - width / 3;
        final int HORIZONTAL_SPLIT = height / 3;
        // [Top Left]
        RoundedBorderView tl = new RoundedBorderView(getContext());
        tl.setScaleType(ImageView.ScaleType.MATRIX);
        tl.setLayoutParams(new FrameLayout.LayoutParams(VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        tl.setCallback(itemSelectionListener);
        tl.setX(0f);
        tl.setY(0f);
        tl.setBorderLeftPercent(1.0f);
        tl.setBorderTopPercent(1.0f);
        // In every row, a right of 0.5 pairs with the neighbour's left of 0.5.
        tl.setBorderRightPercent(0.50f);
        // A bottom of 0.33 pairs with 0.67 on the center row's top, and the center row's bottom of
        // 0.67 pairs with 0.33 on the bottom row's top.
        tl.setBorderBottomPercent(0.33f);

        addView(tl);
        items.add(tl);

        // [Top Right]
        RoundedBorderView tr = new RoundedBorderView(getContext());
        tr.setScaleType(ImageView.ScaleType.MATRIX);
        tr.setLayoutParams(new FrameLayout.LayoutParams(width - VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        tr.setCallback(itemSelectionListener);
        tr.setX(VERTICAL_SPLIT);
        tr.setY(0f);
        tr.setBorderLeftPercent(0.5f);
        tr.setBorderTopPercent(1.0f);
        tr.setBorderRightPercent(1.0f);
        tr.setBorderBottomPercent(0.33f);
        addView(tr);
        items.add(tr);
        // [Center Left]
        RoundedBorderView cl = new RoundedBorderView(getContext());
        cl.setScaleType(ImageView.ScaleType.MATRIX);
        cl.setLayoutParams(new FrameLayout.LayoutParams(VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        cl.setCallback(itemSelectionListener);
        cl.setX(0f);
        cl.setY(HORIZONTAL_SPLIT);
        cl.setBorderLeftPercent(1.0f);
        cl.setBorderTopPercent(0.67f);
        cl.setBorderRightPercent(0.5f);
        cl.setBorderBottomPercent(0.67f);
        addView(cl);
        items.add(cl);

        // [Center Right]
        RoundedBorderView cr = new RoundedBorderView(getContext());
        cr.setScaleType(ImageView.ScaleType.MATRIX);
        cr.setLayoutParams(new FrameLayout.LayoutParams(width - VERTICAL_SPLIT, HORIZONTAL_SPLIT));
        cr.setCallback(itemSelectionListener);
        cr.setX(VERTICAL_SPLIT);
        cr.setY(HORIZONTAL_SPLIT);
        cr.setBorderLeftPercent(0.5f);
        cr.setBorderTopPercent(0.67f);
        cr.setBorderRightPercent(1.0f);
        cr.setBorderBottomPercent(0.67f);
        addView(cr);
        items.add(cr);
        // [Bottom Left]
        RoundedBorderView bl = new RoundedBorderView(getContext());
        bl.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom row narrows the left cell to width/3 and takes the height left after two
        // rows. Height 1000 gives 334 here, against 333 for the rows above.
        bl.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - HORIZONTAL_SPLIT - HORIZONTAL_SPLIT));
        bl.setCallback(itemSelectionListener);
        bl.setX(0f);
        bl.setY(HORIZONTAL_SPLIT + HORIZONTAL_SPLIT);
        bl.setBorderLeftPercent(1.0f);
        bl.setBorderTopPercent(0.33f);
        bl.setBorderRightPercent(0.5f);
        bl.setBorderBottomPercent(1.0f);
        addView(bl);
        items.add(bl);

        // [Bottom right]
        RoundedBorderView br = new RoundedBorderView(getContext());
        br.setScaleType(ImageView.ScaleType.MATRIX);
        // Starting at width/3 with width - width/3 ends this cell exactly at width. For width 1000
        // it is 667 pixels wide at x 333.
        br.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3, height - HORIZONTAL_SPLIT - HORIZONTAL_SPLIT));
        br.setCallback(itemSelectionListener);
        br.setX(width / 3);
        br.setY(HORIZONTAL_SPLIT + HORIZONTAL_SPLIT);
        br.setBorderLeftPercent(0.5f);
        br.setBorderTopPercent(0.33f);
        br.setBorderRightPercent(1.0f);
        br.setBorderBottomPercent(1.0f);
        addView(br);
        items.add(br);


    }

}
