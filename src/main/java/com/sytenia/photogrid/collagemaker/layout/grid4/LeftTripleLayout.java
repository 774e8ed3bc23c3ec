/*
 * Builds an eight-cell collage grid with three bands: a top band and a bottom band, each 28% of
 * the height, are split into a narrow left cell (28% of the width) and a wide right cell. The
 * middle band has the same narrow left cell, and its right part is split into three columns.
 * layoutItems derives every pixel size from the inherited width and height as they stand when it
 * runs. For each cell it creates a RoundedBorderView, sizes it through FrameLayout params, places
 * it with setX/setY, wires the shared itemSelectionListener, adds it as a child and appends it to
 * items.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftTripleLayout extends AbstractCollageLayout {
    public LeftTripleLayout(Context context) {
        super(context);
    }

    /**
     * Creates the cells top row first, then the middle row left to right, then the bottom row, so
     * the index of each view in items follows that order.
     */
    @Override
    public void layoutItems() {
        // Both casts truncate toward zero, so on a 1000 x 1000 canvas ph and ph2 are both 280 and
        // the middle band is left with 440 pixels.
        int ph = (int) (this.width*0.28f);
        int ph2 = (int) (height*0.28f);
        RoundedBorderView textureView = new RoundedBorderView(getContext());
        // MATRIX scale type draws the image through the view's image matrix instead of fitting it
        // to the cell automatically.
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ph, ph2));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(0f);
        // Edges on the canvas boundary get 1f, and the two cells on either side of a shared edge
        // get values that add up to 1: this cell's right 0.25 faces the next cell's left 0.75, and
        // its bottom 0.33 faces the top 0.67 of the cell below.
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(0.25f);
        textureView.setBorderBottomPercent(0.33f);
        // The cell goes into the view hierarchy through addView and into the inherited items list,
        // so both hold the cells in the same order.
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // Takes all the width left after the left column, so truncating ph never leaves a gap at
        // the right edge.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(width - ph, ph2));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(ph);
        textureView.setY(0f);
        textureView.setBorderLeftPercent(0.75f);
        textureView.setBorderTopPercent(1f);
        textureView.setBorderRightPercent(1f);
        textureView.setBorderBottomPercent(0.33f);
        addView(textureView);
        items.add(textureView);

        // The middle band gets the height left after two ph2 bands: 1000 - 560 = 440 in the
        // 1000-pixel example.
        int middleHeight = height - ph2 * 2;
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ph, middleHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(ph2);
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(0.67f);
        textureView.setBorderRightPercent(0.25f);
        textureView.setBorderBottomPercent(0.67f);
        addView(textureView);
        items.add(textureView);

        // The space to the right of the left column is split into thirds by integer division; with
        // width 1001, ph is 280 and each of the first two cells is 721 / 3 = 240 pixels.
        int firstCellWidth = (this.width - ph) / 3;
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(firstCellWidth, middleHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(ph);
        textureView.setY(ph2);
        textureView.setBorderLeftPercent(0.75f);
        textureView.setBorderTopPercent(0.67f);
        textureView.setBorderRightPercent(0.5f);
        textureView.setBorderBottomPercent(0.67f);
        addView(textureView);
        items.add(textureView);

        // Uses the same formula as firstCellWidth, so the two values are always equal.
        int secondCellWidth = (this.width - ph) / 3;
        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        textureView.setLayoutParams(new FrameLayout.LayoutParams(secondCellWidth, middleHeight));
        textureView.setCallback(itemSelectionListener);
        // The second cell starts where the first one ends.
        int secondCellX = ph + firstCellWidth;
        textureView.setX(secondCellX);
        textureView.setY(ph2);
        textureView.setBorderLeftPercent(0.5f);
        textureView.setBorderTopPercent(0.67f);
        textureView.setBorderRightPercent(0.75f);
        textureView.setBorderBottomPercent(0.67f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // The third cell takes the remainder of the integer split, 721 - 480 = 241 in the
        // width-1001 example, so the row ends exactly at the right edge.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.width - ph - firstCellWidth - secondCellWidth, middleHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(secondCellX + secondCellWidth);
        textureView.setY(ph2);
        textureView.setBorderLeftPercent(0.25f);
        textureView.setBorderTopPercent(0.67f);
        textureView.setBorderRightPercent(1f);
        textureView.setBorderBottomPercent(0.67f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // height - ph2 - middleHeight equals ph2, so the bottom band matches the top band and ends
        // exactly at the canvas bottom.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ph, height - ph2 - middleHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(0f);
        textureView.setY(ph2 + middleHeight);
        textureView.setBorderLeftPercent(1f);
        textureView.setBorderTopPercent(0.33f);
        textureView.setBorderRightPercent(0.25f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);

        textureView = new RoundedBorderView(getContext());
        textureView.setScaleType(ImageView.ScaleType.MATRIX);
        // Mirrors the top-right cell: it starts at x = ph and takes the rest of the width.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.width - ph, height - ph2 - middleHeight));
        textureView.setCallback(itemSelectionListener);
        textureView.setX(ph);
        textureView.setY(ph2 + middleHeight);
        textureView.setBorderLeftPercent(0.75f);
        textureView.setBorderTopPercent(0.33f);
        textureView.setBorderRightPercent(1f);
        textureView.setBorderBottomPercent(1f);
        addView(textureView);
        items.add(textureView);
    }
}
