/*
 * Arranges six photo cells in two halves of the collage. The left half is stacked into four rows
 * of about a quarter of the height each. The right half holds a tall cell over a short one, split
 * where the fourth left row begins. layoutItems builds each cell as a RoundedBorderView, sizes it
 * with FrameLayout.LayoutParams, places it with setX/setY, gives it the shared
 * itemSelectionListener, and adds it to the view tree and to items, so items keeps creation order.
 * Integer division leaves any leftover pixels to the last cell of each column, so the cells reach
 * the right and bottom edges.
 */
package com.sytenia.photogrid.collagemaker.collage.layout;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftFourRightTwoLayout extends AbstractCollageLayout {

    public LeftFourRightTwoLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // The left column is the floor of half the width, and the right column later gets width -
        // width1. An odd width therefore gives the extra pixel to the right: 1001 becomes 500 and
        // 501.
        int width1 = width / 2;
        int height1 = height / 4;
        final RoundedBorderView view1 = new RoundedBorderView(getContext());
        // MATRIX scale type makes the view draw its image through its image matrix instead of
        // fitting it automatically, so the photo's placement inside the cell depends on that
        // matrix.
        view1.setScaleType(ImageView.ScaleType.MATRIX);
        view1.setLayoutParams(new FrameLayout.LayoutParams(width1, height1));
        view1.setCallback(itemSelectionListener);
        view1.setX(0.0f);
        view1.setY(0.0f);
        // Edges on the collage's outer boundary get 1.0 and inner edges get a fraction. For every
        // edge two cells share, the two values sum to 1.0, as here bottom 0.25 against the next
        // cell's top 0.75.
        view1.setBorderLeftPercent(1.0f);
        view1.setBorderTopPercent(1.0f);
        view1.setBorderRightPercent(0.5f);
        view1.setBorderBottomPercent(0.25f);
        addView(view1);
        items.add(view1);

        int height2 = height / 4;
        final RoundedBorderView view2 = new RoundedBorderView(getContext());
        view2.setScaleType(ImageView.ScaleType.MATRIX);
        view2.setLayoutParams(new FrameLayout.LayoutParams(width1, height2));
        view2.setCallback(itemSelectionListener);
        view2.setX(0.0f);
        view2.setY(height1);
        view2.setBorderLeftPercent(1.0f);
        view2.setBorderTopPercent(0.75f);
        view2.setBorderRightPercent(0.5f);
        view2.setBorderBottomPercent(0.5f);
        addView(view2);
        items.add(view2);

        int height3 = height / 4;
        final RoundedBorderView view3 = new RoundedBorderView(getContext());
        view3.setScaleType(ImageView.ScaleType.MATRIX);
        view3.setLayoutParams(new FrameLayout.LayoutParams(width1, height3));
        view3.setCallback(itemSelectionListener);
        view3.setX(0.0f);
        view3.setY(height1 + height2);
        view3.setBorderLeftPercent(1.0f);
        view3.setBorderTopPercent(0.5f);
        view3.setBorderRightPercent(0.5f);
        view3.setBorderBottomPercent(0.75f);
        addView(view3);
        items.add(view3);

        final RoundedBorderView view4 = new RoundedBorderView(getContext());
        view4.setScaleType(ImageView.ScaleType.MATRIX);
        // The fourth cell takes whatever height the three quarter rows leave. A height of 1001
        // gives rows of 250, 250, 250 and 251, ending exactly at the bottom.
        view4.setLayoutParams(new FrameLayout.LayoutParams(width1, height - height1 - height2 - height3));
        view4.setCallback(itemSelectionListener);
        view4.setX(0.0f);
        view4.setY(height1 + height2 + height3);
        view4.setBorderLeftPercent(1.0f);
        view4.setBorderTopPercent(0.25f);
        view4.setBorderRightPercent(0.5f);
        view4.setBorderBottomPercent(1.0f);
        addView(view4);
        items.add(view4);

        int width2 = width - width1;
        // The right column splits at the top of the fourth left cell.
        int y = height1 + height2 + height3;
        final RoundedBorderView view5 = new RoundedBorderView(getContext());
        view5.setScaleType(ImageView.ScaleType.MATRIX);
        // With a height of 1001 this cell is 750 tall and the one below is 251, matching the
        // fourth left row's offset and height.
        view5.setLayoutParams(new FrameLayout.LayoutParams(width2, y));
        view5.setCallback(itemSelectionListener);
        view5.setX(width1);
        view5.setY(0.0f);
        view5.setBorderLeftPercent(0.5f);
        view5.setBorderTopPercent(1.0f);
        view5.setBorderRightPercent(1.0f);
        view5.setBorderBottomPercent(0.75f);
        addView(view5);
        items.add(view5);

        final RoundedBorderView view6 = new RoundedBorderView(getContext());
        view6.setScaleType(ImageView.ScaleType.MATRIX);
        view6.setLayoutParams(new FrameLayout.LayoutParams(width2, height - y));
        view6.setCallback(itemSelectionListener);
        view6.setX(width1);
        view6.setY(y);
        view6.setBorderLeftPercent(0.5f);
        view6.setBorderTopPercent(0.25f);
        view6.setBorderRightPercent(1.0f);
        view6.setBorderBottomPercent(1.0f);
        addView(view6);
        items.add(view6);

    }

}
