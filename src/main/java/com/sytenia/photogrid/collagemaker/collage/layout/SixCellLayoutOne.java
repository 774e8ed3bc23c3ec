/*
 * Builds a six-photo collage inside the inherited width and height. One large cell covers the
 * top-left area, two thirds across and two thirds down. A column of two cells sits to its right,
 * and a row of three cells runs along the bottom. Each cell is a RoundedBorderView that gets its
 * size from FrameLayout params, its position from setX/setY and the shared selection listener.
 * Each is added as a child and then appended to items, so item numbers match list positions.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Dynamic Six Cell Layout One
 */
public class SixCellLayoutOne extends AbstractCollageLayout {

    public SixCellLayoutOne(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Thirds come from integer division, and later cells are found by subtraction so the
        // remainders land in them and the cells tile the whole area; with width 1000, width / 3 is
        // 333 and width0 is 667.
        int width0 = width - width / 3;
        int height0 = height - height / 3;
        // item 0
        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(width0, height0));
        item0.setCallback(itemSelectionListener);
        item0.setX(0);
        item0.setY(0);
        // Edges on the collage boundary get 1 and edges shared with another cell get 0.67 or 0.33;
        // every cell below follows this pattern.
        item0.setBorderLeftPercent(1);
        item0.setBorderTopPercent(1);
        item0.setBorderRightPercent(0.67f);
        item0.setBorderBottomPercent(0.67f);
        addView(item0);
        items.add(item0);

        // item 1
        int width1 = width - width0;
        // item1 and item2 fill the column right of the big cell, width - width0 wide; item1 takes
        // the top third, 300 of a 900 height.
        int height1 = height / 3;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        item1.setCallback(itemSelectionListener);
        item1.setX(width0);
        item1.setY(0);
        item1.setBorderLeftPercent(0.33f);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(1);
        item1.setBorderBottomPercent(0.33f);
        addView(item1);
        items.add(item1);

        // item 2
        int height2 = height0 - height1;
        // item2 fills the rest of the big cell's height under item1: height0 600 minus height1 300
        // leaves 300, starting at y 300.
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width1, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(width0);
        item2.setY(height1);
        item2.setBorderLeftPercent(0.33f);
        item2.setBorderTopPercent(0.67f);
        item2.setBorderRightPercent(1);
        item2.setBorderBottomPercent(0.67f);
        addView(item2);
        items.add(item2);
        
        // item 3
        int width3 = width / 3;
        // The bottom row starts at y = height0 and takes the leftover height; with height 1000
        // that is 333 under a 667-tall top part.
        int height3 = height - height0;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(height0);
        item3.setBorderLeftPercent(1);
        item3.setBorderTopPercent(0.33f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(1);
        addView(item3);
        items.add(item3);
        
        // item 4 
        int width4 = width0 - width3;
        // item4 runs from the first bottom cell to the big cell's right edge, width0 - width3;
        // with width 1000 that is 667 - 333 = 334.
        int height4 = height - height0;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width4, height4));
        item4.setCallback(itemSelectionListener);
        item4.setX(width3);
        item4.setY(height0);
        item4.setBorderLeftPercent(0.67f);
        item4.setBorderTopPercent(0.33f);
        item4.setBorderRightPercent(0.67f);
        item4.setBorderBottomPercent(1);
        addView(item4);
        items.add(item4);
        
        // item 5 
        int width5 = width - width3 - width4;
        // width5 reduces to width - width0 and height5 to height - height0, so item5 sits under
        // the right column at (width0, height0) and closes the bottom-right corner exactly.
        int height5 = height - height1 - height2;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(width5, height5));
        item5.setCallback(itemSelectionListener);
        item5.setX(width3 + width4);
        item5.setY(height1 + height2);
        item5.setBorderLeftPercent(0.33f);
        item5.setBorderTopPercent(0.33f);
        item5.setBorderRightPercent(1);
        item5.setBorderBottomPercent(1);
        addView(item5);
        items.add(item5);
    }
}
