/*
 * Builds an eight-cell photo collage as three vertical columns holding 3, 2 and 3 cells, all sized
 * from the inherited width and height fields. layoutItems works out column widths and cell heights
 * with integer math and creates one RoundedBorderView per cell. It places each cell absolutely
 * with setX and setY, then adds it both as a child view and to items in creation order. Every cell
 * gets the same itemSelectionListener as its callback. Edges on the collage outline get border
 * percent 1.0, and edges shared with a neighbour get a fraction.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MosaicLayoutOne extends AbstractCollageLayout {
    public MosaicLayoutOne(Context context) {
        super(context);
    }

    /**
     * Expects width and height to hold the final size before it runs; if either is zero, every
     * cell gets zero size. It only adds views and entries and removes none.
     */
    @Override
    public void layoutItems() {
        // Left column: three stacked cells
        int one_height = (int)(this.width * 0.28f);
        // Each of the first two left cells is height/3 tall, and the third takes whatever is left,
        // so truncation leaves no gap: a height of 1000 gives 333, 333 and 334. The column width
        // is (int)(width*0.28f), which is 280 for a width of 1000.
        int one_height_with_border = height / 3;

        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(one_height,one_height_with_border));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // This cell is in the outer top-left corner, so its left and top are 1.0, while its right
        // and bottom, which touch neighbours, are 0.33.
        item0.setBorderLeftPercent(1.0f);
        item0.setBorderTopPercent(1.0f);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(one_height,one_height_with_border));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(one_height_with_border);
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(0.67f);
        item1.setBorderRightPercent(0.33f);
        item1.setBorderBottomPercent(0.67f);
        addView(item1);
        items.add(item1);

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // Height is height minus the two upper cells, so the bottom of the column lands exactly on
        // height.
        item2.setLayoutParams(new FrameLayout.LayoutParams(one_height,height-one_height_with_border-one_height_with_border));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(one_height_with_border + one_height_with_border);
        item2.setBorderLeftPercent(1.0f);
        item2.setBorderTopPercent(0.33f);
        item2.setBorderRightPercent(0.33f);
        item2.setBorderBottomPercent(1.0f);
        addView(item2);
        items.add(item2);


        // Middle column: two stacked cells
        int two_height = width - one_height - one_height;
        // The middle column takes width minus both side columns, 440 for a width of 1000. It
        // splits height in two, and the lower cell gets height - height/2 so odd heights still
        // fill: 999 gives 499 and 500.
        int two_height_with_boder = height / 2;

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(two_height,two_height_with_boder));
        item3.setCallback(itemSelectionListener);
        // Both middle cells start at x = one_height, directly after the left column.
        item3.setX(one_height);
        item3.setY(0);
        item3.setBorderLeftPercent(0.67f);
        item3.setBorderTopPercent(1.0f);
        item3.setBorderRightPercent(0.67f);
        item3.setBorderBottomPercent(0.5f);
        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(two_height,height-two_height_with_boder));
        item4.setCallback(itemSelectionListener);
        item4.setX(one_height);
        item4.setY(two_height_with_boder);
        item4.setBorderLeftPercent(0.67f);
        item4.setBorderTopPercent(0.5f);
        item4.setBorderRightPercent(0.67f);
        item4.setBorderBottomPercent(1.0f);
        addView(item4);
        items.add(item4);


        // Right column: three stacked cells
        int three_height_with_border = height / 3;

        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        // width - one_height - two_height works out to one_height, so the right column mirrors the
        // left one in width and starts at x = 720 for a width of 1000.
        item5.setLayoutParams(new FrameLayout.LayoutParams(width - one_height - two_height,three_height_with_border));
        item5.setCallback(itemSelectionListener);
        item5.setX(one_height + two_height);
        item5.setY(0);
        // The right column's inner left edge is 0.33 and its outer right edge is 1.0, the mirror
        // of the left column.
        item5.setBorderLeftPercent(0.33f);
        item5.setBorderTopPercent(1.0f);
        item5.setBorderRightPercent(1.0f);
        item5.setBorderBottomPercent(0.33f);
        addView(item5);
        items.add(item5);

        // This is the same value as three_height_with_border, and item7 subtracts both from
        // height, so the last right cell again absorbs the remainder.
        int four_height_with_border = height / 3;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(width - one_height - two_height,four_height_with_border));
        item6.setCallback(itemSelectionListener);
        item6.setX(one_height + two_height);
        item6.setY(three_height_with_border);
        item6.setBorderLeftPercent(0.33f);
        item6.setBorderTopPercent(0.67f);
        item6.setBorderRightPercent(1.0f);
        item6.setBorderBottomPercent(0.67f);
        addView(item6);
        items.add(item6);

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        // The remainder height here matches item2's in the left column, so the bottom edges of the
        // two side columns line up.
        item7.setLayoutParams(new FrameLayout.LayoutParams(width - one_height - two_height,height - three_height_with_border - four_height_with_border));
        item7.setCallback(itemSelectionListener);
        item7.setX(one_height + two_height);
        item7.setY(three_height_with_border + four_height_with_border);
        item7.setBorderLeftPercent(0.33f);
        item7.setBorderTopPercent(0.33f);
        item7.setBorderRightPercent(1.0f);
        item7.setBorderBottomPercent(1.0f);
        addView(item7);
        items.add(item7);
    }
}
