/*
 * Builds a fixed fourteen-tile collage in three full-width rows, each laid out as its own set of
 * columns. The top row takes half the height with four columns, two of them split in half
 * vertically. The middle row takes a quarter, with two equal tiles and a split third column. The
 * bottom row takes the rest, with four tiles. Each tile is a RoundedBorderView sized through
 * FrameLayout.LayoutParams and placed with setX/setY. It gets per-side border fractions and
 * itemSelectionListener, and is added to the view and to items in creation order. In every row and
 * split, the last piece takes whatever the truncated fractions left, so the tiles together fill
 * width by height exactly.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeRowCollageLayout extends AbstractCollageLayout {
    public ThreeRowCollageLayout(Context context) {
        super(context);
    }

    /**
     * Running example for a 1000 by 1000 view: the top row has columns 226, 226, 226 and 322 wide
     * and is 500 high. The middle row has columns 360, 360 and 280 and is 250 high. The bottom row
     * has columns 360, 190, 190 and 260 and is 250 high.
     */
    @Override
    public void layoutItems() {

        // 68% of the width divided by three gives three equal top-row columns (680 / 3, truncated
        // to 226). The remaining roughly 32% goes to the last column.
        int width1 = (int) ((width - width * 0.32f) / 3.0f);
        // height1 is the top row's height and also the y where the middle row begins.
        int height1 = height/2;

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item1Params = new FrameLayout.LayoutParams(width1,height1);
        item1.setLayoutParams(item1Params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        // Outer sides get 1. Inner sides carry fractions that add up to 1 with the facing side of
        // the neighbour, as this right 0.25 does with item2's left 0.75.
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(0.25f);
        item1.setBorderBottomPercent(0.33f);

        addView(item1);
        items.add(item1);

        // The second column is cut in two. item3 gets height1 - height2, so an odd height1 still
        // fills the row.
        int height2 = height1/2;

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item2Params = new FrameLayout.LayoutParams(width1,height2);
        item2.setLayoutParams(item2Params);
        item2.setCallback(itemSelectionListener);
        item2.setX(width1);
        item2.setY(0);

        item2.setBorderLeftPercent(0.75f);
        item2.setBorderTopPercent(1);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(0.165f);

        addView(item2);
        items.add(item2);

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item3Params = new FrameLayout.LayoutParams(width1, height1 - height2);
        item3.setLayoutParams(item3Params);
        item3.setCallback(itemSelectionListener);
        item3.setX(width1);
        item3.setY(height2);

        item3.setBorderLeftPercent(0.75f);
        item3.setBorderTopPercent(0.835f);
        item3.setBorderRightPercent(0.5f);
        item3.setBorderBottomPercent(0.33f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item4Params = new FrameLayout.LayoutParams(width1, height1);
        item4.setLayoutParams(item4Params);
        item4.setCallback(itemSelectionListener);
        // The third column is a full-height tile at x 2 * width1 = 452.
        item4.setX(width1 + width1);
        item4.setY(0);

        item4.setBorderLeftPercent(0.5f);
        item4.setBorderTopPercent(1);
        item4.setBorderRightPercent(0.75f);
        item4.setBorderBottomPercent(0.33f);

        addView(item4);
        items.add(item4);

        // The last column absorbs the truncation of width1: 1000 - 678 = 322.
        int width5 = width - width1 - width1 - width1;

        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item5Params = new FrameLayout.LayoutParams(width5, height2);
        item5.setLayoutParams(item5Params);
        item5.setCallback(itemSelectionListener);
        item5.setX(width1 + width1 + width1);
        item5.setY(0);

        item5.setBorderLeftPercent(0.25f);
        item5.setBorderTopPercent(1);
        item5.setBorderRightPercent(1);
        item5.setBorderBottomPercent(0.165f);

        addView(item5);
        items.add(item5);

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower half of the last column mirrors item3's split.
        FrameLayout.LayoutParams item6Params = new FrameLayout.LayoutParams(width5, height1 - height2);
        item6.setLayoutParams(item6Params);
        item6.setCallback(itemSelectionListener);
        item6.setX(width1 + width1 + width1);
        item6.setY(height2);

        item6.setBorderLeftPercent(0.25f);
        item6.setBorderTopPercent(0.835f);
        item6.setBorderRightPercent(1);
        item6.setBorderBottomPercent(0.33f);

        addView(item6);
        items.add(item6);

        // The middle row uses two equal columns of 72% of the width halved (360) and a quarter of
        // the height (250).
        int width7 = (int) ((width - width * 0.28f) / 2.0f);
        int height7 = height/4;

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item7Params = new FrameLayout.LayoutParams(width7,height7);
        item7.setLayoutParams(item7Params);
        item7.setCallback(itemSelectionListener);
        item7.setX(0);
        item7.setY(height1);

        // A top of 0.67 pairs with the 0.33 bottoms of the top-row tiles above.
        item7.setBorderLeftPercent(1);
        item7.setBorderTopPercent(0.67f);
        item7.setBorderRightPercent(0.33f);
        item7.setBorderBottomPercent(0.67f);

        addView(item7);
        items.add(item7);

        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item8Params = new FrameLayout.LayoutParams(width7,height7);
        item8.setLayoutParams(item8Params);
        item8.setCallback(itemSelectionListener);
        item8.setX(width7);
        item8.setY(height1);

        item8.setBorderLeftPercent(0.67f);
        item8.setBorderTopPercent(0.67f);
        item8.setBorderRightPercent(0.67f);
        item8.setBorderBottomPercent(0.67f);

        addView(item8);
        items.add(item8);

        // width9 is the middle row's remaining width (280). height9 halves the row (125), and
        // item10 takes height7 - height9, so an odd height7 loses nothing.
        int width9 = width - width7 - width7;
        int height9 = height7/2;

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item9Params = new FrameLayout.LayoutParams(width9, height9);
        item9.setLayoutParams(item9Params);
        item9.setCallback(itemSelectionListener);
        item9.setX(width7 + width7);
        item9.setY(height1);

        item9.setBorderLeftPercent(0.33f);
        item9.setBorderTopPercent(0.67f);
        item9.setBorderRightPercent(1);
        item9.setBorderBottomPercent(0.5f);

        addView(item9);
        items.add(item9);

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item10Params = new FrameLayout.LayoutParams(width9, height7 - height9);
        item10.setLayoutParams(item10Params);
        item10.setCallback(itemSelectionListener);
        item10.setX(width7 + width7);
        item10.setY(height9 + height1);

        item10.setBorderLeftPercent(0.33f);
        item10.setBorderTopPercent(0.5f);
        item10.setBorderRightPercent(1);
        item10.setBorderBottomPercent(0.67f);

        addView(item10);
        items.add(item10);

        // The bottom row takes all height left after the half and quarter, absorbing both
        // divisions' remainders.
        int height11 = height - height1 - height7;

        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item11Params = new FrameLayout.LayoutParams(width7, height11);
        item11.setLayoutParams(item11Params);
        item11.setCallback(itemSelectionListener);
        item11.setX(0);
        item11.setY(height1 + height7);

        item11.setBorderLeftPercent(1);
        item11.setBorderTopPercent(0.33f);
        item11.setBorderRightPercent(0.33f);
        item11.setBorderBottomPercent(1);

        addView(item11);
        items.add(item11);

        // width7 + width9 is the bottom row's width after item11 (640). Taking off 26% of the
        // width (260) and halving gives two equal tiles of 190.
        int width12 = (int) ((width7 + width9 - width * 0.26f) / 2.0f);

        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item12Params = new FrameLayout.LayoutParams(width12, height11);
        item12.setLayoutParams(item12Params);
        item12.setCallback(itemSelectionListener);
        item12.setX(width7);
        item12.setY(height1 + height7);

        item12.setBorderLeftPercent(0.67f);
        item12.setBorderTopPercent(0.33f);
        item12.setBorderRightPercent(0.5f);
        item12.setBorderBottomPercent(1);

        addView(item12);
        items.add(item12);

        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item13Params = new FrameLayout.LayoutParams(width12, height11);
        item13.setLayoutParams(item13Params);
        item13.setCallback(itemSelectionListener);
        item13.setX(width7 + width12);
        item13.setY(height1 + height7);

        item13.setBorderLeftPercent(0.5f);
        item13.setBorderTopPercent(0.33f);
        item13.setBorderRightPercent(0.67f);
        item13.setBorderBottomPercent(1);

        addView(item13);
        items.add(item13);

        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        // item14 takes the rest of the bottom row, 1000 - 360 - 380 = 260 (about the 26% set
        // aside), and ends at the right edge.
        FrameLayout.LayoutParams item14Params = new FrameLayout.LayoutParams(width - width7 - width12 - width12, height11);
        item14.setLayoutParams(item14Params);
        item14.setCallback(itemSelectionListener);
        item14.setX(width7 + width12 + width12);
        item14.setY(height1 + height7);

        item14.setBorderLeftPercent(0.33f);
        item14.setBorderTopPercent(0.33f);
        item14.setBorderRightPercent(1);
        item14.setBorderBottomPercent(1);

        addView(item14);
        items.add(item14);
    }
}
