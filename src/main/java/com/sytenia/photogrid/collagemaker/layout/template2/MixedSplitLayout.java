/*
 * Lays out four RoundedBorderView tiles: two stacked on the left of the upper two thirds, one tall
 * tile filling the right of that upper block, and one full-width strip across the bottom.
 * layoutItems computes each size from the inherited width and height, positions the tile with
 * setX/setY, hooks it to itemSelectionListener, and then adds it as a child and appends it to
 * items in that order.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedSplitLayout extends AbstractCollageLayout {

    public MixedSplitLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {

        int halfWidth = width / 2;
        // With height 1000 each left tile is 1000 / 3 = 333 high, so the upper block is 666.
        int item1Height = height / 3;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(halfWidth, item1Height);
        item1.setLayoutParams(params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        item1.setBorderLeftPercent(1.000f);
        item1.setBorderTopPercent(1.000f);
        item1.setBorderRightPercent(0.500f);
        item1.setBorderBottomPercent(0.330f);

        addView(item1);
        items.add(item1);

        int item2Height = height / 3;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // width / 2 is the same value as halfWidth, so both left tiles are equally wide.
        params = new FrameLayout.LayoutParams(width / 2, item2Height);
        item2.setLayoutParams(params);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(item1Height);

        item2.setBorderLeftPercent(1.000f);
        item2.setBorderTopPercent(0.670f);
        item2.setBorderRightPercent(0.500f);
        item2.setBorderBottomPercent(0.670f);

        addView(item2);
        items.add(item2);

        int topHeight = item1Height + item2Height;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The right tile spans the combined height of both left tiles, so its bottom lines up with
        // item2's; its width of width - halfWidth absorbs an odd pixel.
        params = new FrameLayout.LayoutParams(width - halfWidth, topHeight);
        item3.setLayoutParams(params);
        item3.setCallback(itemSelectionListener);
        item3.setX(halfWidth);
        item3.setY(0);

        item3.setBorderLeftPercent(0.500f);
        item3.setBorderTopPercent(1.000f);
        item3.setBorderRightPercent(1.000f);
        item3.setBorderBottomPercent(0.670f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom strip gets the remainder, 1000 - 666 = 334, so the tiles cover the container
        // with no gap.
        params = new FrameLayout.LayoutParams(width, height - item1Height - item2Height);
        item4.setLayoutParams(params);
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(topHeight);

        item4.setBorderLeftPercent(1.000f);
        // Its top 0.330 pairs with the 0.670 bottoms of item2 and item3, so each of these seams
        // sums to 1.000 like the other inner edges.
        item4.setBorderTopPercent(0.330f);
        item4.setBorderRightPercent(1.000f);
        item4.setBorderBottomPercent(1.000f);

        addView(item4);
        items.add(item4);
    }
}
