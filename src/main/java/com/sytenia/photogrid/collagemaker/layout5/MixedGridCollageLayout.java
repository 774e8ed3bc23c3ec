/*
 * Builds a fixed fourteen-tile collage that fills the view's width and height: a left column of
 * four stacked tiles, and a right region of tile rows with one column on the far right that is
 * split across two rows. Each tile is a RoundedBorderView. It gets its size from
 * FrameLayout.LayoutParams and its position from absolute setX/setY offsets. It also gets four
 * per-side border fractions and the shared itemSelectionListener. It is then added both as a child
 * view and to items, in creation order. Sizes are fractions of width and height truncated to int,
 * and the last tile of each row or column takes the leftover pixels, so the tiles meet edge to
 * edge with no gap or overlap.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class MixedGridCollageLayout extends AbstractCollageLayout {
    public MixedGridCollageLayout(Context context) {
        super(context);
    }

    /**
     * Works from the inherited width and height fields. As a running example, for a 1000 by 1000
     * view the left column is 330 wide with tiles 220, 180, 380 and 220 high. The right region
     * starts at x 330 and is 670 wide.
     */
    @Override
    public void layoutItems() {

        // width1 (a third of the width) is also the x where every right-region tile column starts.
        // height1 is 22% of the height.
        int width1 = (int) (width * 0.33f);
        int height1 = (int) (height * 0.22f);

        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // MATRIX makes the image draw through the view's image matrix instead of being fitted
        // automatically.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item1Params = new FrameLayout.LayoutParams(width1,height1);
        item1.setLayoutParams(item1Params);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);

        // Sides lying on the collage's outer edge get 1 and inner sides get fractions. Facing
        // sides of neighbours add up to 1, as this tile's bottom 0.25 does with item2's top 0.75.
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(0.33f);
        item1.setBorderBottomPercent(0.25f);

        addView(item1);
        items.add(item1);

        // item2 starts right under item1, at y height1.
        int height2 = (int) (height * 0.18f);

        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item2Params = new FrameLayout.LayoutParams(width1,height2);
        item2.setLayoutParams(item2Params);
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        item2.setY(height1);

        item2.setBorderLeftPercent(1);
        item2.setBorderTopPercent(0.75f);
        item2.setBorderRightPercent(0.33f);
        item2.setBorderBottomPercent(0.5f);

        addView(item2);
        items.add(item2);

        // The first three left heights add up to 78% of the height (780 in the example). The right
        // region is built to end at that same line before its last row.
        int height3 = (int) (height * 0.38f);

        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item3Params = new FrameLayout.LayoutParams(width1,height3);
        item3.setLayoutParams(item3Params);
        item3.setCallback(itemSelectionListener);
        item3.setX(0);
        item3.setY(height1 + height2);

        item3.setBorderLeftPercent(1);
        item3.setBorderTopPercent(0.5f);
        item3.setBorderRightPercent(0.33f);
        item3.setBorderBottomPercent(0.75f);

        addView(item3);
        items.add(item3);

        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        // item4 takes the rest of the height rather than a fraction, so the column reaches the
        // bottom exactly whatever truncation lost.
        FrameLayout.LayoutParams item4Params = new FrameLayout.LayoutParams(width1,height - height1 - height2 - height3);
        item4.setLayoutParams(item4Params);
        item4.setCallback(itemSelectionListener);
        item4.setX(0);
        item4.setY(height1 + height2 + height3);

        item4.setBorderLeftPercent(1);
        item4.setBorderTopPercent(0.25f);
        item4.setBorderRightPercent(0.33f);
        item4.setBorderBottomPercent(1);

        addView(item4);
        items.add(item4);

        // height5 (170) is reused as the height of three right-region rows: the top row, the row
        // under item7 and the row holding item10 and item11.
        int width5 = (int) (width * 0.16f);
        int height5 = (int) (height * 0.17f);

        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item5Params = new FrameLayout.LayoutParams(width5,height5);
        item5.setLayoutParams(item5Params);
        item5.setCallback(itemSelectionListener);
        item5.setX(width1);
        item5.setY(0);

        item5.setBorderLeftPercent(0.67f);
        item5.setBorderTopPercent(1);
        item5.setBorderRightPercent(0.67f);
        item5.setBorderBottomPercent(0.2f);

        addView(item5);
        items.add(item5);

        // width6 fills the rest of the top row: 1000 - 330 - 160 = 510.
        int width6 = width - width1 - width5;

        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item6Params = new FrameLayout.LayoutParams(width6,height5);
        item6.setLayoutParams(item6Params);
        item6.setCallback(itemSelectionListener);
        item6.setX(width1 + width5);
        item6.setY(0);

        item6.setBorderLeftPercent(0.33f);
        item6.setBorderTopPercent(1);
        item6.setBorderRightPercent(1);
        item6.setBorderBottomPercent(0.2f);

        addView(item6);
        items.add(item6);

        // Subtracting three rows of height5 from the left column's first three heights leaves room
        // for exactly three such rows plus item7 above the 780 line: 780 - 510 = 270. item7 spans
        // the whole right region, 670 wide.
        int height7 = height1 + height2 + height3 - height5 * 3;

        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item7Params = new FrameLayout.LayoutParams(width - width1, height7);
        item7.setLayoutParams(item7Params);
        item7.setCallback(itemSelectionListener);
        item7.setX(width1);
        item7.setY(height5);

        item7.setBorderLeftPercent(0.67f);
        item7.setBorderTopPercent(0.8f);
        item7.setBorderRightPercent(1);
        item7.setBorderBottomPercent(0.4f);

        addView(item7);
        items.add(item7);

        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        // item8 and item9 repeat the top row's two widths, directly below item7 at y 170 + 270 =
        // 440.
        FrameLayout.LayoutParams item8Params = new FrameLayout.LayoutParams(width5, height5);
        item8.setLayoutParams(item8Params);
        item8.setCallback(itemSelectionListener);
        item8.setX(width1);
        item8.setY(height5 + height7);

        item8.setBorderLeftPercent(0.67f);
        item8.setBorderTopPercent(0.6f);
        item8.setBorderRightPercent(0.67f);
        item8.setBorderBottomPercent(0.6f);

        addView(item8);
        items.add(item8);

        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item9Params = new FrameLayout.LayoutParams(width6, height5);
        item9.setLayoutParams(item9Params);
        item9.setCallback(itemSelectionListener);
        item9.setX(width1 + width5);
        item9.setY(height5 + height7);

        item9.setBorderLeftPercent(0.33f);
        item9.setBorderTopPercent(0.6f);
        item9.setBorderRightPercent(1);
        item9.setBorderBottomPercent(0.6f);

        addView(item9);
        items.add(item9);

        // Given how height7 is defined, this always works out to height5 (780 - 170 - 270 - 170 =
        // 170). item10 therefore ends at y 780, level with the top of item4.
        int height10 = height1 + height2 + height3 - height5 - height7 - height5;

        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item10Params = new FrameLayout.LayoutParams(width5, height10);
        item10.setLayoutParams(item10Params);
        item10.setCallback(itemSelectionListener);
        item10.setX(width1);
        item10.setY(height5 + height7 + height5);

        item10.setBorderLeftPercent(0.67f);
        item10.setBorderTopPercent(0.4f);
        item10.setBorderRightPercent(0.67f);
        item10.setBorderBottomPercent(0.8f);

        addView(item10);
        items.add(item10);

        // width11 is 24% of the width (240). It sits beside the width5 column, leaving 270 for the
        // rightmost column.
        int width11 = (int) (width * 0.24f);

        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item11Params = new FrameLayout.LayoutParams(width11, height10);
        item11.setLayoutParams(item11Params);
        item11.setCallback(itemSelectionListener);
        item11.setX(width1 + width5);
        item11.setY(height5 + height7 + height5);

        item11.setBorderLeftPercent(0.33f);
        item11.setBorderTopPercent(0.4f);
        item11.setBorderRightPercent(0.165f);
        item11.setBorderBottomPercent(0.8f);

        addView(item11);
        items.add(item11);

        // item12 spans item10 and item11 together (160 + 240 = 400). It has the same height as
        // item4 (220), so this bottom row lines up with the left column's last tile.
        int width12 = width5 + width11;
        int height12 = height - height1 - height2 - height3;

        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams item12Params = new FrameLayout.LayoutParams(width12, height12);
        item12.setLayoutParams(item12Params);
        item12.setCallback(itemSelectionListener);
        item12.setX(width1);
        item12.setY(height1 + height2 + height3);

        item12.setBorderLeftPercent(0.67f);
        item12.setBorderTopPercent(0.2f);
        item12.setBorderRightPercent(0.165f);
        item12.setBorderBottomPercent(1);

        addView(item12);
        items.add(item12);

        // The rightmost column runs from item10's top (610) to the bottom, a height of height10 +
        // height12 = 390. It is split in two, 195 each. On an odd sum, integer division drops a
        // pixel, which item14's remainder height takes back.
        int height13 = (height10 + height12) / 2;

        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        // Width 1000 - 330 - 160 - 240 = 270, ending at the right edge.
        FrameLayout.LayoutParams item13Params = new FrameLayout.LayoutParams(width - width1 - width5 - width11, height13);
        item13.setLayoutParams(item13Params);
        item13.setCallback(itemSelectionListener);
        item13.setX(width1 + width5 + width11);
        item13.setY(height5 + height7 + height5);

        item13.setBorderLeftPercent(0.835f);
        item13.setBorderTopPercent(0.4f);
        item13.setBorderRightPercent(1);
        item13.setBorderBottomPercent(0.8f);

        addView(item13);
        items.add(item13);

        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        // width1 + width12 equals item13's x because width12 is width5 + width11, and the width
        // matches item13's too. The height is the rest of the column below item13 (1000 - 610 -
        // 195 = 195). This column's split does not follow the 780 line that item4 and item12
        // share.
        FrameLayout.LayoutParams item14Params = new FrameLayout.LayoutParams(width - width1 - width12, height - height5 - height7 - height5 - height13);
        item14.setLayoutParams(item14Params);
        item14.setCallback(itemSelectionListener);
        item14.setX(width1 + width12);
        item14.setY(height5 + height7 + height5 + height13);

        item14.setBorderLeftPercent(0.835f);
        item14.setBorderTopPercent(0.2f);
        item14.setBorderRightPercent(1);
        item14.setBorderBottomPercent(1);

        addView(item14);
        items.add(item14);
    }
}
