/*
 * Builds a thirteen-slot collage the same way, from the inherited width and height, with each slot
 * added as a child and to items in index order. A left block 3 * topWidth wide holds three top
 * slots, a middle band of two stacked pairs and two bottom slots. The column to its right holds
 * three stacked slots above a third bottom slot. The band and that column both end at height / 4 *
 * 3, where the bottom row starts.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Three slots across the top, a right column of three stacked slots, two stacked
 * pairs of slots in the middle and three slots along the bottom.
 */
public class TopStripLayout extends AbstractCollageLayout {

    public TopStripLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // topWidth is a third of 69% of the width, and 3 * topWidth is the left block's right
        // edge; with a 1080 by 1080 canvas, topWidth = 248, the block ends at 744 and topHeight =
        // 334.
        int topWidth = (int) (width * 0.69f / 3);
        int topHeight = (int) (height * 0.31f);

        // item is reused for each slot, and every instance is added to the view and to items
        // before the variable is reassigned. Border percentages are 1.00 on canvas edges, and
        // wherever two slots face each other their values add up to 1.00, such as this slot's 0.25
        // right against the next slot's 0.75 left.
        RoundedBorderView item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(topWidth, topHeight));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        item.setBorderLeftPercent(1.00f);
        item.setBorderTopPercent(1.00f);
        item.setBorderRightPercent(0.25f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(topWidth, topHeight));
        item.setCallback(itemSelectionListener);
        item.setX(topWidth);
        item.setY(0);
        item.setBorderLeftPercent(0.75f);
        item.setBorderTopPercent(1.00f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(topWidth, topHeight));
        item.setCallback(itemSelectionListener);
        item.setX(topWidth + topWidth);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.00f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        // x1 splits the middle band into left and right pairs; x2 below is 3 * topWidth - x1, so
        // the right pair ends at the block's edge, giving 421 and 323 in the example.
        int x1 = (int) (width * 0.39f);

        // height / 4 * 3 divides before multiplying, so with 1080 the band ends at 810, and h2 =
        // 810 - 334 - 270 = 206.
        int h1 = height / 4;
        int h2 = (height / 4 * 3 - topHeight) - h1;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(x1, h2));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(topHeight);
        item.setBorderLeftPercent(1.00f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        // h3 is the rest of the band, which works out to h1, height / 4, so the left pair ends
        // exactly at height / 4 * 3.
        int h3 = height / 4 * 3 - topHeight - h2;

        item.setLayoutParams(new FrameLayout.LayoutParams(x1, h3));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(topHeight + h2);
        item.setBorderLeftPercent(1.00f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        int x2 = (topWidth * 2 + topWidth) - x1;
        // h4 is a quarter of the height and h5 is the rest of the band, so the right pair ends on
        // the same line with its split staggered: 270 over 206 against the left pair's 206 over
        // 270.
        int h4 = (int) (height * 0.25f);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(x2, h4));
        item.setCallback(itemSelectionListener);
        item.setX(x1);
        item.setY(topHeight);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);

        int h5 = (topHeight + h2 + h3) - topHeight - h4;

        item.setLayoutParams(new FrameLayout.LayoutParams(x2, h5));
        item.setCallback(itemSelectionListener);
        item.setX(x1);
        item.setY(topHeight + h4);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.75f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // x3 is the width left of the block, 1080 - 744 = 336 in the example; this column starts
        // at y = 0, beside the top row.
        int x3 = width - topWidth - topWidth - topWidth;
        int h6 = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(x3, h6));
        item.setCallback(itemSelectionListener);
        item.setX(topWidth + topWidth + topWidth);
        item.setY(0);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(1.00f);
        item.setBorderRightPercent(1.00f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        int h7 = height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(x3, h7));
        item.setCallback(itemSelectionListener);
        item.setX(topWidth + topWidth + topWidth);
        item.setY(h6);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1.00f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        // topHeight + h2 + h3 equals height / 4 * 3, so h8 makes this column end on the band's
        // line; with 1080 all three slots are 270 tall.
        int h8 = (topHeight + h2 + h3) - h6 - h7;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(x3, h8));
        item.setCallback(itemSelectionListener);
        item.setX(topWidth + topWidth + topWidth);
        item.setY(h6 + h7);
        item.setBorderLeftPercent(0.25f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1.00f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        // x5 below is 3 * topWidth - x4, so the first two bottom slots end at the block's edge; in
        // the example they are 302 and 442 wide.
        int x4 = (int) (width * 0.28f);

        // h9 is everything below height / 4 * 3, so the bottom row reaches the canvas bottom: 270
        // in the example.
        int h9 = height - topHeight - h3 - h2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(x4, h9));
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(topHeight + h2 + h3);
        item.setBorderLeftPercent(1.00f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        int x5 = (topWidth * 2 + topWidth) - x4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        item.setLayoutParams(new FrameLayout.LayoutParams(x5, h9));
        item.setCallback(itemSelectionListener);
        item.setX(x4);
        item.setY(topHeight + h2 + h3);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // width - x4 - x5 equals x3, and h6 + h7 + h8 equals the band's end, so the last slot sits
        // directly under the right column at its width, 336 by 270 in the example.
        item.setLayoutParams(new FrameLayout.LayoutParams(width - x4 - x5, height - h6 - h7 - h8));
        item.setCallback(itemSelectionListener);
        item.setX(x4 + x5);
        item.setY(h6 + h7 + h8);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1f);
        item.setBorderBottomPercent(1f);
        addView(item);
        items.add(item);
    }
}
