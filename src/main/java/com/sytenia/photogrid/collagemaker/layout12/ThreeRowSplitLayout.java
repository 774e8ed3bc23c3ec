/*
 * Builds a nine-photo collage whose top half holds one large cell two thirds wide beside two
 * stacked cells on the right, with two rows of three cells below. Each cell is a RoundedBorderView
 * that is created, given matrix scaling, a fixed pixel size, the shared itemSelectionListener, an
 * absolute position and four border percentages, then added as a child and appended to items. The
 * order in items is the large cell, upper right, lower right, then the two lower rows left to
 * right. Sizes come from integer division of width and height, and each remainder goes to a cell
 * computed as a difference, so cells meet each other and the edges without gaps.
 */
package com.sytenia.photogrid.collagemaker.layout12;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

// Large top-left cell with two stacked cells beside it, then two rows of three cells
public class ThreeRowSplitLayout extends AbstractCollageLayout {
    public ThreeRowSplitLayout(Context context) {
        super(context);
    }

    /**
     * Every call adds nine more views and removes none from an earlier call. width and height must
     * already hold the final container size, because all positions are computed once here.
     */
    @Override
    public void layoutItems() {
        RoundedBorderView itemView;
        // Cell 1: l:1.0 t:1.0 r:0.67 b:0.5
        int width2 = width;
        // The large cell takes the width left after one third, so it absorbs the rounding: width
        // 1000 gives 1000 - 333 = 667.
        int cellWidth = width2 - width2 / 3;
        int cellHeight = height / 2;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(0);
        // Border values track edge positions: a left or top edge at fraction f of the width or
        // height gets 1 - f, and a right or bottom edge at f gets f, so outer edges get 1.0. Here
        // the right edge at two thirds gives 0.67 and the bottom edge at one half gives 0.5.
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(1f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        // Cell 2: l:0.33 t:1.0 r:1.0 b:0.25
        cellWidth = width2 - (width2 - width2 / 3);
        cellHeight = height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(width2 - width2 / 3);
        itemView.setY(0);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        // Cell 3: l:0.33 t:0.75 r:1.0 b:0.5
        cellWidth = width2 - (width2 - width2 / 3);
        // The lower stacked cell fills the rest of the top half: with height 1001 the upper cell
        // is 250 tall and this one is 500 - 250 = 250 at y 250. Both stop at y 500, the bottom of
        // the large cell.
        cellHeight = height / 2 - height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(width2 - width2 / 3);
        itemView.setY(height / 4);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        // Cell 4: l:1.0 t:0.5 r:0.33 b:0.75
        cellWidth = width2 / 3;
        cellHeight = height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(height / 2);
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        // Cell 5: l:0.67 t:0.5 r:0.67 b:0.75
        cellWidth = width2 - width2 / 3 - width2 / 3;
        cellHeight = height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(width2 / 3);
        itemView.setY(height / 2);
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        // Cell 6: l:0.33 t:0.5 r:1.0 b:0.75
        cellWidth = width2 - width2 / 3 - (width2 - width2 / 3 - width2 / 3);
        cellHeight = height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(width2 / 3 + (width2 - width2 / 3 - width2 / 3));
        // height / 4 + height / 2 - height / 4 reduces to height / 2, the same row top as the two
        // cells before it: 500 for height 1001.
        itemView.setY(height / 4 + height / 2 - height / 4);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        // Cell 7: l:1.0 t:0.25 r:0.33 b:1.0
        cellWidth = width2 / 3;
        // The bottom row gets whatever height remains: 1001 - 500 - 250 = 251 at y 750, so it
        // reaches the bottom edge exactly.
        cellHeight = height - height / 2 - height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0);
        itemView.setY(height / 4 + height / 2);
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.33f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        // Cell 8: l:0.67 t:0.25 r:0.67 b:1.0
        cellWidth = width2 - width2 / 3 - width2 / 3;
        cellHeight = height - height / 2 - height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        itemView.setX(width2 / 3);
        itemView.setY(height / 2 + height / 4);
        itemView.setBorderLeftPercent(0.67f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.67f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        // Cell 9: l:0.33 t:0.25 r:1 b:1
        cellWidth = width2 - width2 / 3 - (width2 - width2 / 3 - width2 / 3);
        cellHeight = height - height / 2 - height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        layoutParams = new FrameLayout.LayoutParams(
                cellWidth,
                cellHeight
        );
        itemView.setLayoutParams(layoutParams);
        itemView.setCallback(itemSelectionListener);
        // This x reduces to width2 / 3 plus the middle column's width, the same start as cell 6,
        // so the right column lines up across both lower rows.
        itemView.setX(width2 / 3 + (width2 - width2 / 3 - width2 / 3));
        itemView.setY(height / 2 + height / 4);
        itemView.setBorderLeftPercent(0.33f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);
    }
}
