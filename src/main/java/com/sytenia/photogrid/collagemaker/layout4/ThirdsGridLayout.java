/*
 * Divides the collage area into three columns of thirteen photo cells. The left column has three
 * equal rows of 0.22 of the height plus a taller bottom row. The middle column has a top cell over
 * a 2×2 block. The right column repeats the left column's row heights in a different order. Sizes
 * derive from the inherited width and height fields. Cells that take the remainder absorb int
 * truncation so each column fills the height. Each cell is added to the view and to the inherited
 * items list in the same order.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout extends AbstractCollageLayout {

    public ThirdsGridLayout(Context context) {
        super(context);
    }

    /**
     * Builds every cell the same way: size, MATRIX scale type, shared selection callback, absolute
     * x/y, per-side border fractions, then addView and items.add. Several later sizes reuse
     * earlier locals (height4, height5, width6), so steps must stay in this order. Worked example:
     * width 1000, height 1000.
     */
    @Override
    public void layoutItems() {
        int width1 = width / 3;
        // Leaves 0.34 of the height for one tall row and splits the rest in three: (1000 − 340) /
        // 3 = 220. width1 is 1000 / 3 = 333.
        int height1 = (int) ((height - 0.34F * height) / 3.0F);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(width1, height1);
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(params1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Outer canvas sides get 1; a shared side gets a fraction that adds to 1 with its
        // neighbour's, e.g. bottom 0.25 here against cell 2's top 0.75.
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(0.33F);
        item1.setBorderBottomPercent(0.25F);
        addView(item1);
        items.add(item1);

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(width1, height1);
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(params2);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(height1);
        item2.setBorderLeftPercent(1.0F);
        item2.setBorderTopPercent(0.75F);
        item2.setBorderRightPercent(0.33F);
        item2.setBorderBottomPercent(0.5F);
        addView(item2);
        items.add(item2);

        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(width1, height1);
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(params3);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(height1 + height1);
        item3.setBorderLeftPercent(1.0F);
        item3.setBorderTopPercent(0.5F);
        item3.setBorderRightPercent(0.33F);
        item3.setBorderBottomPercent(0.75F);
        addView(item3);
        items.add(item3);

        // By subtraction, so the left column ends exactly at the bottom: 1000 − 660 = 340.
        int height4 = height - height1 - height1 - height1;
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(width1, height4);
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(params4);
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(height1 + height1 + height1);
        item4.setBorderLeftPercent(1.0F);
        item4.setBorderTopPercent(0.25F);
        item4.setBorderRightPercent(0.33F);
        item4.setBorderBottomPercent(1.0F);
        addView(item4);
        items.add(item4);

        int width5 = width / 3;
        // Mirrors the middle column on height4: 1000 − 2 × 340 = 320 for the top cell, leaving 680
        // for the 2×2 block below.
        int height5 = height - height4 * 2;
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(width5, height5);
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(params5);
        item5.setCallback(itemSelectionListener);
        item5.setX(width1);
        item5.setY(0);
        item5.setBorderLeftPercent(0.67F);
        item5.setBorderTopPercent(1.0F);
        item5.setBorderRightPercent(0.67F);
        item5.setBorderBottomPercent(0.33F);
        addView(item5);
        items.add(item5);

        // The block's left half is 333 / 2 = 166. width7 takes the remaining 167, so an odd column
        // width goes to the right-hand cells.
        int width6 = width5 / 2;
        // The upper block row gets half of 680, which is 340. Cells 8 and 9 take height − height5
        // − height6, which absorbs any odd pixel.
        int height6 = (height - height5) / 2;
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(width6, height6);
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(params6);
        item6.setCallback(itemSelectionListener);
        item6.setX(width1);
        item6.setY(height5);
        item6.setBorderLeftPercent(0.67F);
        item6.setBorderTopPercent(0.67F);
        item6.setBorderRightPercent(0.5F);
        item6.setBorderBottomPercent(0.67F);
        addView(item6);
        items.add(item6);

        int width7 = width5 - width6;
        int height7 = (height - height5) / 2;
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(width7, height7);
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(params7);
        item7.setCallback(itemSelectionListener);
        item7.setX(width1 + width6);
        item7.setY(height5);
        item7.setBorderLeftPercent(0.5F);
        item7.setBorderTopPercent(0.67F);
        item7.setBorderRightPercent(0.67F);
        item7.setBorderBottomPercent(0.67F);
        addView(item7);
        items.add(item7);

        int width8 = width6;
        int height8 = height - height5 - height6;
        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(width8, height8);
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(params8);
        item8.setCallback(itemSelectionListener);
        item8.setX(width1);
        item8.setY(height5 + height6);
        item8.setBorderLeftPercent(0.67F);
        item8.setBorderTopPercent(0.33F);
        item8.setBorderRightPercent(0.5F);
        item8.setBorderBottomPercent(1.0F);
        addView(item8);
        items.add(item8);

        int width9 = width7;
        int height9 = height - height5 - height6;
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(width9, height9);
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(params9);
        item9.setCallback(itemSelectionListener);
        item9.setX(width1 + width6);
        item9.setY(height5 + height6);
        item9.setBorderLeftPercent(0.5F);
        item9.setBorderTopPercent(0.33F);
        item9.setBorderRightPercent(0.67F);
        item9.setBorderBottomPercent(1);
        addView(item9);
        items.add(item9);

        // The right column takes the leftover width so it reaches the edge: 1000 − 333 − 333 =
        // 334.
        int width10 = width - width1 - width5;
        int height10 = height1;
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(width10, height10);
        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(params10);
        item10.setCallback(itemSelectionListener);
        item10.setX(width1 + width5);
        item10.setY(0);
        item10.setBorderLeftPercent(0.33F);
        item10.setBorderTopPercent(1.0F);
        item10.setBorderRightPercent(1.0F);
        item10.setBorderBottomPercent(0.25F);
        addView(item10);
        items.add(item10);

        // Unlike the left column, the tall row (height4, 340) is second here, spanning y 220 to
        // 560.
        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(width - width1 - width5, height4);
        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(params11);
        item11.setCallback(itemSelectionListener);
        item11.setX(width1 + width5);
        item11.setY(height1);
        item11.setBorderLeftPercent(0.33F);
        item11.setBorderTopPercent(0.75F);
        item11.setBorderRightPercent(1.0F);
        item11.setBorderBottomPercent(0.5F);
        addView(item11);
        items.add(item11);

        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams(width - width1 - width5, height1);
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        item12.setLayoutParams(params12);
        item12.setCallback(itemSelectionListener);
        // Same x as cells 10 and 11, because width6 + width7 equals width5 (666).
        item12.setX(width1 + width6 + width7);
        item12.setY(height1 + height4);
        item12.setBorderLeftPercent(0.33F);
        item12.setBorderTopPercent(0.5F);
        item12.setBorderRightPercent(1.0F);
        item12.setBorderBottomPercent(0.75F);
        addView(item12);
        items.add(item12);

        // The remainder, so the right column fills the height: 1000 − 220 − 340 − 220 = 220.
        FrameLayout.LayoutParams params13 = new FrameLayout.LayoutParams(width - width1 - width5, height - height1 - height4 - height1);
        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        item13.setLayoutParams(params13);
        item13.setCallback(itemSelectionListener);
        item13.setX(width1 + width6 + width7);
        item13.setY(height1 + height4 + height1);
        item13.setBorderLeftPercent(0.33F);
        item13.setBorderTopPercent(0.25F);
        item13.setBorderRightPercent(1);
        item13.setBorderBottomPercent(1);
        addView(item13);
        items.add(item13);
    }
}
