/*
 * Splits the collage into three columns and two unequal rows, six photo cells in all, with the top
 * row about two thirds of the height. Columns are width / 3, width / 3 and the remainder. The top
 * row is height * 0.67f truncated to an int, and the bottom row gets what is left, so the rows end
 * exactly at the bottom edge. layoutItems builds the three top cells left to right and then the
 * three bottom cells. Each is sized with FrameLayout.LayoutParams, placed with setX/setY, wired to
 * the shared itemSelectionListener, and added to the view tree and to items in that order.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeByTwoWeightedLayout extends AbstractCollageLayout {

    public ThreeByTwoWeightedLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int widthTop = width / 3;
        // The int cast truncates toward zero, so a height of 1000 gives a top row of 670 and a
        // bottom row of 1000 - 670 = 330.
        int heightTop = (int) (height * 0.67f);
        final RoundedBorderView view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(widthTop, heightTop));
        view1.setCallback(itemSelectionListener);
        view1.setX(0.0f);
        view1.setY(0.0f);
        view1.setBorderLeftPercent(1.0f);
        view1.setBorderTopPercent(1.0f);
        view1.setBorderRightPercent(0.33f);
        // Outer edges are 1.0, and each shared edge's pair sums to 1.0. Here bottom 0.5 meets the
        // top 0.5 of the cell below, and right 0.33 meets the middle cell's left 0.67.
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);

        int widthMiddle = width / 3;
        final RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(widthMiddle, heightTop));
        view2.setCallback(itemSelectionListener);
        view2.setX(widthTop);
        view2.setY(0.0f);
        view2.setBorderLeftPercent(0.67f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(0.67f);
        view2.setBorderBottomPercent(0.5f);
        addView(view2);
        items.add(view2);

        // widthBottom is the third column's width. With a width of 1000 the columns are 333, 333
        // and 334.
        int widthBottom = width - widthTop - widthMiddle;
        final RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(widthBottom, heightTop));
        view3.setCallback(itemSelectionListener);
        view3.setX(widthTop + widthMiddle);
        view3.setY(0.0f);
        view3.setBorderLeftPercent(0.33f);
        view3.setBorderTopPercent(1.0f);
        view3.setBorderRightPercent(1.0f);
        view3.setBorderBottomPercent(0.5f);
        addView(view3);
        items.add(view3);

        final RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        view4.setLayoutParams(new FrameLayout.LayoutParams(widthTop, height - heightTop));
        view4.setCallback(itemSelectionListener);
        view4.setX(0.0f);
        view4.setY(heightTop);
        view4.setBorderLeftPercent(1.0f);
        view4.setBorderTopPercent(0.5f);
        view4.setBorderRightPercent(0.33f);
        view4.setBorderBottomPercent(1.0f);
        addView(view4);
        items.add(view4);

        final RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        view5.setLayoutParams(new FrameLayout.LayoutParams(widthMiddle, height - heightTop));
        view5.setCallback(itemSelectionListener);
        view5.setX(widthTop);
        view5.setY(heightTop);
        view5.setBorderLeftPercent(0.67f);
        view5.setBorderTopPercent(0.5f);
        view5.setBorderRightPercent(0.67f);
        view5.setBorderBottomPercent(1.0f);
        addView(view5);
        items.add(view5);

        final RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        // The last cell computes the third column's width inline. It equals widthBottom, so the
        // bottom-right cell lines up with the top-right one.
        view6.setLayoutParams(new FrameLayout.LayoutParams(width - widthTop - widthMiddle, height - heightTop));
        view6.setCallback(itemSelectionListener);
        view6.setX(widthTop + widthMiddle);
        view6.setY(heightTop);
        view6.setBorderLeftPercent(0.33f);
        view6.setBorderTopPercent(0.5f);
        view6.setBorderRightPercent(1.0f);
        view6.setBorderBottomPercent(1.0f);
        addView(view6);
        items.add(view6);

    }

}
