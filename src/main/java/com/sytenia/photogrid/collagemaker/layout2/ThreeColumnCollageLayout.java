/*
 * Lays out ten photo cells in three columns: two outer columns of four equal rows and a wider
 * middle column of three rows, all sized from the inherited width and height. Each cell is a
 * RoundedBorderView. It gets its size from FrameLayout.LayoutParams, its position from setX/setY,
 * four border percents and the shared itemSelectionListener callback, then is added as a child and
 * appended to items. The list order is the left column top to bottom, then the middle column, then
 * the right column.
 */
package com.sytenia.photogrid.collagemaker.layout2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * The middle column takes 44% of the width and the outer columns share what is left. The right
 * column's width is width - width1 - width2, so the three widths always add up to the full width.
 */
public class ThreeColumnCollageLayout extends AbstractCollageLayout {

    public ThreeColumnCollageLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView item;
        FrameLayout.LayoutParams params;

        // Left column: four equal rows
        int width1 = (int) ((width - width * 0.44f) / 2.0f);
        // Integer division: with height 1002 the first three rows are 250 each, and the fourth row
        // takes 1002 - 750 = 252.
        int height1 = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width1, height1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(0f);
        // Down this column the top percents run 1.0, 0.75, 0.5, 0.25 and the bottom percents run
        // 0.25, 0.5, 0.75, 1.0, so each facing pair adds up to 1.0. The right percent 0.33 faces
        // the middle column's left 0.67.
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        int height2 = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width1, height2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(height1);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        int height3 = height / 4;

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width1, height3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(height1 + height2);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The fourth row's height is the remainder, not height / 4, so any leftover from the
        // division still reaches the bottom edge.
        params = new FrameLayout.LayoutParams(width1, height - height1 - height2 - height3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(0f);
        item.setY(height1 + height2 + height3);
        item.setBorderLeftPercent(1.0f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(0.33f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Middle column: three rows, the centre one a quarter of the height
        int width2 = (int) (width * 0.44f);
        // The centre row is a quarter of the height, and the rows above and below split the rest.
        // With height 1000 the rows are 375, 250 and 375 at y 0, 375 and 625.
        int height4 = (int) ((height - height * 0.25f) / 2.0f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width2, height4);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(0);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.33f);
        addView(item);
        items.add(item);

        int height5 = (int) (height * 0.25f);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width2, height5);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(height4);
        // This is the only cell with no edge on the canvas border, so all four of its percents
        // take the inner value 0.67.
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.67f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(0.67f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // A remainder row, so truncation in height4 and height5 cannot leave an uncovered strip at
        // the bottom.
        params = new FrameLayout.LayoutParams(width2, height - height4 - height5);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1);
        item.setY(height4 + height5);
        item.setBorderLeftPercent(0.67f);
        item.setBorderTopPercent(0.33f);
        item.setBorderRightPercent(0.67f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);

        // Right column: same rows as the left column, taking the remaining width
        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width - width1 - width2, height1);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        // The left edge starts where the middle column ends, at width1 + width2.
        item.setX(width1 + width2);
        item.setY(0);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(1.0f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.25f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width - width1 - width2, height2);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2);
        item.setY(height1);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.75f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.5f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        params = new FrameLayout.LayoutParams(width - width1 - width2, height3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2);
        item.setY(height1 + height2);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.5f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(0.75f);
        addView(item);
        items.add(item);

        item = new RoundedBorderView(getContext());
        item.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right cell: its right and bottom percents are 1.0 because both edges lie on
        // the canvas border, and its height repeats the left column's remainder row.
        params = new FrameLayout.LayoutParams(width - width1 - width2, height - height1 - height2 - height3);
        item.setLayoutParams(params);
        item.setCallback(itemSelectionListener);
        item.setX(width1 + width2);
        item.setY(height1 + height2 + height3);
        item.setBorderLeftPercent(0.33f);
        item.setBorderTopPercent(0.25f);
        item.setBorderRightPercent(1.0f);
        item.setBorderBottomPercent(1.0f);
        addView(item);
        items.add(item);
    }

}
