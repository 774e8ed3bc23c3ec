/*
 * Builds a collage of thirteen cells by creating each RoundedBorderView in turn, sizing it with
 * FrameLayout params and placing it at absolute x/y offsets inside the base layout's width and
 * height. The left half is a stack of rows whose heights are fixed fractions of height. The right
 * half is a separate stack with its own fractions. In each half the last row takes whatever height
 * is left, so the column reaches the bottom edge. Every cell is given the shared
 * itemSelectionListener, attached with addView and appended to items, so items lists the left-half
 * cells first and then the right-half cells, each half from its top row down.
 */
package com.sytenia.photogrid.collagemaker.layout4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Only layoutItems is overridden; the constructor just forwards the context to
 * AbstractCollageLayout.
 */
public class FourteenCellLayout extends AbstractCollageLayout {
    public FourteenCellLayout(Context context) {
        super(context);
    }

    /**
     * All sizes come from the inherited width and height, so this must run once those hold the
     * final size; if either is zero, every cell comes out zero-sized.
     */
    @Override
    public void layoutItems() {
        // Left half holds seven cells, right half six.
        int currentItemWidth = width / 4;
        // Each of the two stacked top-left cells is 17.5% of height, so together they form a top
        // block of 35%; height 1000 gives about 175 px per cell. The int cast truncates, and the
        // bottom cell of the left half absorbs what is lost.
        int currentItemHeight = (int) (height * 0.35f / 2);
        RoundedBorderView imageView1 = new RoundedBorderView(getContext());
        // MATRIX draws the image through the view's image matrix instead of fitting it to the
        // bounds.
        imageView1.setScaleType(ImageView.ScaleType.MATRIX);
        imageView1.setLayoutParams(new FrameLayout.LayoutParams(currentItemWidth, currentItemHeight));
        imageView1.setCallback(itemSelectionListener);
        imageView1.setX(0);
        imageView1.setY(0);
        // Every edge on the collage's outer frame gets 1.0, and every edge shared with a neighbour
        // gets a smaller fraction; this cell sits in the top-left corner, so its left and top are
        // 1.0.
        imageView1.setBorderLeftPercent(1.0f);
        imageView1.setBorderTopPercent(1.0f);
        imageView1.setBorderRightPercent(0.25f);
        imageView1.setBorderBottomPercent(0.2f);
        addView(imageView1);
        items.add(imageView1);
        RoundedBorderView imageView2 = new RoundedBorderView(getContext());
        imageView2.setScaleType(ImageView.ScaleType.MATRIX);
        imageView2.setLayoutParams(new FrameLayout.LayoutParams(currentItemWidth, currentItemHeight));
        imageView2.setCallback(itemSelectionListener);
        imageView2.setX(0);
        imageView2.setY(currentItemHeight);
        imageView2.setBorderLeftPercent(1.0f);
        imageView2.setBorderTopPercent(0.8f);
        imageView2.setBorderRightPercent(0.25f);
        imageView2.setBorderBottomPercent(0.4f);
        addView(imageView2);
        items.add(imageView2);

        // Computed as width / 2 minus the quarter rather than as another width / 4, so the two
        // left columns add up to exactly width / 2 under integer division; width 1002 gives 250 +
        // 251 = 501.
        int middleColumnWidth = width / 2 - currentItemWidth;
        // Cell 3 is as tall as the two cells stacked beside it.
        int topBlockHeight = currentItemHeight + currentItemHeight;
        RoundedBorderView imageView3 = new RoundedBorderView(getContext());
        imageView3.setScaleType(ImageView.ScaleType.MATRIX);
        imageView3.setLayoutParams(new FrameLayout.LayoutParams(middleColumnWidth, topBlockHeight));
        imageView3.setCallback(itemSelectionListener);
        imageView3.setX(currentItemWidth);
        imageView3.setY(0);
        imageView3.setBorderLeftPercent(0.75f);
        imageView3.setBorderTopPercent(1f);
        imageView3.setBorderRightPercent(0.5f);
        imageView3.setBorderBottomPercent(0.4f);
        addView(imageView3);
        items.add(imageView3);
        // Equal to width / 2; cell 4 spans both left columns as one wide row under the top block.
        int leftHalfWidth = currentItemWidth + middleColumnWidth;
        // Down the left half the row fractions are 35%, 22%, 21% and the remainder, which is about
        // 22% for height 1000.
        int wideRowHeight = (int) (height * 0.22f);
        RoundedBorderView imageView4 = new RoundedBorderView(getContext());
        imageView4.setScaleType(ImageView.ScaleType.MATRIX);
        imageView4.setLayoutParams(new FrameLayout.LayoutParams(leftHalfWidth, wideRowHeight));
        imageView4.setCallback(itemSelectionListener);
        imageView4.setX(0);
        imageView4.setY(topBlockHeight);
        imageView4.setBorderLeftPercent(1.0f);
        imageView4.setBorderTopPercent(0.6f);
        imageView4.setBorderRightPercent(0.5f);
        imageView4.setBorderBottomPercent(0.6f);
        addView(imageView4);
        items.add(imageView4);
        int lowerRowHeight = (int) (height * 0.21f);
        RoundedBorderView imageView5 = new RoundedBorderView(getContext());
        imageView5.setScaleType(ImageView.ScaleType.MATRIX);
        imageView5.setLayoutParams(new FrameLayout.LayoutParams(currentItemWidth, lowerRowHeight));
        imageView5.setCallback(itemSelectionListener);
        imageView5.setX(0);
        // lowerRowY is shared by cells 5 and 6. Together with lowerRowHeight it also gives cell
        // 7's top.
        int lowerRowY = topBlockHeight + wideRowHeight;
        imageView5.setY(lowerRowY);
        imageView5.setBorderLeftPercent(1.0f);
        imageView5.setBorderTopPercent(0.4f);
        imageView5.setBorderRightPercent(0.25f);
        imageView5.setBorderBottomPercent(0.8f);
        addView(imageView5);
        items.add(imageView5);
        RoundedBorderView imageView6 = new RoundedBorderView(getContext());
        imageView6.setScaleType(ImageView.ScaleType.MATRIX);
        // Same width and x as cell 3, so cell 6 lines up under it.
        imageView6.setLayoutParams(new FrameLayout.LayoutParams(middleColumnWidth, lowerRowHeight));
        imageView6.setCallback(itemSelectionListener);
        imageView6.setX(currentItemWidth);
        imageView6.setY(lowerRowY);
        imageView6.setBorderLeftPercent(0.75f);
        imageView6.setBorderTopPercent(0.4f);
        imageView6.setBorderRightPercent(0.5f);
        imageView6.setBorderBottomPercent(0.8f);
        addView(imageView6);
        items.add(imageView6);
        RoundedBorderView imageView7 = new RoundedBorderView(getContext());
        imageView7.setScaleType(ImageView.ScaleType.MATRIX);
        // The height is what remains after the three rows above, so the left half ends exactly at
        // height whatever the casts truncated; height 1000 gives about 1000 - 350 - 220 - 210 =
        // 220.
        imageView7.setLayoutParams(new FrameLayout.LayoutParams(leftHalfWidth, height - topBlockHeight - wideRowHeight - lowerRowHeight));
        imageView7.setCallback(itemSelectionListener);
        imageView7.setX(0);
        imageView7.setY(lowerRowY + lowerRowHeight);
        imageView7.setBorderLeftPercent(1.0f);
        imageView7.setBorderTopPercent(0.2f);
        imageView7.setBorderRightPercent(0.5f);
        imageView7.setBorderBottomPercent(1.0f);
        addView(imageView7);
        items.add(imageView7);
        // The right half gets whatever the left half leaves, so an odd width gives the extra pixel
        // to the right side; width 1001 gives 500 on the left and 501 on the right.
        int rightColumnWidth = width - currentItemWidth - middleColumnWidth;
        // The right-half rows use their own fractions, 23%, 22%, 26% and the remainder. As a
        // result the horizontal seams of the two halves do not line up.
        int rightTopHeight = (int) (height * 0.23f);
        RoundedBorderView imageView8 = new RoundedBorderView(getContext());
        imageView8.setScaleType(ImageView.ScaleType.MATRIX);
        imageView8.setLayoutParams(new FrameLayout.LayoutParams(rightColumnWidth, rightTopHeight));
        imageView8.setCallback(itemSelectionListener);
        imageView8.setX(leftHalfWidth);
        imageView8.setY(0);
        imageView8.setBorderLeftPercent(0.5f);
        imageView8.setBorderTopPercent(1.0f);
        imageView8.setBorderRightPercent(1.0f);
        imageView8.setBorderBottomPercent(0.25f);
        addView(imageView8);
        items.add(imageView8);
        // Cells 9 and 12 take half the right column, rounded down. Cells 10 and 13 take the rest,
        // so 501 splits into 250 and 251.
        int rightCellWidth = rightColumnWidth / 2;
        int rightMiddleHeight = (int) (height * 0.22f);
        RoundedBorderView imageView9 = new RoundedBorderView(getContext());
        imageView9.setScaleType(ImageView.ScaleType.MATRIX);
        imageView9.setLayoutParams(new FrameLayout.LayoutParams(rightCellWidth, rightMiddleHeight));
        imageView9.setCallback(itemSelectionListener);
        imageView9.setX(leftHalfWidth);
        imageView9.setY(rightTopHeight);
        imageView9.setBorderLeftPercent(0.5f);
        imageView9.setBorderTopPercent(0.75f);
        imageView9.setBorderRightPercent(0.75f);
        imageView9.setBorderBottomPercent(0.5f);
        addView(imageView9);
        items.add(imageView9);
        RoundedBorderView imageView10 = new RoundedBorderView(getContext());
        imageView10.setScaleType(ImageView.ScaleType.MATRIX);
        imageView10.setLayoutParams(new FrameLayout.LayoutParams(width - currentItemWidth - middleColumnWidth - rightCellWidth, rightMiddleHeight));
        imageView10.setCallback(itemSelectionListener);
        imageView10.setX(leftHalfWidth + rightCellWidth);
        imageView10.setY(rightTopHeight);
        imageView10.setBorderLeftPercent(0.25f);
        imageView10.setBorderTopPercent(0.75f);
        imageView10.setBorderRightPercent(1.0f);
        imageView10.setBorderBottomPercent(0.5f);
        addView(imageView10);
        items.add(imageView10);
        int rightWideHeight = (int) (height * 0.26f);
        RoundedBorderView imageView11 = new RoundedBorderView(getContext());
        imageView11.setScaleType(ImageView.ScaleType.MATRIX);
        // width - leftHalfWidth is the full right column, so cell 11 spans the whole right half.
        imageView11.setLayoutParams(new FrameLayout.LayoutParams(width - leftHalfWidth, rightWideHeight));
        imageView11.setCallback(itemSelectionListener);
        imageView11.setX(leftHalfWidth);
        int rightWideY = rightTopHeight + rightMiddleHeight;
        imageView11.setY(rightWideY);
        imageView11.setBorderLeftPercent(0.5f);
        imageView11.setBorderTopPercent(0.5f);
        imageView11.setBorderRightPercent(1.0f);
        imageView11.setBorderBottomPercent(0.75f);
        addView(imageView11);
        items.add(imageView11);
        RoundedBorderView imageView12 = new RoundedBorderView(getContext());
        imageView12.setScaleType(ImageView.ScaleType.MATRIX);
        // This row takes the remaining height, so the right half also ends exactly at height; for
        // height 1000 that is about 1000 - 230 - 220 - 260 = 290.
        imageView12.setLayoutParams(new FrameLayout.LayoutParams(rightCellWidth, height - rightTopHeight - rightMiddleHeight - rightWideHeight));
        imageView12.setCallback(itemSelectionListener);
        imageView12.setX(leftHalfWidth);
        imageView12.setY(rightWideY + rightWideHeight);
        imageView12.setBorderLeftPercent(0.5f);
        imageView12.setBorderTopPercent(0.25f);
        imageView12.setBorderRightPercent(0.75f);
        imageView12.setBorderBottomPercent(1.0f);
        addView(imageView12);
        items.add(imageView12);
        RoundedBorderView imageView13 = new RoundedBorderView(getContext());
        imageView13.setScaleType(ImageView.ScaleType.MATRIX);
        imageView13.setLayoutParams(new FrameLayout.LayoutParams(width - currentItemWidth - middleColumnWidth - rightCellWidth, height - rightTopHeight - rightMiddleHeight - rightWideHeight));
        imageView13.setCallback(itemSelectionListener);
        imageView13.setX(leftHalfWidth + rightCellWidth);
        imageView13.setY(rightWideY + rightWideHeight);
        imageView13.setBorderLeftPercent(0.25f);
        imageView13.setBorderTopPercent(0.25f);
        // This cell sits in the bottom-right corner, so its right and bottom are both 1.0.
        imageView13.setBorderRightPercent(1.0f);
        imageView13.setBorderBottomPercent(1.0f);
        addView(imageView13);
        items.add(imageView13);
    }
}
