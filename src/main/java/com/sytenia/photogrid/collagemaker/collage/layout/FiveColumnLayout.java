/*
 * Fills the collage with six picture cells: one spans the full width over the top 60% of the
 * height, and five side-by-side columns share the strip below. layoutItems reads the inherited
 * width and height, so each cell's pixel size is fixed from the values they hold at call time.
 * Each cell is a RoundedBorderView placed at an absolute x/y. It is added as a child and appended
 * to items in order: the top cell first, then the columns left to right. All cells share
 * itemSelectionListener. On each shared edge, the border percentages of the two cells add up to
 * 1.0, the same value used on outer edges.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * One full-width cell on top, five equal columns below it.
 */
public class FiveColumnLayout extends AbstractCollageLayout {


    public FiveColumnLayout(Context context) {
        super(context);

    }

    @Override
    public void layoutItems() {
        // The cast truncates: height 999 gives 599.4, so the top cell is 599 tall and the bottom
        // row is 400.
        final int HORIZONTAL_SPLIT = (int) (height * 0.6f);
        // [top]
        RoundedBorderView top = new RoundedBorderView(getContext());
        // MATRIX makes the ImageView draw its picture through its image matrix instead of a fixed
        // fit.
        top.setScaleType(ImageView.ScaleType.MATRIX);
        top.setLayoutParams(new FrameLayout.LayoutParams(width, HORIZONTAL_SPLIT));
        top.setCallback(itemSelectionListener);
        top.setX(0f);
        top.setY(0f);
        top.setBorderLeftPercent(1.0f);
        top.setBorderTopPercent(1.0f);
        top.setBorderRightPercent(1.0f);
        // A bottom of 0.5 here pairs with 0.5 on the top edge of every column below.
        top.setBorderBottomPercent(0.5f);

        addView(top);
        items.add(top);
        // Column width rounded down. The first four columns use it, and the last column absorbs
        // the leftover pixels.
        int vw = width / 5;
        // [left]
        RoundedBorderView left = new RoundedBorderView(getContext());
        left.setScaleType(ImageView.ScaleType.MATRIX);
        left.setLayoutParams(new FrameLayout.LayoutParams(vw, height - HORIZONTAL_SPLIT));
        left.setCallback(itemSelectionListener);
        left.setX(0f);
        left.setY(HORIZONTAL_SPLIT);
        left.setBorderLeftPercent(1.0f);
        left.setBorderTopPercent(0.5f);
        // A right of 0.2 here and a left of 0.8 on the next column add up to 1.0. The later
        // boundaries pair 0.4/0.6, 0.6/0.4 and 0.8/0.2 in the same way.
        left.setBorderRightPercent(0.2f);
        left.setBorderBottomPercent(1.0f);
        addView(left);
        items.add(left);
        // [2]
        RoundedBorderView two = new RoundedBorderView(getContext());
        two.setScaleType(ImageView.ScaleType.MATRIX);
        // width / 5 equals vw, so this column is as wide as the first.
        two.setLayoutParams(new FrameLayout.LayoutParams(width / 5, height - HORIZONTAL_SPLIT));
        two.setCallback(itemSelectionListener);
        two.setX(vw);
        two.setY(HORIZONTAL_SPLIT);
        two.setBorderLeftPercent(0.8f);
        two.setBorderTopPercent(0.5f);
        two.setBorderRightPercent(0.4f);
        two.setBorderBottomPercent(1.0f);
        addView(two);
        items.add(two);
        // [3]
        RoundedBorderView three = new RoundedBorderView(getContext());
        three.setScaleType(ImageView.ScaleType.MATRIX);
        three.setLayoutParams(new FrameLayout.LayoutParams(width / 5, height - HORIZONTAL_SPLIT));
        three.setCallback(itemSelectionListener);
        three.setX(vw + vw);
        three.setY(HORIZONTAL_SPLIT);
        three.setBorderLeftPercent(0.6f);
        three.setBorderTopPercent(0.5f);
        three.setBorderRightPercent(0.6f);
        three.setBorderBottomPercent(1.0f);
        addView(three);
        items.add(three);
        // [4]
        RoundedBorderView four = new RoundedBorderView(getContext());
        four.setScaleType(ImageView.ScaleType.MATRIX);
        four.setLayoutParams(new FrameLayout.LayoutParams(width / 5, height - HORIZONTAL_SPLIT));
        four.setCallback(itemSelectionListener);
        four.setX(vw + vw + vw);
        four.setY(HORIZONTAL_SPLIT);
        four.setBorderLeftPercent(0.4f);
        four.setBorderTopPercent(0.5f);
        four.setBorderRightPercent(0.8f);
        four.setBorderBottomPercent(1.0f);
        addView(four);
        items.add(four);
        // [5]
        RoundedBorderView five = new RoundedBorderView(getContext());
        five.setScaleType(ImageView.ScaleType.MATRIX);
        // Width minus four columns, so the row always spans the full width. For width 1003, vw is
        // 200 and this column is 203 wide at x 800.
        five.setLayoutParams(new FrameLayout.LayoutParams(
                width - vw - vw - vw - vw, height - HORIZONTAL_SPLIT));
        five.setCallback(itemSelectionListener);
        five.setX(vw + vw + vw + vw);
        five.setY(HORIZONTAL_SPLIT);
        five.setBorderLeftPercent(0.2f);
        five.setBorderTopPercent(0.5f);
        five.setBorderRightPercent(1.0f);
        five.setBorderBottomPercent(1.0f);
        addView(five);
        items.add(five);


    }
}
