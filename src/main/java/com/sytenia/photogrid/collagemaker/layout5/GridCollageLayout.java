/*
 * Builds a fixed fourteen-cell collage by creating RoundedBorderView children at absolute
 * positions computed from the inherited width and height. Band and column sizes are integer
 * quarters of the frame. The cells at the right edge and in the middle band are sized as whatever
 * is left, so the cells tile the frame with no gaps even when the size doesn't divide evenly.
 * Every cell gets matrix scaling and the shared itemSelectionListener, and is both added as a
 * child view and appended to items. So the order of items is the creation order: top, middle, then
 * bottom band, left to right, with the upper half of a split cell before its lower half. width and
 * height must already hold the frame size when layoutItems runs; while they are 0, every cell is
 * zero-sized.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * A collage layout that adds no state of its own; all of its work is in layoutItems.
 */
public class GridCollageLayout extends AbstractCollageLayout {

    public GridCollageLayout(Context context) {
        super(context);
    }

    /**
     * Only adds: nothing here removes earlier children or items entries, so each call appends
     * fourteen more cells on top of any already present.
     */
    @Override
    public void layoutItems() {
        // Fourteen cells on a quarter grid: the two right columns of the top row
        // and the left column of the bottom row are split in half, the middle
        // band holds a double-width cell.
        RoundedBorderView item;

        // Height of the top band; the bottom band also ends up this tall, and the middle band
        // absorbs any rounding.
        int toolbarHeight;

        int w1, h1, x1, y1;

        // Quarter of the height, rounded down. With height 1001 this gives 250, so the middle band
        // is 1001 - 500 = 501 and the bottom band 1001 - 250 - 501 = 250.
        toolbarHeight = height / 4;
        // The three left columns are each width / 4. The right column is computed as width - w1 -
        // w2 - w3, so it takes the remainder: width 1003 gives 250, 250, 250 and 253.
        w1 = width / 4;
        x1 = 0;
        y1 = 0;
        h1 = toolbarHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w1, h1));
        item.setCallback(itemSelectionListener);
        item.setX(x1);
        item.setY(y1);
        // Sides on the outer frame use 1.0. On every shared edge, the values of the two
        // neighbouring cells sum to 1.0: here right 0.25 against the next cell's left 0.75, and
        // the top band's bottom 0.33 against the middle band's top 0.67. Keep that pairing when
        // moving an edge.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.33f);
        this.addView(item);
        this.items.add(item);

        int w2, h2, x2, y2;
        w2 = width / 4;
        x2 = w1;
        y2 = 0;
        h2 = toolbarHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w2, h2));
        item.setCallback(itemSelectionListener);
        item.setX(x2);
        item.setY(y2);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.33f);
        this.addView(item);
        this.items.add(item);

        int w3, h3, x3, y3;
        w3 = width / 4;
        x3 = w1 + w2;
        y3 = 0;
        // The third column of the top band is split. The upper half is toolbarHeight / 2 rounded
        // down and the lower half takes toolbarHeight - h3, so a 251-pixel band splits into 125
        // and 126.
        h3 = toolbarHeight / 2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w3, h3));
        item.setCallback(itemSelectionListener);
        item.setX(x3);
        item.setY(y3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.75f);
        // The split edge inside the top band pairs 0.165 here with 0.835 on the lower half's top.
        item.setBorderBottomPercent(0.165f);
        this.addView(item);
        this.items.add(item);
        int w4, h4, x4, y4;
        w4 = w3;
        x4 = w1 + w2;
        y4 = h3;
        h4 = toolbarHeight - h3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w4, h4));
        item.setCallback(itemSelectionListener);
        item.setX(x4);
        item.setY(y4);

        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.835f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.33f);
        this.addView(item);
        this.items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column repeats the same split, reusing h3 and h4 so its halves line up with
        // the third column's halves.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w2 - w3, h3));
        item.setCallback(itemSelectionListener);
        item.setX(w1 + w2 + w3);
        item.setY(0);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.165f);
        this.addView(item);
        this.items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(width - w1 - w2 - w3, h4));
        item.setCallback(itemSelectionListener);
        item.setX(w1 + w2 + w3);
        item.setY(h3);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.835f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.33f);
        this.addView(item);
        this.items.add(item);


        int h5, w5, y5, h6, w6, x6, h7, w7, y7, h8, w8, x8, y8, h9, w9, x9, y9, h10, w10, x10, y10, h11, w11, x11, y11;
        // The middle band starts at toolbarHeight and is the height minus two quarter bands. w7 is
        // captured now because w5 is reassigned after the first middle cell is built.
        h5 = height - toolbarHeight * 2;
        y5 = toolbarHeight;
        w5 = w1;
        w7 = w1;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(y5);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.67f);
        this.addView(item);
        this.items.add(item);

        // w5 becomes the double width w2 + w3 for the centre cell. x6 = w1 + w2 + w3 puts the
        // right middle cell under the right column above.
        w5 = w2 + w3;
        x6 = w5 + w1;
        w6 = width - w1 - w2 - w3;
        h6 = h5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w5, h5));
        item.setCallback(itemSelectionListener);
        item.setX(w1);
        item.setY(y5);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.67f);
        this.addView(item);
        this.items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w6, h6));
        item.setCallback(itemSelectionListener);
        item.setX(x6);
        // y4 + h4 is h3 + (toolbarHeight - h3), which is toolbarHeight, so this cell's top aligns
        // with the other two middle cells.
        item.setY(y4 + h4);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.67f);
        this.addView(item);
        this.items.add(item);
        // The bottom band's left column is split in two. y7 = toolbarHeight + h5 is the band's
        // top, and h7 is half the band rounded down, e.g. 125 of a 250-pixel band.
        h7 = (height - toolbarHeight - h5) / 2;
        y7 = h5 + toolbarHeight;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w7, h7));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(y7);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.835f);
        this.addView(item);
        this.items.add(item);

        // h8 takes what is left of the band after h7, so y8 + h8 always equals height.
        h8 = height - toolbarHeight - h5 - h7;
        y8 = y7 + h7;
        w8 = w7;
        x8 = 0;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w8, h8));
        item.setCallback(itemSelectionListener);
        item.setX(x8);
        item.setY(y8);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.165f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);
        // The other bottom cells span the whole band, starting at y7 beside the upper left half.
        h9 = height - toolbarHeight - h5;
        y9 = y7;
        w9 = w2;
        x9 = w1;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w9, h9));
        item.setCallback(itemSelectionListener);
        item.setX(x9);
        item.setY(y9);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);
        // h3 + h4 equals toolbarHeight, so h10 is the same full bottom band as h9, and y10 is the
        // band's top.
        h10 = height - h4 - h3 - h5;
        y10 = y4 + h4 + h5;
        w10 = w3;
        x10 = w1 + w2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w10, h10));
        item.setCallback(itemSelectionListener);
        item.setX(x10);
        item.setY(y10);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);
        h11 = height - h4 - h3 - h5;
        y11 = y4 + h4 + h5;
        w11 = width - w1 - w2 - w3;
        x11 = w1 + w2 + w3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(w11, h11));
        item.setCallback(itemSelectionListener);
        item.setX(x11);
        item.setY(y11);
        // Last cell: it takes the leftover width and uses 1.0 on its right and bottom outer sides.
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        this.addView(item);
        this.items.add(item);
    }

}
