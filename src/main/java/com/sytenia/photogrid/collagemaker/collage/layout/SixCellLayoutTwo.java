/*
 * Builds a six-photo collage on a three-by-three grid. Five single cells fill the top row and the
 * left column, and a sixth covers the remaining two-by-two block at the bottom right. Each cell is
 * a RoundedBorderView that is sized by FrameLayout params, placed with setX/setY and wired to the
 * shared selection listener. Each is added to the view tree and to items in creation order.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Dynamic Six Cell Layout Two
 */
public class SixCellLayoutTwo extends AbstractCollageLayout {

    public SixCellLayoutTwo(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // item 0
        int width0 = width / 3;
        // Single cells are one third wide and high by integer division; the last cell in each row
        // or column is found by subtraction, so width 1000 gives 333, 333 and 334.
        int height0 = height / 3;
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(width0, height0));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // Boundary edges get 1 and inner edges 0.33 or 0.67, the same rule every cell below
        // follows.
        item0.setBorderLeftPercent(1);
        item0.setBorderTopPercent(1);
        item0.setBorderRightPercent(0.33f);
        item0.setBorderBottomPercent(0.33f);
        addView(item0);
        items.add(item0);
        
        // item 1
        int width1 = width / 3;
        int height1 = height / 3;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        item1.setCallback(itemSelectionListener);
        item1.setX(width0);
        item1.setY(0);
        item1.setBorderLeftPercent(0.67f);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(0.67f);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);
        
        // item 2
        int width2 = width - width0 - width1;
        // item2 closes the top row: width - width0 - width1 with width 900 is 300, placed at x
        // 600.
        int height2 = height / 3;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(width0 + width1);
        item2.setY(0);
        item2.setBorderLeftPercent(0.33f);
        item2.setBorderTopPercent(1);
        item2.setBorderRightPercent(1);
        item2.setBorderBottomPercent(0.33f);
        addView(item2);
        items.add(item2);
        
        // item 3
        int width3 = width0;
        // item3 and item4 continue the left column under item0, reusing its width.
        int height3 = height / 3;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(height0);
        item3.setBorderLeftPercent(1);
        item3.setBorderTopPercent(0.67f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(0.67f);
        addView(item3);
        items.add(item3);
        
        // item 4
        int width4 = width0;
        // item4 takes what is left below two thirds; height 1000 gives 1000 - 333 - 333 = 334,
        // placed at y 666.
        int height4 = height - height0 - height3;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(height3 + height0);
        item4.setBorderLeftPercent(1);
        item4.setBorderTopPercent(0.33f);
        item4.setBorderRightPercent(0.33f);
        item4.setBorderBottomPercent(1);
        addView(item4);
        items.add(item4);
        
        // item 5
        int width5 = width - width0;
        // item5 covers everything right of the left column and below the top row: on 900 by 900 it
        // is 600 by 600 at (300, 300).
        int height5 = height - height0;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(width5, height5));
        item5.setCallback(itemSelectionListener);
        item5.setX(width0);
        item5.setY(height0);
        item5.setBorderLeftPercent(0.67f);
        item5.setBorderTopPercent(0.67f);
        item5.setBorderRightPercent(1);
        item5.setBorderBottomPercent(1);
        addView(item5);
        items.add(item5);
    }
}
