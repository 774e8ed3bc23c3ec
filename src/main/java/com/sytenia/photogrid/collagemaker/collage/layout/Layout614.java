/*
 * Builds a six-cell collage of three columns, each split into a tall cell and a short cell, by
 * placing RoundedBorderView children at absolute offsets derived from the inherited width and
 * height. The outer columns put the two-thirds cell on top, and the middle column puts it
 * underneath. Cells are added and appended to items column by column, upper cell first, so the
 * list order runs left, middle, right rather than following the numbers in the local names.
 * Heights and the right column's width are computed as remainders, so each column ends exactly at
 * height and the last column ends exactly at width.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

/**
 * Six cells in three columns, each split into a two-thirds and a one-third part.
 */
public class Layout614 extends AbstractCollageLayout {
    public Layout614(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        RoundedBorderView roundedView1 = new RoundedBorderView(getContext());
        roundedView1.setScaleType(ImageView.ScaleType.MATRIX);
        // The tall cell is height - height / 3 tall. For height 1000, that is 667, starting at the
        // origin.
        roundedView1.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - height / 3));
        // Every cell gets the same itemSelectionListener as its callback.
        roundedView1.setCallback(itemSelectionListener);
        roundedView1.setX(0);
        roundedView1.setY(0);
        roundedView1.setBorderLeftPercent(1.0f);
        roundedView1.setBorderTopPercent(1.0f);
        // Boundary sides get 1.0. The vertical sides between columns get 0.33 or 0.67, and the
        // horizontal split inside each column gets 0.5.
        roundedView1.setBorderRightPercent(0.33f);
        roundedView1.setBorderBottomPercent(0.5f);
        addView(roundedView1);
        items.add(roundedView1);

        // roundedView3 is built before roundedView2, so items holds this column's lower cell
        // second.
        RoundedBorderView roundedView3 = new RoundedBorderView(getContext());
        roundedView3.setScaleType(ImageView.ScaleType.MATRIX);
        // height - (height - height / 3) simplifies to height / 3. Placed at y height - height /
        // 3, the cell ends exactly at height: for height 1000, it is 333 tall at y 667.
        roundedView3.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - (height - height / 3)));
        roundedView3.setCallback(itemSelectionListener);
        roundedView3.setX(0);
        roundedView3.setY(height - height / 3);
        roundedView3.setBorderLeftPercent(1.0f);
        roundedView3.setBorderTopPercent(0.5f);
        roundedView3.setBorderRightPercent(0.33f);
        roundedView3.setBorderBottomPercent(1.0f);
        addView(roundedView3);
        items.add(roundedView3);

        RoundedBorderView roundedView2 = new RoundedBorderView(getContext());
        roundedView2.setScaleType(ImageView.ScaleType.MATRIX);
        // The middle column flips the split, with a height / 3 cell on top.
        roundedView2.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height / 3));
        roundedView2.setCallback(itemSelectionListener);
        roundedView2.setX(width / 3);
        roundedView2.setY(0);
        roundedView2.setBorderLeftPercent(0.67f);
        roundedView2.setBorderTopPercent(1.0f);
        roundedView2.setBorderRightPercent(0.67f);
        roundedView2.setBorderBottomPercent(0.5f);
        addView(roundedView2);
        items.add(roundedView2);

        RoundedBorderView roundedView4 = new RoundedBorderView(getContext());
        roundedView4.setScaleType(ImageView.ScaleType.MATRIX);
        // The lower middle cell starts at height / 3 and is height - height / 3 tall, so it also
        // ends exactly at height. For height 1000, that is 667 tall at y 333.
        roundedView4.setLayoutParams(new FrameLayout.LayoutParams(width / 3, height - height / 3));
        roundedView4.setCallback(itemSelectionListener);
        roundedView4.setX(width / 3);
        roundedView4.setY(height / 3);
        roundedView4.setBorderLeftPercent(0.67f);
        roundedView4.setBorderTopPercent(0.5f);
        roundedView4.setBorderRightPercent(0.67f);
        roundedView4.setBorderBottomPercent(1.0f);
        addView(roundedView4);
        items.add(roundedView4);

        RoundedBorderView roundedView5 = new RoundedBorderView(getContext());
        roundedView5.setScaleType(ImageView.ScaleType.MATRIX);
        // The right column's width is what remains after two rounded-down thirds. For width 1000,
        // it is 334 wide at x 666, absorbing the rounding loss.
        roundedView5.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3 - width / 3, height - height / 3));
        roundedView5.setCallback(itemSelectionListener);
        roundedView5.setX(width / 3 + width / 3);
        roundedView5.setY(0);
        roundedView5.setBorderLeftPercent(0.33f);
        roundedView5.setBorderTopPercent(1.0f);
        roundedView5.setBorderRightPercent(1.0f);
        roundedView5.setBorderBottomPercent(0.5f);
        addView(roundedView5);
        items.add(roundedView5);

        RoundedBorderView roundedView6 = new RoundedBorderView(getContext());
        roundedView6.setScaleType(ImageView.ScaleType.MATRIX);
        roundedView6.setLayoutParams(new FrameLayout.LayoutParams(width - width / 3 - width / 3, height - (height - height / 3)));
        roundedView6.setCallback(itemSelectionListener);
        roundedView6.setX(width / 3 + width / 3);
        roundedView6.setY(height - height / 3);
        roundedView6.setBorderLeftPercent(0.33f);
        roundedView6.setBorderTopPercent(0.5f);
        roundedView6.setBorderRightPercent(1.0f);
        roundedView6.setBorderBottomPercent(1.0f);
        addView(roundedView6);
        items.add(roundedView6);

    }
}
