/*
 * Builds a fourteen-cell collage in three columns with unequal rows. Each side column has four
 * rows: 24% of the height, 14%, a remainder band, and a bottom row equal to the top. The middle
 * column has six cells: its top and bottom rows are split into two side-by-side cells, and its two
 * inner rows span the full middle width. layoutItems reads the inherited width and height, creates
 * each RoundedBorderView with matrix scaling and the shared itemSelectionListener, and appends it
 * to this layout and to items. Third and fourth row heights are derived by subtraction so each
 * column totals exactly height, and the right column's width absorbs pixels lost when the middle
 * is halved.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageLayoutFourRows extends AbstractCollageLayout {

    public CollageLayoutFourRows(Context context) {
        super(context);
    }

    /**
     * Cells reach items in this order: left column top to bottom (0-3); middle top-left,
     * top-right, the two wide rows, bottom-left, bottom-right (4-9); then the right column top to
     * bottom (10-13).
     */
    @Override
    public void layoutItems() {
        // Both float products are truncated to pixels: width 1000 gives 360, and height 1000 gives
        // h1 = 240.
        int mWidthLeft = (int) (0.36f * width);
        int h1 = (int) (0.24f * height);
        FrameLayout.LayoutParams params;
        RoundedBorderView item;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Frame edges use 1, and the edge facing the middle column uses 0.33. Top/bottom fractions
        // step by 0.25 per row even though the row heights differ.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        // For height 1003 this is 140, since 140.42 is truncated.
        int h2 = (int) (0.14f * height);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h1);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        // The third row gets what is left after two h1 rows and h2. For height 1000 that is 1000 -
        // 480 - 140 = 380, which reserves room for a bottom row as tall as the top.
        int h3 = height - h1*2 - h2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h1 + h2);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        // This works out to exactly h1 (240 for height 1000), so the bottom band mirrors the top.
        // Computing it by subtraction keeps the column sum equal to height.
        int h4 = height - h1 - h2 - h3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h1 + h2 + h3);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        // center column
        int mWidthCenter = (width - mWidthLeft - mWidthLeft) / 2;
        // mWidthCenter is half of what the outer columns leave, truncated: width 1000 gives (1000
        // - 720) / 2 = 140, and the wide rows use twice that, 280.
        int mWidthCenter2 = mWidthCenter + mWidthCenter;
        // The top middle row is 30% of the height, taller than the side columns' 24% top row, so
        // middle row boundaries do not line up with those of the side columns.
        int hC1 = (int) (0.3f * height);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthCenter, hC1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(0);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1.0f);
        // Where the two split cells meet, the shared edge uses 0.5; edges facing the side columns
        // keep 0.67.
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthCenter, hC1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // The second top cell sits directly right of the first at the same y and with the same
        // size.
        item.setX(mWidthLeft + mWidthCenter);
        item.setY(0);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        int hC2 = (int) (0.14f * height);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // This row spans both halves, so it uses mWidthCenter2 rather than mWidthCenter.
        params = new FrameLayout.LayoutParams(mWidthCenter2, hC2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(hC1);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        // For height 1000 this is 1000 - 600 - 140 = 260.
        int hC3 = height - hC1*2 - hC2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthCenter2, hC3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(hC1 + hC2);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        // This works out to hC1 (300 for height 1000), so the bottom split row mirrors the top
        // one. Both bottom cells share this height and y.
        int hC4 = height - hC1 - hC2 - hC3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthCenter, hC4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(hC1 + hC2 + hC3);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.5f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthCenter, hC4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidthCenter);
        item.setY(hC1 + hC2 + hC3);
        item.setBorderLeftPercent(0.5f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        // right column
        int mWidthRight = width - mWidthLeft - mWidthCenter - mWidthCenter;
        // mWidthRight is the remainder after the left column and both middle halves, so it picks
        // up pixels lost to truncation: width 1001 gives left 360, halves of 140 each, and right
        // 361.
        int hr1 = (int) (0.24f * height);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hr1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidthCenter + mWidthCenter);
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        int hr2 = (int) (0.14f * height);
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hr2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidthCenter + mWidthCenter);
        item.setY(hr1);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        int hr3 = height - hr1*2 - hr2;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hr3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidthCenter + mWidthCenter);
        item.setY(hr1 + hr2);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        // hr4 subtracts the left column's h1 and h2, which equal hr1 and hr2 because they use the
        // same factors. So hr4 equals hr1 and the right column ends at height, and the y below
        // uses h1 + h2 in the same way.
        int hr4 = height - h1 - h2 - hr3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hr4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidthCenter + mWidthCenter);
        item.setY(h1 + h2 + hr3);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }
}
