/*
 * Builds a fixed fourteen-cell collage of RoundedBorderView children, placed at absolute
 * coordinates derived from the inherited width and height. The left three quarters of the width
 * form a quarter grid. It has a top row of three cells and a left column of two quarter-height
 * cells. Beside them sits one centre cell two columns wide and two rows tall, with a bottom row of
 * three below. The right column is instead cut into five rows by a running offset, so its
 * horizontal edges follow fifths while the left area follows quarters. The last cell in each
 * direction takes the rounding remainder, so the cells reach the right and bottom edges. Every
 * cell gets matrix scaling and itemSelectionListener and is added both as a child and to items, in
 * creation order. That order is the left area first, then the right column from top to bottom.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * A collage layout with no state of its own; layoutItems does all the work.
 */
public class MosaicCollageLayout extends AbstractCollageLayout {

    public MosaicCollageLayout(Context context) {
        super(context);
    }

    /**
     * Only adds views and items entries and removes nothing, so each call appends fourteen more
     * cells.
     */
    @Override
    public void layoutItems() {
        // Three quarter-width columns on the left around a double-size centre
        // cell, and a right column split into five rows.
        RoundedBorderView item;

        // bodyHeight and bottomHeight are both height / 4 rounded down. The bottom row's real
        // height is computed later as the remainder, so height 1003 gives rows of 250, 250, 250
        // and 253.
        int bodyHeight = height / 4;
        int bottomHeight;

        int w1, h1, x1, y1;

        bottomHeight = height / 4;
        // Each left column is width / 4. The right column gets width - w1 - w2 - w3, so width 1003
        // gives 250, 250, 250 and 253.
        w1 = width / 4;
        x1 = 0;
        y1 = 0;
        h1 = bodyHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        item.setCallback(itemSelectionListener);
        item.setX(x1);
        item.setY(y1);
        // Outer sides use 1.0. Where two cells share an edge, their values sum to 1.0: this cell's
        // right 0.25 against the next cell's left 0.75, or its bottom 0.25 against the 0.75 top of
        // the cell below.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.25f);
        this.addView(item);
        this.items.add(item);

        int w2, h2, x2, y2;
        w2 = width / 4;
        x2 = w1;
        y2 = 0;
        h2 = bodyHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        item.setCallback(itemSelectionListener);
        item.setX(x2);
        item.setY(y2);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.25f);
        this.addView(item);
        this.items.add(item);

        int w3, h3, x3, y3;
        w3 = width / 4;
        x3 = w1 + w2;
        y3 = 0;
        h3 = bodyHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        item.setCallback(itemSelectionListener);
        item.setX(x3);
        item.setY(y3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.25f);
        this.addView(item);
        this.items.add(item);

        int h4, w4, y4, h5, w5, x5, y5;
        // h4 and h5 are the two quarter-height rows of the left column; y5 stacks the second row
        // directly under the first.
        h4 = height / 4;

        y4 = bodyHeight;
        w4 = w1;

        w5 = w1;
        h5 = bottomHeight;
        y5 = bodyHeight + h4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(y4);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.25f);
        // The edge between the two left-column cells pairs 0.5 with 0.5.
        item.setBorderBottomPercent(0.5f);
        this.addView(item);
        this.items.add(item);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(y5);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.75f);
        this.addView(item);
        this.items.add(item);

        // h5, w5 and y5 are reused for the centre cell: two rows tall (h4 + bottomHeight), two
        // columns wide (w2 + w3), with its top at h1. From here on h5 holds the doubled height,
        // which the bottom-row formulas depend on.
        h5 = h4 + h5;
        w5 = w2 + w3;
        y5 = h1;
        x5 = w1;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        item.setCallback(itemSelectionListener);
        item.setX(x5);
        item.setY(y5);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.75f);
        this.addView(item);
        this.items.add(item);

        int h7, w7, x7, y7, h8, w8, x8, y8, h9, w9, x9, y9;
        // h7 = height - h1 - h5 gives the bottom row whatever the three quarter rows leave. y7 =
        // y4 + h5 equals h1 + h5, the same top as y8 and y9.
        h7 = height - h1 - h5;
        y7 = y4 + h5;
        w7 = w1;
        x7 = 0;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w7, h7));
        item.setCallback(itemSelectionListener);
        item.setX(x7);
        item.setY(y7);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);

        // The middle and right bottom cells share that height and top; their x values follow the
        // column widths of the top row.
        h8 = height - h1 - h5;
        y8 = y5 + h5;
        w8 = w2;
        x8 = w1;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        item.setCallback(itemSelectionListener);
        item.setX(x8);
        item.setY(y8);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);
        h9 = height - h1 - h5;
        y9 = y5 + h5;
        w9 = w3;
        x9 = w1 + w2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        item.setCallback(itemSelectionListener);
        item.setX(x9);
        item.setY(y9);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);

        int h10, w10, x10, y10;
        // dis is the running top offset down the right column; each row's height is added to it
        // after that row is built.
        int dis;
        dis = 0;
        // The right column uses fifths instead of quarters. Its width is the leftover width - w1 -
        // w2 - w3, and each of the four upper rows is height / 5 rounded down.
        h10 = height / 5;
        w10 = width - w1 - w2 - w3;
        x10 = w1 + w2 + w3;
        y10 = dis;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w10, h10));
        item.setCallback(itemSelectionListener);
        item.setX(x10);
        item.setY(y10);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        // Going down the right column, the shared edges pair 0.2/0.8, 0.4/0.6, 0.6/0.4 and
        // 0.8/0.2, each pair summing to 1.0.
        item.setBorderBottomPercent(0.2f);
        this.addView(item);
        this.items.add(item);


        dis = dis + h10;
        int h11, w11, x11, y11;
        h11 = height / 5;
        w11 = width - w1 - w2 - w3;
        x11 = w1 + w2 + w3;
        y11 = dis;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w11, h11));
        item.setCallback(itemSelectionListener);
        item.setX(x11);
        item.setY(y11);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.8f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.4f);
        this.addView(item);
        this.items.add(item);

        dis = dis + h11;

        int h12, w12, x12, y12;
        h12 = height / 5;
        w12 = width - w1 - w2 - w3;
        x12 = w1 + w2 + w3;
        y12 = dis;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w12, h12));
        item.setCallback(itemSelectionListener);
        item.setX(x12);
        item.setY(y12);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.6f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.6f);
        this.addView(item);
        this.items.add(item);

        int h13, w13, x13, y13;
        // Advancing by h11 gives the same offset as h12 would, since both are height / 5.
        dis = dis + h11;
        h13 = height / 5;
        w13 = width - w1 - w2 - w3;
        x13 = w1 + w2 + w3;
        y13 = dis;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w13, h13));
        item.setCallback(itemSelectionListener);
        item.setX(x13);
        item.setY(y13);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.4f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.8f);
        this.addView(item);
        this.items.add(item);
        dis = dis + h13;

        int h14, w14, x14, y14;
        // The last row takes whatever remains after four fifths, so the column ends exactly at
        // height: height 1003 gives four rows of 200 and a last row of 203.
        h14 = height - dis;
        w14 = width - w1 - w2 - w3;
        x14 = w1 + w2 + w3;
        y14 = dis;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w14, h14));
        item.setCallback(itemSelectionListener);
        item.setX(x14);
        item.setY(y14);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.2f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);
    }
}
