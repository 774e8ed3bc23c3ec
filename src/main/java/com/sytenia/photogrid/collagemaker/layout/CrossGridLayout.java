/*
 * Builds a ten-cell collage from the inherited width and height. Each cell is a bordered image
 * view with a hand-computed pixel size and position, added as a child and appended to the
 * inherited items list in the order it is created. The top and bottom bands mirror each other: the
 * top splits the width about 32/68 and the bottom about 68/32. The middle band, 42 percent of the
 * height, holds a left stacked pair, two tall 18 percent columns and a right stacked pair. Locals
 * are reused from cell to cell, so each size depends on the assignments above it. The right-hand
 * and bottom cells take whatever pixels remain, so they end exactly at the right and bottom edges.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Two cells on top and two at the bottom; the middle band holds a stacked
 * pair on each side with two tall columns between them.
 */
public class CrossGridLayout extends AbstractCollageLayout {
    public CrossGridLayout(Context context) {
        super(context);
    }

    /**
     * Creates the cells in this order: top-left, top-right, left pair top to bottom, the two tall
     * columns, right pair top to bottom, bottom-left, bottom-right; index i in items is the i-th
     * cell here.
     */
    @Override
    public void layoutItems() {

        // The outer columns are 32 percent of the width; width 1000 gives (1000 - 360) / 2 = 320,
        // and the remaining 36 percent is later split into the two tall columns.
        int imgW = (int) ((width - width * 0.36f) / 2.0f);
        // The top row is 29 percent of the height, leaving 42 percent for the middle band; height
        // 1000 gives (1000 - 420) / 2 = 290, and the cast truncates.
        int imgH = (int) ((this.height - this.height * 0.42f) / 2.0f);

        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        // MATRIX draws the image through the view's image matrix instead of fitting it to the
        // cell.
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(0);

        // Sides on the collage's outer edge get 1; each inner side gets a fraction that sums to 1
        // with the facing side of the neighbouring cell (0.33 here against 0.67 on the cells to
        // the right and below).
        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(1);
        imageView1.setBorderRightPercent(0.33f);
        imageView1.setBorderBottomPercent(0.33f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // Taking width - imgW instead of a second computed share makes this cell end exactly at
        // the right edge (680 at width 1000).
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(width - imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(imgW);
        imageView1.setY(0);

        imageView1.setBorderLeftPercent(0.67f);
        imageView1.setBorderTopPercent(1);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(0.33f);
        addView(imageView1);
        items.add(imageView1);

        // Saves the left column width and top row height before imgW and imgH are reassigned,
        // because later x and y offsets depend on them.
        int leftW = imgW;
        int topH = imgH;
        // Each left stacked cell is half of the 42 percent band: 210 at height 1000.
        imgH = (int) ((this.height * 0.42f) / 2.0f);
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(topH);

        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.33f);
        imageView1.setBorderBottomPercent(0.50f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        // Sits directly under the previous cell, so the pair spans topH to topH + 2 * imgH.
        imageView1.setY(topH + imgH);

        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(0.5f);
        imageView1.setBorderRightPercent(0.33f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        // The tall columns split the 36 percent between the outer columns (180 each at width
        // 1000); doubling imgH instead of recomputing 42 percent keeps them exactly as tall as the
        // stacked pair.
        imgW = (int) ((width * 0.36f) / 2.0f);
        imgH = imgH + imgH;
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams( imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(leftW);
        imageView1.setY(topH);

        imageView1.setBorderLeftPercent(0.67f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.5f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams( imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        // The second tall column starts right after the first: 320 + 180 = 500 at width 1000.
        imageView1.setX(leftW + imgW);
        imageView1.setY(topH);

        imageView1.setBorderLeftPercent(0.50f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(0.67f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);


        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The right pair's width is what remains after the left column and both tall columns (1000
        // - 320 - 360 = 320); each cell is half the tall column height, 210.
        imageView1.setLayoutParams(new FrameLayout.LayoutParams( width - leftW - imgW - imgW, imgH / 2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(leftW + imgW + imgW);
        imageView1.setY(topH);

        imageView1.setBorderLeftPercent(0.33f);
        imageView1.setBorderTopPercent(0.67f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(0.50f);
        addView(imageView1);
        items.add(imageView1);

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(width - leftW - imgW - imgW, imgH / 2));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(leftW + imgW + imgW);
        imageView1.setY(topH + imgH / 2);

        imageView1.setBorderLeftPercent(0.33f);
        imageView1.setBorderTopPercent(0.5f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(0.67f);
        addView(imageView1);
        items.add(imageView1);

        // The bottom-left cell spans the left column plus both tall columns, 680 at width 1000,
        // mirroring the top row's split.
        imgW = leftW + imgW + imgW;
        // The bottom height is the remainder below the middle band, so it absorbs truncation:
        // height 1001 gives topH 290, a middle band of 210 + 210 and a 291 bottom row.
        imgH = (this.height - topH - (imgH / 2) - (imgH / 2));

        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        // Anchoring to height - imgH puts the row's top at topH + 420, exactly where the middle
        // band ends.
        imageView1.setY(this.height - imgH);

        imageView1.setBorderLeftPercent(1);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(0.67f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);

        // The bottom-right cell gets the last 32 percent and sits at width - imgW, so it ends at
        // the right edge.
        imgW = (width - imgW);
        imageView1 = new RoundedBorderView(getContext());
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(imgW, imgH));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(width - imgW);
        imageView1.setY(this.height - imgH);

        imageView1.setBorderLeftPercent(0.33f);
        imageView1.setBorderTopPercent(0.33f);
        imageView1.setBorderRightPercent(1f);
        imageView1.setBorderBottomPercent(1);
        addView(imageView1);
        items.add(imageView1);
    }

}
