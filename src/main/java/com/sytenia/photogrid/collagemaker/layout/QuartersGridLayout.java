/*
 * Lays out ten photo cells in three horizontal bands. The top band holds two half-width cells a
 * quarter of the height tall. The middle band, half the height tall, has a full-height
 * quarter-width cell at each side with a two-by-two block of four cells between them. The bottom
 * band holds two half-width cells. layoutItems derives every size and offset from the inherited
 * width and height at call time, builds one RoundedBorderView per cell, hooks it to
 * itemSelectionListener, and adds it to both this container and items in the order the cells are
 * created.
 */
package com.sytenia.photogrid.collagemaker.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class QuartersGridLayout extends AbstractCollageLayout {
    public QuartersGridLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Define Width Cells
        int halfBaseWidth = width / 2;
        // Same value as halfBaseWidth; it is only read for the bottom-right cell.
        int secondHalfBaseWidth = width / 2;
        int firstQuarterBaseWidth = width / 4;
        // Both inner quarters are width / 2 - width / 4, so firstQuarterBaseWidth plus one of them
        // equals halfBaseWidth exactly. With width 1002 the quarters are 250 and 251, which add up
        // to 501, so the block's middle line sits under the top band's split.
        int secondQuarterBaseWidth = width / 2 - width / 4;
        int thirdQuarterBaseWidth = width / 2 - width / 4;
        // Define Height Cells
        int quarterBaseHeight = height / 4;
        // Computed as height / 2 rather than twice the quarter, so the two can differ: height 1003
        // gives quarterBaseHeight 250 and doublequarterBaseHeight 501.
        int doublequarterBaseHeight = height / 2;

        // First Row
        // Top Left Cell
        RoundedBorderView borderView1 = new RoundedBorderView(getContext());
        borderView1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(halfBaseWidth, quarterBaseHeight);
        borderView1.setLayoutParams(layoutParams);
        borderView1.setCallback(itemSelectionListener);
        borderView1.setX(0);
        borderView1.setY(0);
        // Outer edges get 1 and facing edges add up to 1, as in the vertical line at width / 2,
        // which gets 0.5 on both sides. The 0.25 bottom pairs with the middle band's 0.75 tops.
        borderView1.setBorderLeftPercent(1);
        borderView1.setBorderTopPercent(1);
        borderView1.setBorderRightPercent(0.5f);
        borderView1.setBorderBottomPercent(0.25f);
        addView(borderView1);
        items.add(borderView1);

        // Top Right Cell
        RoundedBorderView borderView2 = new RoundedBorderView(getContext());
        borderView2.setScaleType(ImageView.ScaleType.MATRIX);
        // Width is the remainder, so the top-right cell ends at the right edge: 1002 - 501 = 501.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width - halfBaseWidth, quarterBaseHeight);
        borderView2.setLayoutParams(layoutParams2);
        borderView2.setCallback(itemSelectionListener);
        borderView2.setX(halfBaseWidth);
        borderView2.setY(0);
        borderView2.setBorderLeftPercent(0.5f);
        borderView2.setBorderTopPercent(1f);
        borderView2.setBorderRightPercent(1f);
        borderView2.setBorderBottomPercent(0.25f);
        addView(borderView2);
        items.add(borderView2);

        // Second Row
        // 1st Cell
        RoundedBorderView borderView3 = new RoundedBorderView(getContext());
        borderView3.setScaleType(ImageView.ScaleType.MATRIX);
        // The left side cell spans the full middle band height, e.g. 501 starting at y 250.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(firstQuarterBaseWidth, doublequarterBaseHeight);
        borderView3.setLayoutParams(layoutParams3);
        borderView3.setCallback(itemSelectionListener);
        borderView3.setX(0);
        borderView3.setY(quarterBaseHeight);
        borderView3.setBorderLeftPercent(1f);
        borderView3.setBorderTopPercent(0.75f);
        // Its right edge faces the block's left column (0.25 against 0.75), the same split used at
        // x = width * 3/4 on the other side.
        borderView3.setBorderRightPercent(0.25f);
        borderView3.setBorderBottomPercent(0.75f);
        addView(borderView3);
        items.add(borderView3);

        //  2nd Cell
        RoundedBorderView borderView4 = new RoundedBorderView(getContext());
        borderView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The block's upper sub-row is half the band, rounded down: 501 / 2 = 250.
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(secondQuarterBaseWidth, doublequarterBaseHeight / 2);
        borderView4.setLayoutParams(layoutParams4);
        borderView4.setCallback(itemSelectionListener);
        borderView4.setX(firstQuarterBaseWidth);
        borderView4.setY(quarterBaseHeight);
        borderView4.setBorderLeftPercent(0.75f);
        borderView4.setBorderTopPercent(0.75f);
        borderView4.setBorderRightPercent(0.5f);
        borderView4.setBorderBottomPercent(0.5f);
        addView(borderView4);
        items.add(borderView4);


        RoundedBorderView borderView41 = new RoundedBorderView(getContext());
        borderView41.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams41 = new FrameLayout.LayoutParams(thirdQuarterBaseWidth, doublequarterBaseHeight / 2);
        borderView41.setLayoutParams(layoutParams41);
        borderView41.setCallback(itemSelectionListener);
        // x is firstQuarterBaseWidth + secondQuarterBaseWidth, which equals width / 2, e.g. 250 +
        // 251 = 501.
        borderView41.setX(firstQuarterBaseWidth + secondQuarterBaseWidth);
        borderView41.setY(quarterBaseHeight);
        borderView41.setBorderLeftPercent(0.5f);
        borderView41.setBorderTopPercent(0.75f);
        borderView41.setBorderRightPercent(0.75f);
        borderView41.setBorderBottomPercent(0.5f);
        addView(borderView41);
        items.add(borderView41);

        // Lower half of the 2nd Cell
        RoundedBorderView borderView5 = new RoundedBorderView(getContext());
        borderView5.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower sub-row takes the rest of the band, 501 - 250 = 251, so both sub-rows together
        // span exactly doublequarterBaseHeight.
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(secondQuarterBaseWidth, doublequarterBaseHeight - doublequarterBaseHeight / 2);
        borderView5.setLayoutParams(layoutParams5);
        borderView5.setCallback(itemSelectionListener);
        borderView5.setX(firstQuarterBaseWidth);
        borderView5.setY(quarterBaseHeight + doublequarterBaseHeight / 2);
        borderView5.setBorderLeftPercent(0.75f);
        borderView5.setBorderTopPercent(0.5f);
        borderView5.setBorderRightPercent(0.5f);
        borderView5.setBorderBottomPercent(0.75f);
        addView(borderView5);
        items.add(borderView5);


        RoundedBorderView borderView51 = new RoundedBorderView(getContext());
        borderView51.setScaleType(ImageView.ScaleType.MATRIX);
        // Width uses secondQuarterBaseWidth, but it is computed with the same expression as
        // thirdQuarterBaseWidth, so the cell matches the one above it.
        FrameLayout.LayoutParams layoutParams51 = new FrameLayout.LayoutParams(secondQuarterBaseWidth, doublequarterBaseHeight - doublequarterBaseHeight / 2);
        borderView51.setLayoutParams(layoutParams51);
        borderView51.setCallback(itemSelectionListener);
        borderView51.setX(firstQuarterBaseWidth + secondQuarterBaseWidth);
        borderView51.setY(quarterBaseHeight + doublequarterBaseHeight / 2);
        borderView51.setBorderLeftPercent(0.5f);
        borderView51.setBorderTopPercent(0.5f);
        borderView51.setBorderRightPercent(0.75f);
        borderView51.setBorderBottomPercent(0.75f);
        addView(borderView51);
        items.add(borderView51);

        // 3rd Cell
        RoundedBorderView borderView6 = new RoundedBorderView(getContext());
        borderView6.setScaleType(ImageView.ScaleType.MATRIX);
        // The right side cell's width is whatever the three quarters leave: 1002 - 250 - 251 - 251
        // = 250, placed at x 752.
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(width - firstQuarterBaseWidth - secondQuarterBaseWidth - thirdQuarterBaseWidth, doublequarterBaseHeight);
        borderView6.setLayoutParams(layoutParams6);
        borderView6.setCallback(itemSelectionListener);
        borderView6.setX(firstQuarterBaseWidth + secondQuarterBaseWidth + thirdQuarterBaseWidth);
        borderView6.setY(quarterBaseHeight);
        borderView6.setBorderLeftPercent(0.25f);
        borderView6.setBorderTopPercent(0.75f);
        borderView6.setBorderRightPercent(1f);
        borderView6.setBorderBottomPercent(0.75f);
        addView(borderView6);
        items.add(borderView6);


        // Third Row
        // 1st
        RoundedBorderView borderView7 = new RoundedBorderView(getContext());
        borderView7.setScaleType(ImageView.ScaleType.MATRIX);
        // The bottom band takes the remaining height: 1003 - 250 - 501 = 252, starting at y 751.
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(halfBaseWidth, height - quarterBaseHeight - doublequarterBaseHeight);
        borderView7.setLayoutParams(layoutParams7);
        borderView7.setCallback(itemSelectionListener);
        borderView7.setX(0);
        borderView7.setY(quarterBaseHeight + doublequarterBaseHeight);
        borderView7.setBorderLeftPercent(1f);
        borderView7.setBorderTopPercent(0.25f);
        borderView7.setBorderRightPercent(0.5f);
        borderView7.setBorderBottomPercent(1f);
        addView(borderView7);
        items.add(borderView7);

        // 2nd
        RoundedBorderView borderView8 = new RoundedBorderView(getContext());
        borderView8.setScaleType(ImageView.ScaleType.MATRIX);
        // Since doublequarterBaseHeight / 2 plus the rest of the band equals
        // doublequarterBaseHeight, this height reduces to the same height - quarterBaseHeight -
        // doublequarterBaseHeight as the bottom-left cell. The y offset reduces to the same start
        // line.
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(width - secondHalfBaseWidth, height
                - quarterBaseHeight - doublequarterBaseHeight / 2 - (doublequarterBaseHeight - doublequarterBaseHeight / 2));
        borderView8.setLayoutParams(layoutParams8);
        borderView8.setCallback(itemSelectionListener);
        borderView8.setX(secondHalfBaseWidth);
        borderView8.setY(quarterBaseHeight + doublequarterBaseHeight / 2 + (doublequarterBaseHeight - doublequarterBaseHeight / 2));
        borderView8.setBorderLeftPercent(0.5f);
        borderView8.setBorderTopPercent(0.25f);
        borderView8.setBorderRightPercent(1f);
        borderView8.setBorderBottomPercent(1f);
        addView(borderView8);
        items.add(borderView8);
    }
}
