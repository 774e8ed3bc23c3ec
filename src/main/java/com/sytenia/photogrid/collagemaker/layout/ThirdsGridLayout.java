/*
 * Lays out ten photo cells on a grid of three columns and three bands. The bands are a quarter, a
 * half and the rest of the height. The side columns hold one cell per band; the middle column's
 * centre band is split into two cells, giving four cells there. layoutItems computes every size
 * and offset from the inherited width and height at call time, builds one RoundedBorderView per
 * cell, hooks each to itemSelectionListener, and adds it to both this container and items. The
 * last column and the bottom band are sized as remainders so the grid always ends at the exact
 * edges.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThirdsGridLayout extends AbstractCollageLayout {
    public ThirdsGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Define Width Cells
        int halfBaseWidth = width / 3;
        int secondHalfBaseWidth = width / 3;
        // Define Height Cells
        int quarterBaseHeight = height / 4;
        // Defined as twice the quarter, so doublequarterBaseHeight / 2 equals quarterBaseHeight
        // exactly. With height 1003 these are 250 and 500.
        int doublequarterBaseHeight = quarterBaseHeight * 2;

        // First Row
        // Top Left Cell
        RoundedBorderView borderView1 = new RoundedBorderView(getContext());
        borderView1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(halfBaseWidth, quarterBaseHeight);
        borderView1.setLayoutParams(layoutParams);
        borderView1.setCallback(itemSelectionListener);
        borderView1.setX(0);
        borderView1.setY(0);
        // Outer edges get 1 and facing edges add up to 1: 0.33 against 0.67 across each vertical
        // line, and 0.25 against 0.75 across each band boundary.
        borderView1.setBorderLeftPercent(1f);
        borderView1.setBorderTopPercent(1f);
        borderView1.setBorderRightPercent(0.33f);
        borderView1.setBorderBottomPercent(0.25f);
        addView(borderView1);
        items.add(borderView1);

        // Top Middle Cell
        RoundedBorderView borderView2 = new RoundedBorderView(getContext());
        borderView2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(secondHalfBaseWidth, quarterBaseHeight);
        borderView2.setLayoutParams(layoutParams2);
        borderView2.setCallback(itemSelectionListener);
        borderView2.setX(halfBaseWidth);
        borderView2.setY(0);
        borderView2.setBorderLeftPercent(0.67f);
        borderView2.setBorderTopPercent(1f);
        borderView2.setBorderRightPercent(0.67f);
        borderView2.setBorderBottomPercent(0.25f);
        addView(borderView2);
        items.add(borderView2);

        // Top Right Cell
        RoundedBorderView borderView3 = new RoundedBorderView(getContext());
        borderView3.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column width is the remainder: 1000 - 333 - 333 = 334, placed at x 666.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(width - halfBaseWidth - secondHalfBaseWidth, quarterBaseHeight);
        borderView3.setLayoutParams(layoutParams3);
        borderView3.setCallback(itemSelectionListener);
        borderView3.setX(halfBaseWidth + secondHalfBaseWidth);
        borderView3.setY(0);
        borderView3.setBorderLeftPercent(0.33f);
        borderView3.setBorderTopPercent(1f);
        borderView3.setBorderRightPercent(1f);
        borderView3.setBorderBottomPercent(0.25f);
        addView(borderView3);
        items.add(borderView3);

        // Second Row
        // 1st Cell
        RoundedBorderView borderView4 = new RoundedBorderView(getContext());
        borderView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The left cell spans the whole middle band, 500 tall from y 250.
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(halfBaseWidth, doublequarterBaseHeight);
        borderView4.setLayoutParams(layoutParams4);
        borderView4.setCallback(itemSelectionListener);
        borderView4.setX(0);
        borderView4.setY(quarterBaseHeight);
        borderView4.setBorderLeftPercent(1f);
        borderView4.setBorderTopPercent(0.75f);
        borderView4.setBorderRightPercent(0.33f);
        borderView4.setBorderBottomPercent(0.75f);
        addView(borderView4);
        items.add(borderView4);

        //  2nd Cell
        RoundedBorderView borderView5 = new RoundedBorderView(getContext());
        borderView5.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle column's centre band is halved, 250 each; the two halves meet with 0.5
        // borders on both sides.
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(secondHalfBaseWidth, doublequarterBaseHeight / 2);
        borderView5.setLayoutParams(layoutParams5);
        borderView5.setCallback(itemSelectionListener);
        borderView5.setX(halfBaseWidth);
        borderView5.setY(quarterBaseHeight);
        borderView5.setBorderLeftPercent(0.67f);
        borderView5.setBorderTopPercent(0.75f);
        borderView5.setBorderRightPercent(0.67f);
        borderView5.setBorderBottomPercent(0.5f);
        addView(borderView5);
        items.add(borderView5);


        RoundedBorderView borderView51 = new RoundedBorderView(getContext());
        borderView51.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams51 = new FrameLayout.LayoutParams(secondHalfBaseWidth, doublequarterBaseHeight / 2);
        borderView51.setLayoutParams(layoutParams51);
        borderView51.setCallback(itemSelectionListener);
        borderView51.setX(halfBaseWidth);
        // y is quarterBaseHeight + doublequarterBaseHeight / 2, e.g. 250 + 250 = 500.
        borderView51.setY(quarterBaseHeight + doublequarterBaseHeight / 2);
        borderView51.setBorderLeftPercent(0.67f);
        borderView51.setBorderTopPercent(0.5f);
        borderView51.setBorderRightPercent(0.67f);
        borderView51.setBorderBottomPercent(0.75f);
        addView(borderView51);
        items.add(borderView51);

        // 3rd Cell
        RoundedBorderView borderView6 = new RoundedBorderView(getContext());
        borderView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column's tall cell mirrors the left one, using the remainder width.
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(width - halfBaseWidth - secondHalfBaseWidth, doublequarterBaseHeight);
        borderView6.setLayoutParams(layoutParams6);
        borderView6.setCallback(itemSelectionListener);
        borderView6.setX(halfBaseWidth + secondHalfBaseWidth);
        borderView6.setY(quarterBaseHeight);
        borderView6.setBorderLeftPercent(0.33f);
        borderView6.setBorderTopPercent(0.75f);
        borderView6.setBorderRightPercent(1f);
        borderView6.setBorderBottomPercent(0.75f);
        addView(borderView6);
        items.add(borderView6);

        // Third Row
        // 1st
        RoundedBorderView borderView7 = new RoundedBorderView(getContext());
        borderView7.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom band is whatever height remains: 1003 - 250 - 500 = 253, starting at y 750.
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(halfBaseWidth, height - quarterBaseHeight - doublequarterBaseHeight);
        borderView7.setLayoutParams(layoutParams7);
        borderView7.setCallback(itemSelectionListener);
        borderView7.setX(0);
        borderView7.setY(quarterBaseHeight + doublequarterBaseHeight);
        borderView7.setBorderLeftPercent(1f);
        borderView7.setBorderTopPercent(0.25f);
        borderView7.setBorderRightPercent(0.33f);
        borderView7.setBorderBottomPercent(1f);
        addView(borderView7);
        items.add(borderView7);

        // 2nd Middle Cell
        RoundedBorderView borderView8 = new RoundedBorderView(getContext());
        borderView8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams8 =
                new FrameLayout.LayoutParams(secondHalfBaseWidth, height - quarterBaseHeight - doublequarterBaseHeight / 2 - doublequarterBaseHeight / 2);
        borderView8.setLayoutParams(layoutParams8);
        borderView8.setCallback(itemSelectionListener);
        borderView8.setX(halfBaseWidth);
        borderView8.setY(quarterBaseHeight + doublequarterBaseHeight / 2 + doublequarterBaseHeight / 2);
        borderView8.setBorderLeftPercent(0.67f);
        borderView8.setBorderTopPercent(0.25f);
        borderView8.setBorderRightPercent(0.67f);
        borderView8.setBorderBottomPercent(1f);
        addView(borderView8);
        items.add(borderView8);

        // 3rd Cell
        RoundedBorderView borderView9 = new RoundedBorderView(getContext());
        borderView9.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom-right corner cell combines both remainders, 334 by 253 at (666, 750), so the
        // grid fills the full width and height.
        FrameLayout.LayoutParams layoutParams9 = new FrameLayout.LayoutParams(width - halfBaseWidth - secondHalfBaseWidth, height - quarterBaseHeight - doublequarterBaseHeight);
        borderView9.setLayoutParams(layoutParams9);
        borderView9.setCallback(itemSelectionListener);
        borderView9.setX(halfBaseWidth + secondHalfBaseWidth);
        borderView9.setY(quarterBaseHeight + doublequarterBaseHeight);
        borderView9.setBorderLeftPercent(0.33f);
        borderView9.setBorderTopPercent(0.25f);
        borderView9.setBorderRightPercent(1f);
        borderView9.setBorderBottomPercent(1f);
        addView(borderView9);
        items.add(borderView9);
    }
}
