/*
 * Builds a fixed 18-cell photo collage as a 4×4 grid, with the third-row cell in the second column
 * and the fourth-row... no wait
 */
package com.sytenia.photogrid.collagemaker.layout.grid2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Places every cell in a single pass using the inherited width, height, items and
 * itemSelectionListener, so those must hold their final values before layoutItems runs.
 */
public class QuarterGridLayout extends AbstractCollageLayout {
    public QuarterGridLayout(Context context) {
        super(context);
    }

    /**
     * Each call creates eighteen new views and appends them to the container and to items, without
     * removing views added earlier. The order is row by row and left to right, with the top half
     * of a split cell before its bottom half. So items indices 0–3 are row one, 4–8 row two, 9–13
     * row three and 14–17 row four.
     */
    @Override
    public void layoutItems() {

        //row1
        int imageW1 = width / 4;
        // Ordinary cells are a quarter of each dimension, rounded down. For example, width 1001
        // and height 806 give 250×201.
        int imageH1 = height / 4;
        RoundedBorderView item1 = new RoundedBorderView(getContext());
        // MATRIX scaling draws the image through the view's image matrix, so no automatic fit or
        // crop is applied to the photo.
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(imageW1, imageH1);
        item1.setLayoutParams(params1);
        // Every cell gets the same listener, so any selection callback reaches the one shared
        // handler.
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // The border values follow one pattern: left and top equal 1 minus that edge's position as
        // a fraction of the whole, and right and bottom equal that edge's position. Outer edges
        // therefore get 1, and the two cells on either side of an inner edge always sum to 1. Item
        // 1's right edge at 0.25 gives 0.25, and item 2's left edge at 0.25 gives 0.75.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0.25f);
        item1.setBorderBottomPercent(0.25f);
        addView(item1);
        items.add(item1);

        int imageW2 = width / 4;
        int imageH2 = height / 4;
        RoundedBorderView item2 = new RoundedBorderView(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(imageW2, imageH2);
        item2.setLayoutParams(params2);
        item2.setCallback(itemSelectionListener);
        // Columns two to four start at running sums of the earlier column widths. Rows two to four
        // reuse imageW1 and imageW2, which all equal width / 4.
        item2.setX(imageW1);
        item2.setY(0);
        item2.setBorderLeftPercent(0.75f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(0.5f);
        item2.setBorderBottomPercent(0.25f);
        addView(item2);
        items.add(item2);

        int imageW3 = width / 4;
        int imageH3 = height / 4;
        RoundedBorderView item3 = new RoundedBorderView(getContext());
        item3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(imageW3, imageH3);
        item3.setLayoutParams(params3);
        item3.setCallback(itemSelectionListener);
        item3.setX(imageW1 + imageW2);
        item3.setY(0);
        item3.setBorderLeftPercent(0.5f);
        item3.setBorderTopPercent(1f);
        item3.setBorderRightPercent(0.75f);
        item3.setBorderBottomPercent(0.25f);
        addView(item3);
        items.add(item3);

        // The fourth column takes whatever the first three leave, so the row spans the full width.
        // With width 1001 this is 1001 − 750 = 251 instead of 250.
        int imageW4 = width - imageW1 - imageW2 - imageW3;
        int imageH4 = height / 4;
        RoundedBorderView item4 = new RoundedBorderView(getContext());
        item4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(imageW4, imageH4);
        item4.setLayoutParams(params4);
        item4.setCallback(itemSelectionListener);
        item4.setX(imageW1 + imageW2 + imageW3);
        item4.setY(0);
        item4.setBorderLeftPercent(0.25f);
        item4.setBorderTopPercent(1f);
        item4.setBorderRightPercent(1f);
        item4.setBorderBottomPercent(0.25f);
        addView(item4);
        items.add(item4);

        //row2
        int imageW5 = width / 4;
        int imageH5 = height / 4;
        RoundedBorderView item5 = new RoundedBorderView(getContext());
        item5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(imageW5, imageH5);
        item5.setLayoutParams(params5);
        item5.setCallback(itemSelectionListener);
        item5.setX(0);
        // Row two starts right below row one, at y = imageH1.
        item5.setY(imageH1);
        item5.setBorderLeftPercent(1f);
        item5.setBorderTopPercent(0.75f);
        item5.setBorderRightPercent(0.25f);
        item5.setBorderBottomPercent(0.5f);
        addView(item5);
        items.add(item5);

        int imageW6 = width / 4;
        // The column-two cell of row two is split. The top half gets imageH5 / 2, rounded down:
        // 201 / 2 = 100.
        int imageH6 = imageH5 / 2;
        RoundedBorderView item6 = new RoundedBorderView(getContext());
        item6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(imageW6, imageH6);
        item6.setLayoutParams(params6);
        item6.setCallback(itemSelectionListener);
        item6.setX(imageW1);
        item6.setY(imageH1);
        item6.setBorderLeftPercent(0.75f);
        item6.setBorderTopPercent(0.75f);
        item6.setBorderRightPercent(0.5f);
        // 0.375 marks the split line halfway between the row edges 0.25 and 0.5, so this cell's
        // bottom value is 0.375.
        item6.setBorderBottomPercent(0.375f);
        addView(item6);
        items.add(item6);

        int imageW7 = width / 4;
        // The bottom half takes the leftover, 201 − 100 = 101, so the two halves exactly fill the
        // quarter-height row.
        int imageH7 = imageH5 - imageH6;
        RoundedBorderView item7 = new RoundedBorderView(getContext());
        item7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(imageW7, imageH7);
        item7.setLayoutParams(params7);
        item7.setCallback(itemSelectionListener);
        item7.setX(imageW1);
        // The bottom half starts directly under the top half, at imageH1 + imageH6.
        item7.setY(imageH1 + imageH6);
        item7.setBorderLeftPercent(0.75f);
        // 0.625 is 1 − 0.375, which pairs with item 6's bottom value on the shared split edge.
        item7.setBorderTopPercent(0.625f);
        item7.setBorderRightPercent(0.5f);
        item7.setBorderBottomPercent(0.5f);
        addView(item7);
        items.add(item7);

        int imageW8 = width / 4;
        int imageH8 = imageH5;
        RoundedBorderView item8 = new RoundedBorderView(getContext());
        item8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params8 = new FrameLayout.LayoutParams(imageW8, imageH8);
        item8.setLayoutParams(params8);
        item8.setCallback(itemSelectionListener);
        item8.setX(imageW1 + imageW2);
        item8.setY(imageH1);
        item8.setBorderLeftPercent(0.5f);
        item8.setBorderTopPercent(0.75f);
        item8.setBorderRightPercent(0.75f);
        item8.setBorderBottomPercent(0.5f);
        addView(item8);
        items.add(item8);

        // Row two's last column repeats the remainder-width rule from row one, so it lines up with
        // item 4.
        int imageW9 = width - imageW1 - imageW2 - imageW3;
        int imageH9 = imageH5;
        RoundedBorderView item9 = new RoundedBorderView(getContext());
        item9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(imageW9, imageH9);
        item9.setLayoutParams(params9);
        item9.setCallback(itemSelectionListener);
        item9.setX(imageW1 + imageW2 + imageW3);
        item9.setY(imageH1);
        item9.setBorderLeftPercent(0.25f);
        item9.setBorderTopPercent(0.75f);
        item9.setBorderRightPercent(1f);
        item9.setBorderBottomPercent(0.5f);
        addView(item9);
        items.add(item9);

        //row3
        int imageW10 = width / 4;
        int imageH10 = height / 4;
        RoundedBorderView item10 = new RoundedBorderView(getContext());
        item10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params10 = new FrameLayout.LayoutParams(imageW10, imageH10);
        item10.setLayoutParams(params10);
        item10.setCallback(itemSelectionListener);
        item10.setX(0);
        // Row three starts under the first two rows, at imageH1 + imageH5. Both are height / 4, so
        // with height 806 it starts at 402.
        item10.setY(imageH1 + imageH5);
        item10.setBorderLeftPercent(1f);
        item10.setBorderTopPercent(0.5f);
        item10.setBorderRightPercent(0.25f);
        item10.setBorderBottomPercent(0.75f);
        addView(item10);
        items.add(item10);

        int imageW11 = width / 4;
        int imageH11 = imageH10;
        RoundedBorderView item11 = new RoundedBorderView(getContext());
        item11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params11 = new FrameLayout.LayoutParams(imageW11, imageH11);
        item11.setLayoutParams(params11);
        item11.setCallback(itemSelectionListener);
        item11.setX(imageW1);
        item11.setY(imageH1 + imageH5);
        item11.setBorderLeftPercent(0.75f);
        item11.setBorderTopPercent(0.5f);
        item11.setBorderRightPercent(0.5f);
        item11.setBorderBottomPercent(0.75f);
        addView(item11);
        items.add(item11);

        int imageW12 = width / 4;
        // In row three the column-three cell is split instead. The top half is imageH10 / 2,
        // rounded down, and the bottom half below takes the rest.
        int imageH12 = imageH10 / 2;
        RoundedBorderView item12 = new RoundedBorderView(getContext());
        item12.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params12 = new FrameLayout.LayoutParams(imageW12, imageH12);
        item12.setLayoutParams(params12);
        item12.setCallback(itemSelectionListener);
        item12.setX(imageW1 + imageW2);
        item12.setY(imageH1 + imageH5);
        item12.setBorderLeftPercent(0.5f);
        item12.setBorderTopPercent(0.5f);
        item12.setBorderRightPercent(0.75f);
        // The split line lies halfway between the row edges 0.5 and 0.75, hence 0.625 here and 1 −
        // 0.625 = 0.375 for item 13's top value.
        item12.setBorderBottomPercent(0.625f);
        addView(item12);
        items.add(item12);

        int imageW13 = width / 4;
        int imageH13 = imageH10 - imageH12;
        RoundedBorderView item13 = new RoundedBorderView(getContext());
        item13.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params13 = new FrameLayout.LayoutParams(imageW13, imageH13);
        item13.setLayoutParams(params13);
        item13.setCallback(itemSelectionListener);
        item13.setX(imageW1 + imageW2);
        // The lower split cell starts after the upper one, at imageH1 + imageH5 + imageH12. With
        // height 806 that is 402 + 100 = 502.
        item13.setY(imageH1 + imageH5 + imageH12);
        item13.setBorderLeftPercent(0.5f);
        item13.setBorderTopPercent(0.375f);
        item13.setBorderRightPercent(0.75f);
        item13.setBorderBottomPercent(0.75f);
        addView(item13);
        items.add(item13);

        int imageW14 = width - imageW1 - imageW2 - imageW3;
        int imageH14 = imageH10;
        RoundedBorderView item14 = new RoundedBorderView(getContext());
        item14.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params14 = new FrameLayout.LayoutParams(imageW14, imageH14);
        item14.setLayoutParams(params14);
        item14.setCallback(itemSelectionListener);
        item14.setX(imageW1 + imageW2 + imageW3);
        item14.setY(imageH1 + imageH5);
        item14.setBorderLeftPercent(0.25f);
        item14.setBorderTopPercent(0.5f);
        item14.setBorderRightPercent(1f);
        item14.setBorderBottomPercent(0.75f);
        addView(item14);
        items.add(item14);

        //row4
        int imageW15 = width / 4;
        // The last row takes the height that remains, so the grid reaches the bottom edge exactly.
        // With height 806 this is 806 − 603 = 203.
        int imageH15 = height - imageH1 - imageH5 - imageH10;
        RoundedBorderView item15 = new RoundedBorderView(getContext());
        item15.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params15 = new FrameLayout.LayoutParams(imageW15, imageH15);
        item15.setLayoutParams(params15);
        item15.setCallback(itemSelectionListener);
        item15.setX(0);
        // Every row-four cell starts at the same y, the sum of the three earlier row heights. They
        // all use imageH15, so they stay the same height.
        item15.setY(imageH1 + imageH5 + imageH10);
        item15.setBorderLeftPercent(1f);
        item15.setBorderTopPercent(0.25f);
        item15.setBorderRightPercent(0.25f);
        // Row four touches the container's bottom, so the bottom value is 1, as on every outer
        // edge.
        item15.setBorderBottomPercent(1f);
        addView(item15);
        items.add(item15);

        int imageW16 = width / 4;
        int imageH16 = imageH15;
        RoundedBorderView item16 = new RoundedBorderView(getContext());
        item16.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params16 = new FrameLayout.LayoutParams(imageW16, imageH16);
        item16.setLayoutParams(params16);
        item16.setCallback(itemSelectionListener);
        item16.setX(imageW1);
        item16.setY(imageH1 + imageH5 + imageH10);
        item16.setBorderLeftPercent(0.75f);
        item16.setBorderTopPercent(0.25f);
        item16.setBorderRightPercent(0.5f);
        item16.setBorderBottomPercent(1f);
        addView(item16);
        items.add(item16);

        int imageW17 = width / 4;
        int imageH17 = imageH15;
        RoundedBorderView item17 = new RoundedBorderView(getContext());
        item17.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params17 = new FrameLayout.LayoutParams(imageW17, imageH17);
        item17.setLayoutParams(params17);
        item17.setCallback(itemSelectionListener);
        item17.setX(imageW1 + imageW2);
        item17.setY(imageH1 + imageH5 + imageH10);
        item17.setBorderLeftPercent(0.5f);
        item17.setBorderTopPercent(0.25f);
        item17.setBorderRightPercent(0.75f);
        item17.setBorderBottomPercent(1f);
        addView(item17);
        items.add(item17);

        // The bottom-right cell gets both the remainder width and the remainder height, so it can
        // be slightly larger than the rest. With 1001×806 it is 251×203.
        int imageW18 = width - imageW1 - imageW2 - imageW3;
        int imageH18 = imageH15;
        RoundedBorderView item18 = new RoundedBorderView(getContext());
        item18.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams params18 = new FrameLayout.LayoutParams(imageW18, imageH18);
        item18.setLayoutParams(params18);
        item18.setCallback(itemSelectionListener);
        item18.setX(imageW1 + imageW2 + imageW3);
        item18.setY(imageH1 + imageH5 + imageH10);
        item18.setBorderLeftPercent(0.25f);
        item18.setBorderTopPercent(0.25f);
        // Both its right and bottom edges are outer edges, so both values are 1.
        item18.setBorderRightPercent(1f);
        item18.setBorderBottomPercent(1f);
        addView(item18);
        items.add(item18);
    }
}
