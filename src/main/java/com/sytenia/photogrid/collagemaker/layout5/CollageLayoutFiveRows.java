/*
 * Builds a fourteen-cell collage in three columns: five equal rows on the left, four equal rows in
 * the middle and five equal rows on the right. Each cell is a RoundedBorderView with matrix
 * scaling and the shared itemSelectionListener, sized and placed absolutely from the inherited
 * width and height. If width and height are still 0 when layoutItems runs, every cell is 0 by 0.
 * Each call appends new views to this layout and to items. The outer columns share one width and
 * the middle takes what is left, while the last row of each column absorbs the integer-division
 * remainder so every column ends exactly at height.
 */
package com.sytenia.photogrid.collagemaker.layout5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class CollageLayoutFiveRows extends AbstractCollageLayout {

    public CollageLayoutFiveRows(Context context) {
        super(context);
    }

    /**
     * Cells reach items in column order: the left column top to bottom (indices 0-4), then the
     * middle (5-8), then the right (9-13).
     */
    @Override
    public void layoutItems() {
        // The float product is truncated to whole pixels, so width 1000 gives 360; the right
        // column works out to this same width.
        int mWidthLeft = (int) (0.36f * width);
        // height is an integer, so the cast does nothing and the division truncates: height 1003
        // gives 200 for each of the first four rows.
        int h1 = (int) height / 5;
        FrameLayout.LayoutParams params;
        RoundedBorderView item;
        // Every cell repeats one setup: matrix scale type, fixed-size FrameLayout.LayoutParams,
        // the shared selection callback, an absolute position through setX/setY, and four border
        // fractions.
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(0);
        // Edges on the collage frame get 1, and the edge facing the middle column gets 0.33. Top
        // fractions fall 1, 0.8, 0.6, 0.4, 0.2 down the column and bottom fractions rise 0.2 to 1,
        // one 0.2 step per fifth of the height.
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(1f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.2f);
        // The same object goes into the view tree and into items, so the list order is the
        // insertion order.
        addView(item);
        items.add(item);
        int h2 = (int) height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        // Each y is the running sum of the heights above, so rows stack with no gap or overlap.
        item.setY(h1);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.8f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.4f);
        addView(item);
        items.add(item);
        int h3 = (int) height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h1 + h2);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.6f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.6f);
        addView(item);
        items.add(item);
        int h4 = (int) height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h1 + h2 + h3);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.4f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.8f);
        addView(item);
        items.add(item);
        // The last row takes the remainder instead of height / 5: for height 1003 this is 1003 -
        // 800 = 203, so the column ends exactly at the bottom edge.
        int h5 = height - h1 - h2 - h3 - h4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthLeft, h5);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0);
        item.setY(h1 + h2 + h3 + h4);
        item.setBorderLeftPercent(1f);
        item.setBorderTopPercent(0.2f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        // center column
        int mWidth = width - mWidthLeft - mWidthLeft;
        // The middle width is what the two outer columns leave (1000 - 2 × 360 = 280). Its rows
        // are quarters, so height 1003 gives 250, 250, 250 and a last row of 253.
        int hCenter1 = (int) height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidth, hCenter1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(0);
        // Both side edges of a middle cell use 0.67, and top/bottom fractions step by 0.25 per
        // quarter row.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);
        int hCenterC2 = (int) height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidth, hCenterC2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(hCenter1);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);
        int hCenterC3 = (int) height / 4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidth, hCenterC3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(hCenter1 + hCenterC2);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);
        // This is the remainder row, as in the left column, so the four middle heights always sum
        // to height.
        int hCenterC4 = height - hCenter1 - hCenterC2 - hCenterC3;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidth, hCenterC4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft);
        item.setY(hCenter1 + hCenterC2 + hCenterC3);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
        // right column
        int mWidthRight = width - mWidthLeft - mWidth;
        // mWidthRight equals mWidthLeft, because mWidth was defined as width minus both outer
        // widths, so the right column mirrors the left.
        int hRight1 = (int) height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hRight1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidth);
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.2f);
        addView(item);
        items.add(item);
        int hRight2 = (int) height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hRight2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidth);
        // These y values reuse the left column's h1, h2 and h3. Since those and hRight1-hRight3
        // are all height / 5, the right rows line up with the left rows.
        item.setY(h1);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.8f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.4f);
        addView(item);
        items.add(item);
        int hRight3 = (int) height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hRight3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidth);
        item.setY(h1 + h2);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.6f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.6f);
        addView(item);
        items.add(item);
        int hRight4 = (int) height / 5;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hRight4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidth);
        item.setY(h1 + h2 + h3);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.4f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.8f);
        addView(item);
        items.add(item);
        // This is the same remainder as h5, because every fifth is equal; height 1003 gives 203
        // here too.
        int hRight5 = height - h1 - h2 - h3 - hRight4;
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(mWidthRight, hRight5);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(mWidthLeft + mWidth);
        item.setY(h1 + h2 + h3 + hRight4);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.2f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }
}
