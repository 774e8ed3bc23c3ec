/*
 * Tiles a collage area into twelve image cells in three horizontal bands. Four cells run across
 * the top. The middle band has two stacked cells under the left pair, beside one band-tall cell
 * under each right cell. Four cells run across the bottom on the same column widths as the top.
 * layoutItems derives each size from fractions of the inherited width and height and from sizes
 * built before it, then creates a RoundedBorderView, gives it itemSelectionListener, adds it as a
 * child and adds it to items. The rightmost column and the bottom row take the remaining pixels,
 * so truncation leaves no gap at the far edges.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Only layoutItems is overridden; the cells are built the same way as in LayoutVariantA, on a grid
 * of rows instead of columns.
 */
public class LayoutVariantB extends AbstractCollageLayout {

    public LayoutVariantB(Context context) {
        super(context);
    }

    /**
     * Needs width and height already set; each block uses sizes computed in earlier blocks, so
     * their order matters.
     */
    @Override
    public void layoutItems() {
        int xpositon_item0 = 0;
        int ypositon_item0 =  0;
        // The two left columns share 44% of width: 440 / 2 = 220 each at width 1000.
        int width_item0 = (int) (width * 0.44f/2);
        // The middle band takes 35% of height and the top row half the rest: (1000 - 350) / 2 =
        // 325 at height 1000.
        int height_item0 = (int) ((height - height * 0.35f)/2);

        RoundedBorderView item0 = new RoundedBorderView(getContext());
        item0.setScaleType(ImageView.ScaleType.MATRIX);
        item0.setLayoutParams(new FrameLayout.LayoutParams(
                width_item0, height_item0));
        item0.setCallback(itemSelectionListener);
        item0.setX((float) (xpositon_item0));
        item0.setY((float) (ypositon_item0));

        // Outer edges get 1, and each inner edge is split so the two touching cells add up to 1:
        // right 0.25 against item1's left 0.75, bottom 0.33 against item4's top 0.67.
        item0.setBorderLeftPercent(1f);
        item0.setBorderTopPercent(1f);
        item0.setBorderRightPercent(0.25f);
        item0.setBorderBottomPercent(0.33f);

        addView(item0);
        items.add(item0);

        // Copies item0's size so both left columns stay equal and item1 begins where item0 ends.
        int xpositon_item1 = width_item0;
        int ypositon_item1 =  0;
        int width_item1 = width_item0;
        int height_item1 = height_item0;

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width_item1
                 , height_item1));
        item1.setCallback(itemSelectionListener);
        item1.setX((float) (xpositon_item1));
        item1.setY((float) (ypositon_item1));

        item1.setBorderLeftPercent(0.75f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.5f);
        item1.setBorderBottomPercent(0.33f);

        addView(item1);
        items.add(item1);


        int xpositon_item2 = width_item0 + width_item1;
        int ypositon_item2 =  0;
        // The cast truncates before the integer halving: at width 1000, 560 / 2 = 280; at width
        // 1001, (int) 560.56 / 2 = 280 too.
        int width_item2 = (int) (width - width * 0.44f)/2;
        int height_item2 = height_item0;

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width_item2, height_item2));
        item2.setCallback(itemSelectionListener);
        item2.setX((float) (xpositon_item2));
        item2.setY((float) (ypositon_item2));

        item2.setBorderLeftPercent(0.5f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.75f);
        item2.setBorderBottomPercent(0.33f);

        addView(item2);
        items.add(item2);

        int xpositon_item3 = width_item0 + width_item1 + width_item2;
        int ypositon_item3 =  0;
        // The rightmost column is the remainder, 1000 - 220 - 220 - 280 = 280, so it ends exactly
        // at width.
        int width_item3 = width - width_item0 - width_item1 - width_item2;
        int height_item3 = height_item0;

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        item3.setLayoutParams(new FrameLayout.LayoutParams(
                width_item3, height_item3));
        item3.setCallback(itemSelectionListener);
        item3.setX((float) (xpositon_item3));
        item3.setY((float) (ypositon_item3));

        item3.setBorderLeftPercent(0.25f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(1f);
        item3.setBorderBottomPercent(0.33f);

        addView(item3);
        items.add(item3);

        int xpositon_item4 = 0;
        int ypositon_item4 =  height_item0;
        int width_item4 = width_item0 + width_item1;
        // Half the middle band, (int) (350 / 2) = 175 at height 1000, spanning both left columns,
        // 440 wide.
        int height_item4 = (int) ((height * 0.35f)/2);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        item4.setLayoutParams(new FrameLayout.LayoutParams(width_item4
                , height_item4));
        item4.setCallback(itemSelectionListener);
        item4.setX((float) (xpositon_item4));
        item4.setY((float) (ypositon_item4));

        item4.setBorderLeftPercent(1f);
        item4.setBorderTopPercent(0.67f);
        item4.setBorderRightPercent(0.5f);
        item4.setBorderBottomPercent(0.5f);

        addView(item4);
        items.add(item4);

        int xpositon_item5 = 0;
        int ypositon_item5 =  height_item0 + height_item4;
        int width_item5 = width_item0 + width_item1;
        // Same formula as item4; item6 and item7 use the sum of the two, so the band's bottom line
        // is straight across its full width.
        int height_item5 = (int) ((height * 0.35f)/2);

        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        item5.setLayoutParams(new FrameLayout.LayoutParams(width_item5
                , height_item5));
        item5.setCallback(itemSelectionListener);
        item5.setX((float) (xpositon_item5));
        item5.setY((float) (ypositon_item5));

        item5.setBorderLeftPercent(1f);
        item5.setBorderTopPercent(0.5f);
        item5.setBorderRightPercent(0.5f);
        // Bottom 0.67 pairs with the 0.33 tops of the bottom row; top 0.5 meets item4's bottom
        // 0.5.
        item5.setBorderBottomPercent(0.67f);

        addView(item5);
        items.add(item5);


        // Sits under item2 with its width and x offset, so the top row's third column continues
        // through the band.
        int xpositon_item6 = (int) (width_item0 + width_item1);
        int ypositon_item6 =  height_item0;
        int width_item6 = width_item2;
        int height_item6 = (int) ((height_item4 + height_item5));

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        item6.setLayoutParams(new FrameLayout.LayoutParams(width_item6
                , height_item6));
        item6.setCallback(itemSelectionListener);
        item6.setX((float) (xpositon_item6));
        item6.setY((float) (ypositon_item6));

        item6.setBorderLeftPercent(0.5f);
        item6.setBorderTopPercent(0.67f);
        item6.setBorderRightPercent(0.75f);
        item6.setBorderBottomPercent(0.67f);

        addView(item6);
        items.add(item6);

        int xpositon_item7 = width_item0 + width_item1 + width_item2;
        int ypositon_item7 =  height_item0;
        int width_item7 = width - width_item0 - width_item1 - width_item2;
        // Band height as for item6, so both right cells end on the line under item5.
        int height_item7 = height_item4 + height_item5;

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        item7.setLayoutParams(new FrameLayout.LayoutParams(width_item7
                , height_item7));
        item7.setCallback(itemSelectionListener);
        item7.setX((float) (xpositon_item7));
        item7.setY((float) (ypositon_item7));

        item7.setBorderLeftPercent(0.25f);
        item7.setBorderTopPercent(0.67f);
        item7.setBorderRightPercent(1f);
        item7.setBorderBottomPercent(0.67f);

        addView(item7);
        items.add(item7);

        int xpositon_item8 = 0;
        int ypositon_item8 =  height_item0 + height_item4 + height_item5;
        int width_item8 = width_item0;
        // The bottom row takes the rest of the height: 1000 - 325 - 175 - 175 = 325, or 326 at
        // height 1001, reaching the bottom edge despite truncation above.
        int height_item8 = height - height_item0 - height_item4 - height_item5;

        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        item8.setLayoutParams(new FrameLayout.LayoutParams(width_item8
                , height_item8));
        item8.setCallback(itemSelectionListener);
        item8.setX((float) (xpositon_item8));
        item8.setY((float) (ypositon_item8));

        item8.setBorderLeftPercent(1f);
        item8.setBorderTopPercent(0.33f);
        item8.setBorderRightPercent(0.25f);
        item8.setBorderBottomPercent(1f);

        addView(item8);
        items.add(item8);

        // Bottom-row cells reuse the top row's widths and x offsets, so each top cell's column
        // lines reappear in the bottom row.
        int xpositon_item9 = width_item0;
        int ypositon_item9 =  height_item0 + height_item4 +  height_item5;
        int width_item9 = width_item1;
        int height_item9 = height - height_item0 - height_item4 - height_item5;

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        item9.setLayoutParams(new FrameLayout.LayoutParams(width_item9
                , height_item9));
        item9.setCallback(itemSelectionListener);
        item9.setX((float) (xpositon_item9));
        item9.setY((float) (ypositon_item9));

        item9.setBorderLeftPercent(0.75f);
        item9.setBorderTopPercent(0.33f);
        item9.setBorderRightPercent(0.5f);
        item9.setBorderBottomPercent(1f);

        addView(item9);
        items.add(item9);

        int xpositon_item10 = width_item0 + width_item1;
        int ypositon_item10 =  height_item0 + height_item4 + height_item5;
        int width_item10 = width_item2;
        int height_item10 = height - height_item0 - height_item4 - height_item5;

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        item10.setLayoutParams(new FrameLayout.LayoutParams(width_item10
                , height_item10));
        item10.setCallback(itemSelectionListener);
        item10.setX((float) (xpositon_item10));
        item10.setY((float) (ypositon_item10));

        // Left 0.5 and right 0.75 match item2 above, as this cell sits in the same column.
        item10.setBorderLeftPercent(0.5f);
        item10.setBorderTopPercent(0.33f);
        item10.setBorderRightPercent(0.75f);
        item10.setBorderBottomPercent(1f);

        addView(item10);
        items.add(item10);

        int xpositon_item11 = width_item0 + width_item1 + width_item2;
        int ypositon_item11 =  height_item0 + height_item4 + height_item5;
        int width_item11 = width_item7;
        int height_item11 = height - height_item0 - height_item4 - height_item5;

        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        item11.setLayoutParams(new FrameLayout.LayoutParams(width_item11
                , height_item11));
        item11.setCallback(itemSelectionListener);
        item11.setX((float) (xpositon_item11));
        item11.setY((float) (ypositon_item11));

        // Right and bottom lie on the outer edge and get 1; left 0.25 meets item10's right 0.75,
        // and top 0.33 meets item7's bottom 0.67.
        item11.setBorderLeftPercent(0.25f);
        item11.setBorderTopPercent(0.33f);
        item11.setBorderRightPercent(1f);
        item11.setBorderBottomPercent(1f);

        addView(item11);
        items.add(item11);
    }
}
