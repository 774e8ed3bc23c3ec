/*
 * Builds an eight-cell collage as four rows of equal height with uneven two-way column splits
 * taken from fixed fractions of the width. The top and bottom rows put 32% on the left and the
 * rest on the right; the two middle rows put 60% on the left and 40% on the right. For each cell,
 * layoutItems creates a RoundedBorderView, sizes it with FrameLayout params, places it with
 * setX/setY, sets border fractions, and appends it as a child and to the shared items list. Each
 * left width is truncated to an int, and the right cell and its x are derived from that same int,
 * so every row spans exactly width pixels.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Uses the superclass's width, height, items and itemSelectionListener; the only state here is the
 * geometry computed inside layoutItems.
 */
public class EightCellLayoutC extends AbstractCollageLayout {

    public EightCellLayoutC(Context context) {
        super(context);
    }

    /**
     * Requires width and height to be set first. Cells are appended to items row by row, left to
     * right, and each call adds eight views without removing any.
     */
    @Override
    public void layoutItems() {
        //first row
        {
            int layoutWidth;
            int layoutHeight;
            {
                // The cast truncates, e.g. width 1080: 1080 × 0.32 = 345.6 → 345.
                layoutWidth = (int) (width * 0.32f);
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = 0;
                float y_tx = 0;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(1.0f);
                itemView.setBorderTopPercent(1.0f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(0.25f);
                addView(itemView);
                items.add(itemView);
            }
            {
                // Uses the same truncated value, so 1080 − 345 = 735 and the row totals 1080.
                layoutWidth = width - (int) (width * 0.32f);
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                // Casting x to int too keeps the cell at 345. The raw 345.6 would leave a
                // sub-pixel gap after the 345-pixel left cell.
                float x_tx = (int) (width * 0.32f);
                float y_tx = 0;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.5f);
                itemView.setBorderTopPercent(1.0f);
                itemView.setBorderRightPercent(1.0f);
                itemView.setBorderBottomPercent(0.25f);
                addView(itemView);
                items.add(itemView);
            }

        }
        //second row
        {

            int layoutWidth;
            int layoutHeight;
            {
                // Middle rows split at 60%, e.g. width 1080 → 648 here and 432 on the right.
                layoutWidth = (int) (width * 0.6f);
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = 0;
                float y_tx = height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(1.0f);
                // Top 0.75 pairs with the 0.25 bottom of row one; cells sharing an edge add up to
                // 1.0, and outer edges get 1.0.
                itemView.setBorderTopPercent(0.75f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(0.5f);
                addView(itemView);
                items.add(itemView);
            }
            {
                layoutWidth = width - (int) (width * 0.6f);
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                // Same truncated 60% value as the left width, so the two cells meet exactly.
                float x_tx = (int) (width * 0.6f);
                float y_tx = height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.5f);
                itemView.setBorderTopPercent(0.75f);
                itemView.setBorderRightPercent(1.0f);
                itemView.setBorderBottomPercent(0.5f);
                addView(itemView);
                items.add(itemView);
            }
        }
        //third row
        {

            int layoutWidth;
            int layoutHeight;
            {
                layoutWidth = (int) (width * 0.6f);
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = 0;
                // Sum of row heights, not height / 2, so row three starts where row two ends even
                // when height is not divisible by four.
                float y_tx = height / 4 + height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(1.0f);
                // Middle horizontal edge splits evenly with row two's 0.5 bottom.
                itemView.setBorderTopPercent(0.5f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(0.75f);
                addView(itemView);
                items.add(itemView);
            }
            {
                layoutWidth = width - (int) (width * 0.6f);
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = (int) (width * 0.6f);
                float y_tx = height / 4 + height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.5f);
                itemView.setBorderTopPercent(0.5f);
                itemView.setBorderRightPercent(1.0f);
                itemView.setBorderBottomPercent(0.75f);
                addView(itemView);
                items.add(itemView);
            }
        }

        //fourth row
        {

            int layoutWidth;
            int layoutHeight;
            {
                // The bottom row repeats the top row's 32% split rather than mirroring it, so its
                // left cell is the narrow one.
                layoutWidth = (int) (width * 0.32f);
                // Last row takes the leftover height, e.g. 1003 − 750 = 253.
                layoutHeight = height - height / 4 - height / 4 - height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = 0;
                float y_tx = height / 4 + height / 4 + height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(1.0f);
                // Top 0.25 complements row three's 0.75 bottom.
                itemView.setBorderTopPercent(0.25f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }
            {
                layoutWidth = width - (int) (width * 0.32f);
                layoutHeight = height - height / 4 - height / 4 - height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                // Matches the left cell's truncated width, keeping the bottom row's inner edge
                // aligned with the top row's.
                float x_tx = (int) (width * 0.32f);
                float y_tx = height / 4 + height / 4 + height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.5f);
                itemView.setBorderTopPercent(0.25f);
                itemView.setBorderRightPercent(1.0f);
                // Bottom-right cell: right and bottom are outer edges, so both get 1.0.
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }

        }

    }
}
