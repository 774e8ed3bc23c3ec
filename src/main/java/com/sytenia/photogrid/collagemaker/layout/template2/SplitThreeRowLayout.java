/*
 * Builds four RoundedBorderView tiles: a tall left tile and two stacked right tiles sharing the
 * upper two thirds, above one full-width bottom strip. layoutItems derives all sizes from the
 * inherited width and height and adds the tiles as children and to items in that order. The lower
 * right tile and the bottom strip are computed from item1Height so their edges stay level with it.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class SplitThreeRowLayout extends AbstractCollageLayout {
    public SplitThreeRowLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int halfWidth = width / 2;
        // Division happens before the multiply, so height 1000 gives 333 * 2 = 666, and height
        // 1001 also gives 666.
        int item1Height = height / 3 * 2;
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
        item1.setBorderBottomPercent(0.670f);

        addView(item1);
        items.add(item1);

        int item2Height = height / 3;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        // width - halfWidth takes the odd pixel: width 1081 gives 540 on the left and 541 on the
        // right.
        params = new FrameLayout.LayoutParams(width - halfWidth, item2Height);
        item2.setLayoutParams(params);
        item2.setCallback(itemSelectionListener);
        item2.setX(halfWidth);
        item2.setY(0);

        item2.setBorderLeftPercent(0.500f);
        item2.setBorderTopPercent(1.000f);
        item2.setBorderRightPercent(1.000f);
        item2.setBorderBottomPercent(0.330f);

        addView(item2);
        items.add(item2);

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower right tile fills from item2's bottom to item1's bottom, 666 - 333 = 333 for
        // height 1000, so its lower edge is level with item1's.
        params = new FrameLayout.LayoutParams(width - halfWidth, item1Height - item2Height);
        item3.setLayoutParams(params);
        item3.setCallback(itemSelectionListener);
        item3.setX(halfWidth);
        item3.setY(item2Height);

        item3.setBorderLeftPercent(0.500f);
        item3.setBorderTopPercent(0.670f);
        item3.setBorderRightPercent(1.000f);
        item3.setBorderBottomPercent(0.670f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom strip gets height - 666 = 334 for height 1000, absorbing both rounding
        // losses.
        params = new FrameLayout.LayoutParams(width, height - item1Height);
        item4.setLayoutParams(params);
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(item1Height);

        item4.setBorderLeftPercent(1.000f);
        item4.setBorderTopPercent(0.330f);
        item4.setBorderRightPercent(1.000f);
        item4.setBorderBottomPercent(1.000f);

        addView(item4);
        items.add(item4);

    }
}
