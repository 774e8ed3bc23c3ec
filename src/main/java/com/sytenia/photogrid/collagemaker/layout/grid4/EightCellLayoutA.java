/*
 * Builds an eight-cell photo collage over the superclass's width × height area. It uses four rows
 * of equal height: the top row splits into a quarter-width cell and a three-quarter cell, the two
 * middle rows split in half, and the bottom row mirrors the top with the wide cell on the left.
 * For each cell, layoutItems creates a RoundedBorderView, sizes it with FrameLayout params, places
 * it with setX/setY, sets a border fraction for each side, adds it as a child and appends it to
 * the shared items list. Sizes come from integer division, so the last row and each row's
 * right-hand cell take the leftover pixels and the cells tile the area exactly.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * width, height, items and itemSelectionListener are not declared here, so they come from the
 * superclass; every cell shares the same listener and list.
 */
public class EightCellLayoutA extends AbstractCollageLayout {

    public EightCellLayoutA(Context context) {
        super(context);
    }

    /**
     * Needs width and height to hold the final size before it runs; at zero, every cell gets zero
     * size. Cells are appended to items row by row, left to right, so indices 0–7 follow reading
     * order. Each call adds eight new views, and nothing here removes earlier ones.
     */
    @Override
    public void layoutItems() {
        //first row
        {
            int layoutWidth;
            int layoutHeight;
            {
                // Quarter width for the narrow top-left cell, e.g. width 1001 gives 250.
                layoutWidth = width / 4;
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                // MATRIX makes the image draw through the view's image matrix instead of being
                // fitted automatically, so pan and zoom can be driven by that matrix.
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = 0;
                float y_tx = 0;
                // Positions are offsets inside this layout, so each x and y must equal the sum of
                // the cells to its left or above, or cells overlap or leave gaps.
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                // Outer edges get 1.0, and the two cells meeting at an inner edge get fractions
                // that add up to 1.0. This bottom 0.25 pairs with 0.75 on the top of the row
                // below.
                itemView.setBorderLeftPercent(1.0f);
                itemView.setBorderTopPercent(1.0f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(0.25f);
                addView(itemView);
                items.add(itemView);
            }
            {
                // Subtracting instead of using 3 * width / 4 gives this cell the remainder, e.g.
                // width 1001: 250 at x 0, then 751 at x 250, which ends exactly at 1001.
                layoutWidth = width - width / 4;
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 4;
                float y_tx = 0;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                // Left 0.5 matches the 0.5 right of the cell before it on the same edge.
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
                layoutWidth = width / 2;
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
                // Top 0.75 is the other share of the 0.25 bottom set on the first row.
                itemView.setBorderTopPercent(0.75f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(0.5f);
                addView(itemView);
                items.add(itemView);
            }
            {
                // Right half takes the remainder, e.g. width 1001: 500 on the left, 501 here.
                layoutWidth = width - width / 2;
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 2;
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
                layoutWidth = width / 2;
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = 0;
                // Built as a sum of row heights rather than height / 2 so the row starts where the
                // rows above end. With height 1003, this gives 250 + 250 = 500, whereas 501 would
                // leave a one-pixel gap.
                float y_tx = height / 4 + height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(1.0f);
                // The middle horizontal edge splits evenly, 0.5 here against the 0.5 bottom of row
                // two.
                itemView.setBorderTopPercent(0.5f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(0.75f);
                addView(itemView);
                items.add(itemView);
            }
            {
                layoutWidth = width - width / 2;
                layoutHeight = height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 2;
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
                // Evaluated as (width / 4) * 3, the same expression used for the x of the next
                // cell, so the two cells meet. For example, width 1003 gives 750, not the 752 of 3
                // * 1003 / 4.
                layoutWidth = width / 4 * 3;
                // The last row absorbs the rounding: height 1003 gives 1003 − 750 = 253, versus
                // 250 for each row above.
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
                // Top 0.25 pairs with the 0.75 bottom of row three.
                itemView.setBorderTopPercent(0.25f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }
            {
                // Narrow right cell takes the remainder, e.g. width 1003: 253 at x 750.
                layoutWidth = width - width / 4 * 3;
                layoutHeight = height - height / 4 - height / 4 - height / 4;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 4 * 3;
                float y_tx = height / 4 + height / 4 + height / 4;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.5f);
                itemView.setBorderTopPercent(0.25f);
                itemView.setBorderRightPercent(1.0f);
                // After this add, the eighth cell is appended and items holds eight more entries
                // than before the call.
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }

        }

    }
}
