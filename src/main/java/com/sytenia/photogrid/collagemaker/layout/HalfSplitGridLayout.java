/*
 * Builds a ten-cell collage from the inherited width and height. Two rows of half-width cells fill
 * the top 64 percent of the height. The bottom band splits each half into a quarter-width,
 * full-height column beside two stacked cells. Each cell is a bordered image view with a pixel
 * size and position, added as a child and appended to the inherited items list in the order it is
 * created. Right-half and lower cells take the pixels left after integer truncation, so the grid
 * ends exactly at the right and bottom edges.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Two rows of two halves on top; the bottom band splits each half into
 * a full-height column next to a stacked pair of cells.
 */
public class HalfSplitGridLayout extends AbstractCollageLayout {
    public HalfSplitGridLayout(Context context) {
        super(context);
    }

    /**
     * Locals w and h are reused from cell to cell, so each size depends on the assignments above
     * it; the cells come out as the first row, the second row, the left half of the bottom band,
     * then its right half.
     */
    @Override
    public void layoutItems() {

        // Integer halving gives any odd pixel to the right half; width 1001 gives 500 on the left
        // and 501 on the right.
        int w = width / 2;
        // Each top row is 32 percent of the height; height 1000 gives (1000 - 360) / 2 = 320, so
        // the two rows end at 640.
        int h = (int) ((this.height - this.height * 0.36f) / 2.0f);
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(0);

        // Sides on the outer edge get 1; each inner side gets a fraction that sums to 1 with the
        // facing side of the neighbour (0.5 against 0.5 to the right, 0.33 against 0.67 below).
        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(1);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(0.33f);
        addView(imageView1);
        items.add(imageView1);

        // The right cell takes width - w, so it absorbs the odd pixel and ends at the right edge.
        w = width - w;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        imageView1.setCallback(itemSelectionListener);
        // For int widths the float halving truncates to the same value as width / 2, so this x
        // equals the left cell's width.
        imageView1.setX((int) (width / 2.0f));
        imageView1.setY(0);

        imageView1.setBorderLeftPercent(0.5f);
        imageView1.setBorderTopPercent(1);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(0.33f);
        addView(imageView1);
        items.add(imageView1);


        w = (int) (width / 2.0f);
        // This recomputes the same row height, and the second row starts where the first ends, at
        // y = h.
        h = (int) ((this.height - this.height * 0.36f) / 2.0f);
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(h);

        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(width - (int) (width / 2.0f), h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX((int) (width / 2.0f));
        imageView1.setY(h);

        imageView1.setBorderLeftPercent(0.5f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        // The bottom band starts at 2 * h and takes the remaining height, 360 at height 1000; its
        // left column is a quarter of the width, half of the truncated half (250 at width 1001).
        w = (int) (width / 2.0f) / 2;
        int top = h + h;
        h = this.height - h - h;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(top);

        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(0.25f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);


        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The pair fills the rest of the left half (500 - 250 = 250) and splits the band height
        // between its two cells.
        imageView1.setLayoutParams(new FrameLayout.LayoutParams((int) (width / 2.0f) - w, h / 2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w);
        imageView1.setY(top);

        imageView1.setBorderLeftPercent(0.75f);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(0.5f);
        // 0.835 here and 0.165 on the cell below still sum to 1 across their shared edge.
        imageView1.setBorderBottomPercent(0.835f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // Taking h - h / 2 lets an odd band height such as 361 split into 180 and 181, with the
        // lower cell ending at the bottom edge.
        imageView1.setLayoutParams(new FrameLayout.LayoutParams((int) (width / 2.0f) - w, h - h / 2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(w);
        imageView1.setY(top + h / 2);

        imageView1.setBorderLeftPercent(0.75f);
        imageView1.setBorderTopPercent(0.165f);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(1f);
        addView(imageView1);
        items.add(imageView1);


        // The right half repeats the pattern from x = width / 2, and its column is a quarter of
        // the right half's own width (501 / 2 = 250 at width 1001).
        w = (width - (int) (width / 2.0f)) / 2;
        h = this.height - top;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX((int) (width / 2.0f));
        imageView1.setY(top);

        imageView1.setBorderLeftPercent(0.5f);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(0.75f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // What remains of the right half after its column goes to this pair, so it ends at the
        // right edge: 501 - 250 = 251 at width 1001.
        imageView1.setLayoutParams(new FrameLayout.LayoutParams((width - (int) (width / 2.0f) - w), h / 2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX((int) (width / 2.0f) + w);
        imageView1.setY(top);

        imageView1.setBorderLeftPercent(0.25f);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(0.835f);
        addView(imageView1);
        items.add(imageView1);


        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(width - (int) (width / 2.0f) - w, h - h / 2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX((int) (width / 2.0f) + w);
        // Starting at top + h / 2 and taking h - h / 2 makes this cell end exactly at the bottom
        // edge.
        imageView1.setY(top + h / 2);

        imageView1.setBorderLeftPercent(0.25f);
        imageView1.setBorderTopPercent(0.165f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);
    }

}
