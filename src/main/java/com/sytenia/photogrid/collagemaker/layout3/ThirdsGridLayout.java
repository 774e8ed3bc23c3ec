/*
 * Builds a twelve-cell collage in three bands. The top band holds two stacked half-width cells on
 * the left beside two tall quarter-width cells, the middle band holds four quarter-width cells,
 * and the bottom band holds two quarter-width cells plus a half-width column split into two
 * stacked cells. layoutItems derives every size and offset from the inherited width and height
 * with integer division and creates one RoundedBorderView per cell. Each cell is positioned with
 * setX and setY, given the shared itemSelectionListener, added as a child and appended to items in
 * creation order. Right-most cells and the bottom band take the integer remainders so the cells
 * tile the whole area.
 */
package com.sytenia.photogrid.collagemaker.layout3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Declares no fields of its own, so sizes come only from width and height when layoutItems runs.
 */
public class ThirdsGridLayout extends AbstractCollageLayout {



    public ThirdsGridLayout(Context context) {
        super(context);
    }


    /**
     * Each call adds twelve fresh views without clearing earlier children or items; with zero
     * width or height every cell is zero-sized.
     */
    @Override
    public void layoutItems() {

        // 高度均分
        int scaledHeight = height / 3 / 2;
        // The top band is two cells of height/3/2 each rather than height/3, so for height 1000
        // each is 333/2 = 166 and the band is 332 tall, one pixel short of height/3; the bottom
        // band absorbs that pixel.
        int scaledWidth = width / 2;
        RoundedBorderView view0 = new RoundedBorderView(getContext());
        view0.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view0.setLayoutParams(layoutParams11);
        view0.setCallback(itemSelectionListener);
        view0.setX(0);
        view0.setY(0);
        view0.setBorderLeftPercent(1.0f);
        view0.setBorderTopPercent(1.0f);
        view0.setBorderRightPercent(0.5f);
        // 0.165, 0.33, 0.67 and 0.835 are rounded decimals of 1/6, 1/3, 2/3 and 5/6 of the height,
        // hard-coded rather than computed from pixel positions. Right and bottom are the edge's
        // fraction from the origin and left and top are one minus it, so this bottom edge at about
        // 1/6 pairs with 0.835 on the cell below.
        view0.setBorderBottomPercent(0.165f);
        addView(view0);
        items.add(view0);


        // Reuses scaledWidth and scaledHeight from view0, so it is the same half-width cell placed
        // directly below it.
        RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view2.setLayoutParams(layoutParams3);
        view2.setCallback(itemSelectionListener);
        view2.setX(0);
        view2.setY(height / 3 / 2);
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(0.835f);
        view2.setBorderRightPercent(0.5f);
        view2.setBorderBottomPercent(0.33f);
        addView(view2);
        items.add(view2);



        // y1 is the bottom of the two stacked left cells, and the two right cells of the top band
        // use it as their height so their bottom edges line up with view2's.
        int y1 = height / 3 / 2 + height / 3 / 2;
        // 高度均分
        scaledHeight = y1;
        scaledWidth = width / 4;
        RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view3.setLayoutParams(layoutParams2);
        view3.setCallback(itemSelectionListener);
        // x starts at width/2 so the cell meets the half-width left cells; with width 1002 that is
        // 501, and the cell is 250 wide.
        view3.setX(width / 2);
        view3.setY(0);
        view3.setBorderLeftPercent(0.5f);
        view3.setBorderTopPercent(1.0f);
        view3.setBorderRightPercent(0.75f);
        view3.setBorderBottomPercent(0.33f);
        addView(view3);
        items.add(view3);


        // The right-most column takes the width remainder: 1002 - 501 - 250 = 251 at x 751.
        scaledWidth = width - (width / 2) - (width / 4);
        RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view4.setLayoutParams(layoutParams4);
        view4.setCallback(itemSelectionListener);
        view4.setX(width / 2 + width / 4);
        view4.setY(0);
        view4.setBorderLeftPercent(0.25f);
        view4.setBorderTopPercent(1.0f);
        view4.setBorderRightPercent(1.0f);
        view4.setBorderBottomPercent(0.33f);
        addView(view4);
        items.add(view4);



        // y is the middle band's height, later added to y1 to find where the bottom band starts;
        // the middle band itself begins at y1, so with height 1000 it covers 332 to 665.
        int y = height / 3;
        // 高度均分
        scaledHeight = height / 3;
        scaledWidth = width / 4;
        RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view5.setLayoutParams(layoutParams5);
        view5.setCallback(itemSelectionListener);
        view5.setX(0);
        view5.setY(y1);
        view5.setBorderLeftPercent(1.0f);
        view5.setBorderTopPercent(0.67f);
        view5.setBorderRightPercent(0.25f);
        view5.setBorderBottomPercent(0.67f);
        addView(view5);
        items.add(view5);


        // The second column is width/2 - width/4 wide so that it ends exactly at width/2, where
        // the third column starts; with width 1002 that is 501 - 250 = 251.
        scaledWidth = (width / 2) - (width / 4);
        RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view6.setLayoutParams(layoutParams6);
        view6.setCallback(itemSelectionListener);
        view6.setX(width / 4);
        view6.setY(y1);
        view6.setBorderLeftPercent(0.75f);
        view6.setBorderTopPercent(0.67f);
        view6.setBorderRightPercent(0.5f);
        view6.setBorderBottomPercent(0.67f);
        addView(view6);
        items.add(view6);


        scaledWidth = width / 4;
        RoundedBorderView view7 = new RoundedBorderView(getContext());
        view7.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view7.setLayoutParams(layoutParams7);
        view7.setCallback(itemSelectionListener);
        view7.setX(width / 2);
        view7.setY(y1);
        view7.setBorderLeftPercent(0.5f);
        view7.setBorderTopPercent(0.67f);
        view7.setBorderRightPercent(0.75f);
        view7.setBorderBottomPercent(0.67f);
        addView(view7);
        items.add(view7);


        // Subtracting the first three column widths leaves width - width/2 - width/4, the same
        // remainder as the top-right cell, so both bands share one right edge; with width 1002
        // this is 251 at x 751.
        scaledWidth = width - (width / 4) - (width / 2 - width / 4) - (width / 4);
        RoundedBorderView view8 = new RoundedBorderView(getContext());
        view8.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view8.setLayoutParams(layoutParams8);
        view8.setCallback(itemSelectionListener);
        view8.setX(width / 2 + width / 4);
        view8.setY(y1);
        view8.setBorderLeftPercent(0.25f);
        view8.setBorderTopPercent(0.67f);
        view8.setBorderRightPercent(1.0f);
        view8.setBorderBottomPercent(0.67f);
        addView(view8);
        items.add(view8);


        // The bottom band gets whatever the two upper bands leave: with height 1000, 1000 - 166 -
        // 166 - 333 = 335, starting at y1 + y = 665.
        int y2 = height - height / 3 / 2 - height / 3 / 2 - height / 3;
        scaledHeight = y2;
        scaledWidth = width / 4;
        RoundedBorderView view9 = new RoundedBorderView(getContext());
        view9.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams9 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view9.setLayoutParams(layoutParams9);
        view9.setCallback(itemSelectionListener);
        view9.setX(0);
        view9.setY(y1 + y);
        view9.setBorderLeftPercent(1.0f);
        view9.setBorderTopPercent(0.33f);
        view9.setBorderRightPercent(0.25f);
        view9.setBorderBottomPercent(1.0f);
        addView(view9);
        items.add(view9);


        scaledHeight = height - height / 3 / 2 - height / 3 / 2 - height / 3;
        scaledWidth = (width / 2) - (width / 4);
        RoundedBorderView view10 = new RoundedBorderView(getContext());
        view10.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams10 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view10.setLayoutParams(layoutParams10);
        view10.setCallback(itemSelectionListener);
        view10.setX(width / 4);
        view10.setY(y1 + y);
        view10.setBorderLeftPercent(0.75f);
        view10.setBorderTopPercent(0.33f);
        view10.setBorderRightPercent(0.5f);
        view10.setBorderBottomPercent(1.0f);
        addView(view10);
        items.add(view10);


        // The right half of the bottom band is split in two. This upper cell gets half the band by
        // integer division, 335 / 2 = 167, and its width width - width/2 matches the two right
        // columns above, 250 + 251 = 501 for width 1002.
        scaledHeight = (height - height / 3 / 2 - height / 3 / 2 - height / 3) / 2;
        scaledWidth = width - (width / 4) - (width / 2 - width / 4);
        RoundedBorderView view11 = new RoundedBorderView(getContext());
        view11.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
        view11.setLayoutParams(layoutParams13);
        view11.setCallback(itemSelectionListener);
        view11.setX(width / 2);
        view11.setY(y1 + y);
        view11.setBorderLeftPercent(0.5f);
        view11.setBorderTopPercent(0.33f);
        view11.setBorderRightPercent(1.0f);
        // 0.835 puts this split at about 5/6 of the height, and view12's top of 0.165 is its
        // complement.
        view11.setBorderBottomPercent(0.835f);
        addView(view11);
        items.add(view11);


        scaledHeight = (height - height / 3 / 2 - height / 3 / 2 - height / 3);
        scaledWidth = width - (width / 4) - (width / 2 - width / 4);
        RoundedBorderView view12 = new RoundedBorderView(getContext());
        view12.setScaleType(ImageView.ScaleType.MATRIX);
        // the lower cell takes what the upper half of the last row leaves
        FrameLayout.LayoutParams layoutParams12 = new FrameLayout.LayoutParams(scaledWidth, scaledHeight - scaledHeight / 2);
        view12.setLayoutParams(layoutParams12);
        view12.setCallback(itemSelectionListener);
        view12.setX(width / 2);
        // The lower cell starts at the band top plus the upper cell's height, e.g. 665 + 167 =
        // 832, and its height of 335 - 167 = 168 makes it end exactly at 1000.
        view12.setY(y1 + y + scaledHeight / 2);
        view12.setBorderLeftPercent(0.5f);
        view12.setBorderTopPercent(0.165f);
        view12.setBorderRightPercent(1.0f);
        view12.setBorderBottomPercent(1.0f);
        addView(view12);
        items.add(view12);



    }


}
