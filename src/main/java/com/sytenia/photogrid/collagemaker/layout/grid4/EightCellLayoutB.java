/*
 * Builds an eight-cell collage as two rows of four columns over the superclass's width × height
 * area. For each cell, layoutItems creates a RoundedBorderView with a FrameLayout size, places it
 * by setX/setY at the running sum of the cell sizes before it, gives each side a border fraction,
 * then attaches the view and appends it to the shared items list. Integer division makes each
 * column width / 4 and the top row height / 2, while the last column and bottom row take whatever
 * pixels are left.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Relies on the superclass's width, height, items and itemSelectionListener; this class only
 * decides cell geometry and border fractions.
 */
public class EightCellLayoutB extends AbstractCollageLayout {

    public EightCellLayoutB(Context context) {
        super(context);
    }

    /**
     * width and height must be set before this runs. Cells land in items top row first, left to
     * right, giving indices 0–3 on top and 4–7 below; each call appends eight new views.
     */
    @Override
    public void layoutItems() {
        //first row
        {
            int layoutWidth;
            int layoutHeight;
            {
                layoutWidth = width / 4;
                // Top row is height / 2, e.g. 1001 gives 500, and the bottom row later gets 1001 −
                // 500 = 501.
                layoutHeight = height / 2;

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
                // Of the three inner vertical edges, the first splits 0.25 / 0.75, the middle 0.5
                // / 0.5 and the last 0.75 / 0.25. The two cells on each edge always add up to 1.0,
                // and outer edges are 1.0.
                itemView.setBorderRightPercent(0.25f);
                // The horizontal middle edge splits evenly with the 0.5 top of the cell below.
                itemView.setBorderBottomPercent(0.5f);
                addView(itemView);
                items.add(itemView);
            }
            {
                layoutWidth = width / 4;
                layoutHeight = height / 2;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 4;
                float y_tx = 0;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.75f);
                itemView.setBorderTopPercent(1.0f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(0.5f);
                addView(itemView);
                items.add(itemView);
            }

            {
                layoutWidth = width / 4;
                layoutHeight = height / 2;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                // Summed from column widths rather than width / 2 so it lines up with where the
                // second cell ends. For example, width 1003 gives 250 + 250 = 500, not 501.
                float x_tx = width / 4 + width / 4;
                float y_tx = 0;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.5f);
                itemView.setBorderTopPercent(1.0f);
                itemView.setBorderRightPercent(0.75f);
                itemView.setBorderBottomPercent(0.5f);
                addView(itemView);
                items.add(itemView);
            }
            {
                // Fourth column takes the remainder, e.g. width 1003: 1003 − 750 = 253 starting at
                // x 750.
                layoutWidth = width - width / 4 - width / 4 - width / 4;
                layoutHeight = height / 2;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 4 + width / 4 + width / 4;
                float y_tx = 0;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.25f);
                itemView.setBorderTopPercent(1.0f);
                itemView.setBorderRightPercent(1.0f);
                itemView.setBorderBottomPercent(0.5f);
                addView(itemView);
                items.add(itemView);
            }
        }
        //second row
        {

            int layoutWidth;
            int layoutHeight;
            {
                layoutWidth = width / 4;
                // Bottom row absorbs an odd pixel of height.
                layoutHeight = height - height / 2;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = 0;
                // Starts exactly at the top row's height, so the rows meet without gap or overlap.
                float y_tx = height / 2;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(1.0f);
                itemView.setBorderTopPercent(0.5f);
                itemView.setBorderRightPercent(0.25f);
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }

            {
                layoutWidth = width / 4;
                layoutHeight = height - height / 2;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 4;
                float y_tx = height / 2;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                // Left 0.75 complements the 0.25 right of the first column.
                itemView.setBorderLeftPercent(0.75f);
                itemView.setBorderTopPercent(0.5f);
                itemView.setBorderRightPercent(0.5f);
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }

            {
                layoutWidth = width / 4;
                layoutHeight = height - height / 2;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 4 + width / 4;
                float y_tx = height / 2;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.5f);
                itemView.setBorderTopPercent(0.5f);
                itemView.setBorderRightPercent(0.75f);
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }

            {
                // Same remainder width as the top-right cell, so both rows share one column line.
                layoutWidth = width - width / 4 - width / 4 - width / 4;
                layoutHeight = height - height / 2;

                RoundedBorderView itemView = new RoundedBorderView(getContext());
                itemView.setScaleType(ImageView.ScaleType.MATRIX);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                itemView.setLayoutParams(imgParams);
                itemView.setCallback(itemSelectionListener);
                float x_tx = width / 4 + width / 4 + width / 4;
                float y_tx = height / 2;
                itemView.setX(x_tx);
                itemView.setY(y_tx);

                itemView.setBorderLeftPercent(0.25f);
                itemView.setBorderTopPercent(0.5f);
                itemView.setBorderRightPercent(1.0f);
                // Bottom-right corner: both outer sides here are 1.0.
                itemView.setBorderBottomPercent(1.0f);
                addView(itemView);
                items.add(itemView);
            }

        }

    }
}
