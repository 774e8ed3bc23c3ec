/*
 * Splits the collage into an even grid of three columns and two rows, six photo cells in all.
 * Columns are width / 3, width / 3 and the remainder. The top row is height / 2 and the bottom row
 * gets the remainder, so the grid reaches the right and bottom edges. layoutItems builds the top
 * row left to right and then the bottom row. Each cell is sized with FrameLayout.LayoutParams,
 * placed with setX/setY, wired to the shared itemSelectionListener, and added to the view tree and
 * to items in that order.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeByTwoEvenLayout extends AbstractCollageLayout {

    public ThreeByTwoEvenLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // widthTop serves as the first column's width and heightTop as the top row's height. Both
        // are reused for the bottom row.
        int widthTop = width / 3;
        int heightTop = height / 2;
        final RoundedBorderView view1 = new RoundedBorderView(getContext());
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(widthTop, heightTop));
        view1.setCallback(itemSelectionListener);
        view1.setX(0.0f);
        view1.setY(0.0f);
        view1.setBorderLeftPercent(1.0f);
        view1.setBorderTopPercent(1.0f);
        // Interior vertical edges use 0.33 and 0.67, and the pair on each shared edge sums to 1.0,
        // as this 0.33 against the middle cell's left 0.67. Outer edges use 1.0.
        view1.setBorderRightPercent(0.33f);
        view1.setBorderBottomPercent(0.5f);
        addView(view1);
        items.add(view1);

        int widthMiddle = width / 3;
        int heightMiddle = height / 2;
        final RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(widthMiddle, heightMiddle));
        view2.setCallback(itemSelectionListener);
        view2.setX(widthTop);
        view2.setY(0.0f);
        view2.setBorderLeftPercent(0.67f);
        view2.setBorderTopPercent(1.0f);
        view2.setBorderRightPercent(0.67f);
        view2.setBorderBottomPercent(0.5f);
        addView(view2);
        items.add(view2);

        // The third column takes the remainder, so a width of 1000 gives columns of 333, 333 and
        // 334.
        int widthBottom = width - widthTop - widthMiddle;
        int heightBottom = height / 2;
        final RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(widthBottom, heightBottom));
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
        // Bottom cells take height minus the top row's height, so a height of 1001 gives rows of
        // 500 and 501.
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
        view5.setLayoutParams(new FrameLayout.LayoutParams(widthMiddle, height - heightMiddle));
        view5.setCallback(itemSelectionListener);
        view5.setX(widthTop);
        view5.setY(heightMiddle);
        view5.setBorderLeftPercent(0.67f);
        view5.setBorderTopPercent(0.5f);
        view5.setBorderRightPercent(0.67f);
        view5.setBorderBottomPercent(1.0f);
        addView(view5);
        items.add(view5);

        final RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        view6.setLayoutParams(new FrameLayout.LayoutParams(widthBottom, height - heightBottom));
        view6.setCallback(itemSelectionListener);
        view6.setX(widthTop + widthMiddle);
        view6.setY(heightBottom);
        view6.setBorderLeftPercent(0.33f);
        view6.setBorderTopPercent(0.5f);
        view6.setBorderRightPercent(1.0f);
        view6.setBorderBottomPercent(1.0f);
        addView(view6);
        items.add(view6);

    }

}
