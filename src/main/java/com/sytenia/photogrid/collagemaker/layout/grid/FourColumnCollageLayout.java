/*
 * Fills the collage container with sixteen RoundedBorderView cells laid out as a 4x4 grid. Each
 * cell is passed to addView and appended to the shared items list in row-major order, so a cell's
 * index is row * 4 + column. Every cell gets the same selection callback and MATRIX scaling. Cells
 * are placed by absolute pixel offsets through setX and setY, not by gravity or margins. Column
 * and row sizes come from integer division of width and height by four, and the last column and
 * row pick up what truncation leaves over.
 */
package com.sytenia.photogrid.collagemaker.layout.grid;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Apart from inherited view methods such as addView and getContext, layoutItems relies only on the
 * inherited fields width, height, items and itemSelectionListener.
 */
public class FourColumnCollageLayout extends AbstractCollageLayout {


    public FourColumnCollageLayout(Context context) {
        super(context);
    }

    /**
     * Builds all sixteen cells in one pass and appends them on each call. Sizes and offsets are
     * fixed pixel values computed from width and height at call time, so the cells only follow a
     * size change when this method runs again.
     */
    @Override
    public void layoutItems() {
        // width1, width2 and width3 all equal width / 4. Below a width of 4 they are 0 px, and the
        // fourth column then holds the full width.
        int width1 = width / 4;
        int height1 = height / 4;

        // 4x4 grid; the last column and row take the remaining space
        RoundedBorderView itemView = new RoundedBorderView(getContext());
        // With the MATRIX scale type, the view draws its image through its image matrix instead of
        // fitting it automatically.
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        // All sixteen cells share the one listener from the base class, so a selection is reported
        // the same way whichever cell is chosen.
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0.0f);
        itemView.setY(0.0f);
        // Border percents follow one pattern. Any edge on the container outline gets 1.0, and on
        // each shared inner edge the two neighbouring values add up to 1.0: this cell's right 0.25
        // meets the next cell's left 0.75. Left values run 1.0, 0.75, 0.5, 0.25 across the columns
        // and right values run the reverse, and top and bottom values do the same down the rows.
        // Changing one side of an inner edge breaks that sum unless its neighbour changes too.
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.25f);
        itemView.setBorderBottomPercent(0.25f);
        // addView and items.add are paired for every cell, so the child order and the items order
        // stay identical.
        addView(itemView);
        items.add(itemView);

        int width2 = width / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width2, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) width1);
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        int width3 = width / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width3, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (width1 + width2));
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        // With width 1003, the first three columns are 250 each and this one is 1003 - 750 = 253.
        // The four widths therefore sum exactly to width and no strip is left uncovered at the
        // right.
        int width4 = ((width - width1) - width2) - width3;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width4, height1));
        itemView.setCallback(itemSelectionListener);
        // Each x offset is the running sum of the column widths to its left, so each cell starts
        // exactly where its left neighbour ends.
        itemView.setX((float) ((width1 + width2) + width3));
        itemView.setY(0.0f);
        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(1.0f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.25f);
        addView(itemView);
        items.add(itemView);

        // The second row reuses the same cell height and starts one row height down.
        height1 = height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0.0f);
        itemView.setY((float) height1);
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.25f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width2, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) width1);
        itemView.setY((float) height1);
        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width3, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (width1 + width2));
        itemView.setY((float) height1);
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width4, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((width1 + width2) + width3));
        itemView.setY((float) height1);
        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(0.75f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.5f);
        addView(itemView);
        items.add(itemView);

        // The third row starts at 2 * (height / 4), which is 500 for a height of 1003.
        height1 = height / 4;
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0.0f);
        itemView.setY((float) ((height / 4) + (height / 4)));
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.25f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width2, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) width1);
        itemView.setY((float) ((height / 4) + (height / 4)));
        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width3, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (width1 + width2));
        itemView.setY((float) ((height / 4) + (height / 4)));
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width4, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((width1 + width2) + width3));
        itemView.setY((float) ((height / 4) + (height / 4)));
        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(0.5f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(0.75f);
        addView(itemView);
        items.add(itemView);

        // The bottom row's height is height minus three quarter-rows: a height of 1003 gives 1003
        // - 750 = 253, while each row above is 250. The first three bottom cells compute this
        // inline, and only the last one reads it back through height1.
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width1, (((height - (height / 4)) - (height / 4)) - (height / 4))));
        itemView.setCallback(itemSelectionListener);
        itemView.setX(0.0f);
        // A y offset of 3 * (height / 4) puts the bottom row directly under the third row, so its
        // lower edge lands exactly on height.
        itemView.setY((float) (((height / 4) + (height / 4)) + (height / 4)));
        itemView.setBorderLeftPercent(1.0f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.25f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width2, (((height - (height / 4)) - (height / 4)) - (height / 4))));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) width1);
        itemView.setY((float) (((height / 4) + (height / 4)) + (height / 4)));
        itemView.setBorderLeftPercent(0.75f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.5f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width3, (((height - (height / 4)) - (height / 4)) - (height / 4))));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) (width1 + width2));
        itemView.setY((float) (((height / 4) + (height / 4)) + (height / 4)));
        itemView.setBorderLeftPercent(0.5f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(0.75f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

        // The bottom-right cell is the only one that takes both remainders, width4 across and the
        // bottom-row height down, for example 253 x 253 in a 1003 x 1003 container.
        height1 = (((height - (height / 4)) - (height / 4)) - (height / 4));
        itemView = new RoundedBorderView(getContext());
        itemView.setScaleType(ImageView.ScaleType.MATRIX);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(width4, height1));
        itemView.setCallback(itemSelectionListener);
        itemView.setX((float) ((width1 + width2) + width3));
        itemView.setY((float) (((height / 4) + (height / 4)) + (height / 4)));
        itemView.setBorderLeftPercent(0.25f);
        itemView.setBorderTopPercent(0.25f);
        itemView.setBorderRightPercent(1.0f);
        itemView.setBorderBottomPercent(1.0f);
        addView(itemView);
        items.add(itemView);

    }
}
