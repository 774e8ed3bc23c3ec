/*
 * Splits the canvas into four rows of two cells each, pairing a cell one third of the width with a
 * cell taking the rest; the narrow cell sits on the left in the first and third rows and on the
 * right in the second and fourth. Each cell is a RoundedBorderView added both as a child view and
 * to items, in row order. All positions come from integer divisions of width and height, so those
 * fields must be set before layoutItems runs.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class AlternatingThirdsLayout extends AbstractCollageLayout {

    public AlternatingThirdsLayout(Context context) {
        super(context);
    }

    /**
     * Each call adds eight more child views and eight more items entries without removing earlier
     * ones.
     */
    @Override
    public void layoutItems() {

        // Integer division: for width 1000 and height 999, the narrow column is 333 wide and each
        // of the first three rows is 249 tall.
        int selected_width = width / 3;
        int selected_height = height / 4;

        RoundedBorderView imgVWCollageViewpager1 = new RoundedBorderView(getContext());
        imgVWCollageViewpager1.setScaleType(ImageView.ScaleType.MATRIX);
        // With the MATRIX scale type, the image is placed by the view's image matrix instead of
        // being fitted to the cell.
        imgVWCollageViewpager1.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager1.setCallback(itemSelectionListener);
        imgVWCollageViewpager1.setX(0);
        imgVWCollageViewpager1.setY(0);
        // An edge on the canvas outline gets 1.0; on an edge shared by two cells, their fractions
        // add up to 1.0, with 0.5 and 0.5 across the column split.
        imgVWCollageViewpager1.setBorderLeftPercent(1.0f);
        imgVWCollageViewpager1.setBorderTopPercent(1.0f);
        imgVWCollageViewpager1.setBorderRightPercent(0.5f);
        // This 0.25 pairs with the 0.75 top of the row below; going down the canvas, the row
        // splits are 0.25/0.75, 0.5/0.5 and 0.75/0.25.
        imgVWCollageViewpager1.setBorderBottomPercent(0.25f);
        addView(imgVWCollageViewpager1);
        items.add(imgVWCollageViewpager1);

        //===========
        selected_width = width - width / 3;
        // The wide cell takes width - width / 3 instead of 2 * width / 3, so for width 1000 it is
        // 667 and its right edge lands exactly on 1000.
        selected_height = height / 4;

        RoundedBorderView imgVWCollageViewpager2 = new RoundedBorderView(getContext());
        imgVWCollageViewpager2.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager2.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager2.setCallback(itemSelectionListener);
        // Starts where the narrow cell ends, at 333 for width 1000, so the two cells touch with no
        // gap or overlap.
        imgVWCollageViewpager2.setX(width / 3);
        imgVWCollageViewpager2.setY(0);
        imgVWCollageViewpager2.setBorderLeftPercent(0.5f);
        imgVWCollageViewpager2.setBorderTopPercent(1.0f);
        imgVWCollageViewpager2.setBorderRightPercent(1.0f);
        imgVWCollageViewpager2.setBorderBottomPercent(0.25f);
        addView(imgVWCollageViewpager2);
        items.add(imgVWCollageViewpager2);

        //===========
        selected_width = width - width / 3;
        selected_height = height / 4;

        RoundedBorderView imgVWCollageViewpager3 = new RoundedBorderView(getContext());
        imgVWCollageViewpager3.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager3.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager3.setCallback(itemSelectionListener);
        // In the second row the sides swap: the wide cell starts at the left edge, and the narrow
        // one follows it at width - width / 3.
        imgVWCollageViewpager3.setX(0);
        imgVWCollageViewpager3.setY(height / 4);
        imgVWCollageViewpager3.setBorderLeftPercent(1.0f);
        imgVWCollageViewpager3.setBorderTopPercent(0.75f);
        imgVWCollageViewpager3.setBorderRightPercent(0.5f);
        imgVWCollageViewpager3.setBorderBottomPercent(0.5f);
        addView(imgVWCollageViewpager3);
        items.add(imgVWCollageViewpager3);

        //===========
        selected_width = width / 3;
        selected_height = height / 4;

        RoundedBorderView imgVWCollageViewpager4 = new RoundedBorderView(getContext());
        imgVWCollageViewpager4.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager4.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager4.setCallback(itemSelectionListener);
        // Same value as the wide cell's width, so this narrow cell ends exactly at width: 667 +
        // 333 = 1000.
        imgVWCollageViewpager4.setX(width - width / 3);
        imgVWCollageViewpager4.setY(height / 4);
        imgVWCollageViewpager4.setBorderLeftPercent(0.5f);
        imgVWCollageViewpager4.setBorderTopPercent(0.75f);
        imgVWCollageViewpager4.setBorderRightPercent(1.0f);
        imgVWCollageViewpager4.setBorderBottomPercent(0.5f);
        addView(imgVWCollageViewpager4);
        items.add(imgVWCollageViewpager4);

        //===========
        selected_width = width / 3;
        selected_height = height / 4;

        RoundedBorderView imgVWCollageViewpager5 = new RoundedBorderView(getContext());
        imgVWCollageViewpager5.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager5.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager5.setCallback(itemSelectionListener);
        imgVWCollageViewpager5.setX(0);
        // Rows start at multiples of height / 4, worked out the same way as the row heights so
        // that rows meet: 0, 249, 498 and 747 for height 999.
        imgVWCollageViewpager5.setY(2 * (height / 4));
        imgVWCollageViewpager5.setBorderLeftPercent(1.0f);
        imgVWCollageViewpager5.setBorderTopPercent(0.5f);
        imgVWCollageViewpager5.setBorderRightPercent(0.5f);
        imgVWCollageViewpager5.setBorderBottomPercent(0.75f);
        addView(imgVWCollageViewpager5);
        items.add(imgVWCollageViewpager5);

        //===========
        selected_width = width - width / 3;
        selected_height = height / 4;

        RoundedBorderView imgVWCollageViewpager6 = new RoundedBorderView(getContext());
        imgVWCollageViewpager6.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager6.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager6.setCallback(itemSelectionListener);
        imgVWCollageViewpager6.setX(width / 3);
        imgVWCollageViewpager6.setY(height / 4 + height / 4);
        imgVWCollageViewpager6.setBorderLeftPercent(0.5f);
        imgVWCollageViewpager6.setBorderTopPercent(0.5f);
        imgVWCollageViewpager6.setBorderRightPercent(1.0f);
        imgVWCollageViewpager6.setBorderBottomPercent(0.75f);
        addView(imgVWCollageViewpager6);
        items.add(imgVWCollageViewpager6);

        //===========
        selected_width = width - width / 3;
        // The last row takes whatever the first three leave, so the remainder dropped by height /
        // 4 lands here: 999 - 747 = 252, and the cell ends exactly at height.
        selected_height = height - 3 * (height / 4);

        RoundedBorderView imgVWCollageViewpager7 = new RoundedBorderView(getContext());
        imgVWCollageViewpager7.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager7.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager7.setCallback(itemSelectionListener);
        imgVWCollageViewpager7.setX(0);
        // Equals 3 * (height / 4), the total of the three rows above.
        imgVWCollageViewpager7.setY(2 * (height / 4) + height / 4);
        imgVWCollageViewpager7.setBorderLeftPercent(1.0f);
        imgVWCollageViewpager7.setBorderTopPercent(0.25f);
        imgVWCollageViewpager7.setBorderRightPercent(0.5f);
        imgVWCollageViewpager7.setBorderBottomPercent(1.0f);
        addView(imgVWCollageViewpager7);
        items.add(imgVWCollageViewpager7);

        //===========
        selected_width = width / 3;
        selected_height = height - 3 * (height / 4);

        RoundedBorderView imgVWCollageViewpager8 = new RoundedBorderView(getContext());
        imgVWCollageViewpager8.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager8.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager8.setCallback(itemSelectionListener);
        // The bottom-right cell closes both the last column and the last row on the canvas edge,
        // so its right and bottom fractions are 1.0.
        imgVWCollageViewpager8.setX(width - width / 3);
        imgVWCollageViewpager8.setY(2 * (height / 4) + height / 4);
        imgVWCollageViewpager8.setBorderLeftPercent(0.5f);
        imgVWCollageViewpager8.setBorderTopPercent(0.25f);
        imgVWCollageViewpager8.setBorderRightPercent(1.0f);
        imgVWCollageViewpager8.setBorderBottomPercent(1.0f);
        addView(imgVWCollageViewpager8);
        // The order of these adds gives each cell its index in items: 0 and 1 for the first row,
        // up to 6 and 7 for the last.
        items.add(imgVWCollageViewpager8);

    }
}
