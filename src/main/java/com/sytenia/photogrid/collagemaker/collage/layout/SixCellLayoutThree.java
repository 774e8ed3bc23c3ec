/*
 * Builds a six-photo collage as three columns, each split into a top and a bottom cell. The split
 * falls at two thirds of the height in the left column, at half in the middle and at one third on
 * the right. Each cell is a RoundedBorderView that is sized by FrameLayout params, placed with
 * setX/setY and wired to the shared selection listener. Each is added to the view tree and to
 * items in creation order.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Dynamic Six Cell Layout Three
 */
public class SixCellLayoutThree extends AbstractCollageLayout {

    public SixCellLayoutThree(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // item 0
        int width0 = width / 3;
        // height0 is height minus a third, so the division remainder goes to the tall top cell;
        // with height 1000, item0 is 667 tall and item1 below it is 333.
        int height0 = height - height / 3;
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(width0, height0));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // Edges on the collage boundary get 1; inner edges get 0.33, 0.5 or 0.67 depending on the
        // cell's column and row.
        item0.setBorderLeftPercent(1);
        item0.setBorderTopPercent(1);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.5f);
        addView(item0);
        items.add(item0);
        
        // item 1
        int width1 = width / 3;
        int height1 = height - height0;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(height0);
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(0.5f);
        item1.setBorderRightPercent(0.33f);
        item1.setBorderBottomPercent(1);
        addView(item1);
        items.add(item1);
        
        // item 2
        int width2 = width / 3;
        // The middle column splits at height / 2 and item3 takes height - height2, so an odd
        // height such as 901 gives 450 on top and 451 below.
        int height2 = height / 2;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(width0);
        item2.setY(0);
        item2.setBorderLeftPercent(0.67f);
        item2.setBorderTopPercent(1);
        item2.setBorderRightPercent(0.67f);
        item2.setBorderBottomPercent(0.5f);
        addView(item2);
        items.add(item2);
        
        // item 3
        int width3 = width / 3;
        int height3 = height - height2;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item3.setCallback(itemSelectionListener);
        item3.setX(width0);
        item3.setY(height2);
        item3.setBorderLeftPercent(0.67f);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.67f);
        item3.setBorderBottomPercent(1);
        addView(item3);
        items.add(item3);
        
        // item 4
        int width4 = width - width0 - width2;
        // The right column takes width minus both other columns, absorbing the remainder: width
        // 1000 gives columns of 333, 333 and 334.
        int height4 = height / 3;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
        item4.setCallback(itemSelectionListener);
        item4.setX(width0 + width2);
        item4.setY(0);
        item4.setBorderLeftPercent(0.33f);
        item4.setBorderTopPercent(1);
        item4.setBorderRightPercent(1);
        item4.setBorderBottomPercent(0.5f);
        addView(item4);
        items.add(item4);
        
        // item 5
        int width5 = width - width0 - width2;
        // item5 starts where item4 ends, at height / 3, and takes the rest: 600 of a 900 height.
        int height5 = height - height4;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(width5, height5));
        item5.setCallback(itemSelectionListener);
        item5.setX(width0 + width2);
        item5.setY(height4);
        item5.setBorderLeftPercent(0.33f);
        item5.setBorderTopPercent(0.5f);
        item5.setBorderRightPercent(1);
        item5.setBorderBottomPercent(1);
        addView(item5);
        items.add(item5);
    }
}
