/*
 * Lays eight RoundedBorderView cells over the inherited width and height in three rows; each is
 * sized with FrameLayout params, placed with setX/setY, given border fractions and the shared
 * itemSelectionListener, then added as a child and to items. The top and bottom rows are each 28%
 * of the height, and the middle row takes the rest. From the left, the top row is quarter,
 * quarter, half; the middle row is two halves; the bottom row is half, quarter, quarter.
 * Right-hand widths come from subtraction, so odd pixels land there.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class TopStripLayout extends AbstractCollageLayout {

    public TopStripLayout(Context context) {
        super(context);
    }

    /**
     * Cells go into items row by row, left to right: three, then two, then three.
     */
    @Override
    public void layoutItems() {
        //first row
        RoundedBorderView leftView;
        int width1 = width/4;
        // The cast truncates, so heights 1000 and 1001 both give 280.
        int height1 = (int) (height*0.28f);
        leftView = new RoundedBorderView(getContext());
        leftView.setScaleType(ImageView.ScaleType.MATRIX);
        leftView.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        leftView.setCallback(itemSelectionListener);
        // The params hold only the size; setX and setY give each cell its pixel offset.
        leftView.setX(0);
        leftView.setY(0);
        // 1f marks a collage edge. Across a shared divider the two values add to 1, such as this
        // bottom 0.33 against the middle row's top 0.67.
        leftView.setBorderLeftPercent(1f);
        leftView.setBorderTopPercent(1f);
        leftView.setBorderRightPercent(0.25f);
        leftView.setBorderBottomPercent(0.33f);
        addView(leftView);
        items.add(leftView);

        RoundedBorderView middleView;
        // Half the width minus the first quarter: width 1002 gives 501 - 250 = 251.
        int width3 = width/2 - width1;
        int height2 = height1;
        middleView = new RoundedBorderView(getContext());
        middleView.setScaleType(ImageView.ScaleType.MATRIX);
        middleView.setLayoutParams(new FrameLayout.LayoutParams(width3, height2));
        middleView.setCallback(itemSelectionListener);
        middleView.setX(width1);
        middleView.setY(0);
        middleView.setBorderLeftPercent(0.75f);
        middleView.setBorderTopPercent(1f);
        middleView.setBorderRightPercent(0.5f);
        middleView.setBorderBottomPercent(0.33f);
        addView(middleView);
        items.add(middleView);

        RoundedBorderView rightView;
        // Takes whatever the first two cells leave: width 1002 gives 501.
        int width2 = width - width1 - width3;
        int height3 = height1;
        rightView = new RoundedBorderView(getContext());
        rightView.setScaleType(ImageView.ScaleType.MATRIX);
        rightView.setLayoutParams(new FrameLayout.LayoutParams(width2, height3));
        rightView.setCallback(itemSelectionListener);
        rightView.setX(width3 + width1);
        rightView.setY(0);
        rightView.setBorderLeftPercent(0.5f);
        rightView.setBorderTopPercent(1f);
        rightView.setBorderRightPercent(1f);
        rightView.setBorderBottomPercent(0.33f);
        addView(rightView);
        items.add(rightView);

        //second row
        RoundedBorderView leftView2;
        int width21 = width1 + width3;
        // The middle row absorbs the height remainder: height 1000 gives 440 and height 1001 gives
        // 441.
        int height31 = height - height1*2;
        leftView2 = new RoundedBorderView(getContext());
        leftView2.setScaleType(ImageView.ScaleType.MATRIX);
        leftView2.setLayoutParams(new FrameLayout.LayoutParams(width21, height31));
        leftView2.setCallback(itemSelectionListener);
        leftView2.setX(0);
        leftView2.setY(height1);
        leftView2.setBorderLeftPercent(1f);
        leftView2.setBorderTopPercent(0.67f);
        leftView2.setBorderRightPercent(0.5f);
        leftView2.setBorderBottomPercent(0.67f);
        addView(leftView2);
        items.add(leftView2);

        RoundedBorderView rightView2;
        // Same width as the top-right cell, so the right-hand split of the middle row lines up
        // with it.
        int width22 = width - width3 - width1;
        int height21 = height - height1*2;
        rightView2 = new RoundedBorderView(getContext());
        rightView2.setScaleType(ImageView.ScaleType.MATRIX);
        rightView2.setLayoutParams(new FrameLayout.LayoutParams(width22, height21));
        rightView2.setCallback(itemSelectionListener);
        rightView2.setX(width3 + width1);
        rightView2.setY(height1);
        rightView2.setBorderLeftPercent(0.5f);
        rightView2.setBorderTopPercent(0.67f);
        rightView2.setBorderRightPercent(1f);
        rightView2.setBorderBottomPercent(0.67f);
        addView(rightView2);
        items.add(rightView2);

        //third row
        RoundedBorderView leftView3;
        int width31 = width1 + width3;
        // Since height31 is height - 2 * height1, this equals height1, so the bottom row matches
        // the top row's height.
        int height22 = height - height1 - height31;
        leftView3 = new RoundedBorderView(getContext());
        leftView3.setScaleType(ImageView.ScaleType.MATRIX);
        leftView3.setLayoutParams(new FrameLayout.LayoutParams(width31, height22));
        leftView3.setCallback(itemSelectionListener);
        leftView3.setX(0);
        leftView3.setY(height1 + height31);
        leftView3.setBorderLeftPercent(1f);
        leftView3.setBorderTopPercent(0.33f);
        leftView3.setBorderRightPercent(0.5f);
        leftView3.setBorderBottomPercent(1f);
        addView(leftView3);
        items.add(leftView3);

        RoundedBorderView middleView2;
        // A quarter again, giving the bottom row the top row's widths in reverse order.
        int width32 = width1;
        int height23 = height - height1-height31;
        middleView2 = new RoundedBorderView(getContext());
        middleView2.setScaleType(ImageView.ScaleType.MATRIX);
        middleView2.setLayoutParams(new FrameLayout.LayoutParams(width32, height23));
        middleView2.setCallback(itemSelectionListener);
        // width31 equals width1 + width3, which is width / 2, the same line the middle row splits
        // at.
        middleView2.setX(width31);
        middleView2.setY(height1 + height31);
        middleView2.setBorderLeftPercent(0.5f);
        middleView2.setBorderTopPercent(0.33f);
        middleView2.setBorderRightPercent(0.75f);
        middleView2.setBorderBottomPercent(1f);
        addView(middleView2);
        items.add(middleView2);

        RoundedBorderView rightView3;
        // Takes the leftover: width 1002 gives 1002 - 501 - 250 = 251.
        int width33 = width - width31 - width1;
        int height33 = height23;
        rightView3 = new RoundedBorderView(getContext());
        rightView3.setScaleType(ImageView.ScaleType.MATRIX);
        rightView3.setLayoutParams(new FrameLayout.LayoutParams(width33, height33));
        rightView3.setCallback(itemSelectionListener);
        rightView3.setX(width31 + width1);
        rightView3.setY(height1 + height31);
        rightView3.setBorderLeftPercent(0.25f);
        rightView3.setBorderTopPercent(0.33f);
        rightView3.setBorderRightPercent(1f);
        rightView3.setBorderBottomPercent(1f);
        addView(rightView3);
        items.add(rightView3);
    }

}
