/*
 * Splits the view into eight image cells: a left column about 68% of the width holding two stacked
 * rows of about 36% of the height each, a right column beside them cut into three stacked cells,
 * and a bottom strip filling the remaining height with three cells. layoutItems reads the
 * inherited width and height and builds one RoundedBorderView per cell. Each cell is sized with
 * FrameLayout parameters, placed with setX/setY, given the shared selection callback, added as a
 * child and appended to items. Later offsets are derived from earlier truncated sizes, so the
 * eight cells tile the whole view with no gaps or overlap.
 */
package com.sytenia.photogrid.collagemaker.layout.grid4;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class FractionGridLayout extends AbstractCollageLayout {

    public FractionGridLayout(Context context) {
        super(context);
    }

    /**
     * Reads width and height from the base class, so they must be set before this runs; at zero
     * size every cell gets zero dimensions.
     */
    @Override
    public void layoutItems() {

        // The left column width A is 68% of the width and each upper row R is half of 72% of the
        // height, both truncated by the int cast; a 1000x1000 view gives about 680 and 360.
        int selected_width = (int) (this.width - 0.32f * this.width);
        int selected_height = (int) ((this.height - 0.28f * this.height) / 2);

        RoundedBorderView imgVWCollageViewpager1 = new RoundedBorderView(getContext());
        // MATRIX makes the view draw the image through its own image matrix instead of fitting it
        // to the cell bounds.
        imgVWCollageViewpager1.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager1.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        // All eight cells report to the same itemSelectionListener held by the base class.
        imgVWCollageViewpager1.setCallback(itemSelectionListener);
        imgVWCollageViewpager1.setX(0);
        imgVWCollageViewpager1.setY(0);
        // Edges lying on the collage's outer boundary get 1.0 and shared inner edges get smaller
        // fractions, a pattern that holds for every cell, so moving a cell means revisiting all
        // four values.
        imgVWCollageViewpager1.setBorderLeftPercent(1.0f);
        imgVWCollageViewpager1.setBorderTopPercent(1.0f);
        imgVWCollageViewpager1.setBorderRightPercent(0.67f);
        imgVWCollageViewpager1.setBorderBottomPercent(0.375f);
        addView(imgVWCollageViewpager1);
        items.add(imgVWCollageViewpager1);

        //=========================================
        selected_width = (int) (this.width - 0.32f * this.width);
        // Recomputes the same A and R, so cell 2 sits directly under cell 1 starting at y = R.
        selected_height = (int) ((this.height - 0.28f * this.height) / 2);

        RoundedBorderView imgVWCollageViewpager2 = new RoundedBorderView(getContext());
        imgVWCollageViewpager2.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager2.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager2.setCallback(itemSelectionListener);
        imgVWCollageViewpager2.setX(0);
        imgVWCollageViewpager2.setY(selected_height);
        imgVWCollageViewpager2.setBorderLeftPercent(1.0f);
        imgVWCollageViewpager2.setBorderTopPercent(0.625f);
        imgVWCollageViewpager2.setBorderRightPercent(0.67f);
        imgVWCollageViewpager2.setBorderBottomPercent(0.75f);
        addView(imgVWCollageViewpager2);
        items.add(imgVWCollageViewpager2);

        //=========================================
        int widthLastColumn = (int) (selected_height + selected_height);
        // Taking W minus the truncated A makes the two columns add up to exactly W despite
        // rounding.
        selected_width = this.width - (int) (this.width - 0.32f * this.width);
        selected_height = (int) (widthLastColumn / 3);

        RoundedBorderView imgVWCollageViewpager3 = new RoundedBorderView(getContext());
        imgVWCollageViewpager3.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager3.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager3.setCallback(itemSelectionListener);
        imgVWCollageViewpager3.setX((int) (this.width - 0.32f * this.width));
        imgVWCollageViewpager3.setY(0);
        imgVWCollageViewpager3.setBorderLeftPercent(0.33f);
        imgVWCollageViewpager3.setBorderTopPercent(1.0f);
        imgVWCollageViewpager3.setBorderRightPercent(1.0f);
        imgVWCollageViewpager3.setBorderBottomPercent(0.25f);
        addView(imgVWCollageViewpager3);
        items.add(imgVWCollageViewpager3);

        //=========================================
        selected_width = this.width - ((int) (this.width - 0.32f * this.width));
        selected_height = (int) (widthLastColumn / 3);

        RoundedBorderView imgVWCollageViewpager4 = new RoundedBorderView(getContext());
        imgVWCollageViewpager4.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager4.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager4.setCallback(itemSelectionListener);
        imgVWCollageViewpager4.setX((int) (this.width - 0.32f * this.width));
        // Cell 4 starts where cell 3 ends, one integer third of 2R down.
        imgVWCollageViewpager4.setY((int) (widthLastColumn / 3));
        imgVWCollageViewpager4.setBorderLeftPercent(0.33f);
        imgVWCollageViewpager4.setBorderTopPercent(0.75f);
        imgVWCollageViewpager4.setBorderRightPercent(1.0f);
        imgVWCollageViewpager4.setBorderBottomPercent(0.5f);
        addView(imgVWCollageViewpager4);
        items.add(imgVWCollageViewpager4);

        //=========================================
        selected_width = this.width - ((int) (this.width - 0.32f * this.width));
        // The last right cell takes 2R minus two integer thirds, absorbing the remainder: for 2R =
        // 722 the thirds are 240 and this cell is 242, so the column ends exactly at 2R.
        selected_height = widthLastColumn - (int) (widthLastColumn / 3) - (int) (widthLastColumn / 3);

        RoundedBorderView imgVWCollageViewpager5 = new RoundedBorderView(getContext());
        imgVWCollageViewpager5.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager5.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager5.setCallback(itemSelectionListener);
        imgVWCollageViewpager5.setX((int) (this.width - 0.32f * this.width));
        imgVWCollageViewpager5.setY((int) (widthLastColumn / 3) + (int) (widthLastColumn / 3));
        imgVWCollageViewpager5.setBorderLeftPercent(0.33f);
        imgVWCollageViewpager5.setBorderTopPercent(0.5f);
        imgVWCollageViewpager5.setBorderRightPercent(1.0f);
        imgVWCollageViewpager5.setBorderBottomPercent(0.75f);
        addView(imgVWCollageViewpager5);
        items.add(imgVWCollageViewpager5);

        //=========================================
        widthLastColumn = (int) (this.width - 0.32f * this.width);
        selected_width = (int) (widthLastColumn / 2);
        // The bottom strip height is H minus twice the truncated R, so it starts at 2R and ends
        // exactly at H; for H = 1000 that is 1000 - 720 = 280.
        selected_height = this.height - (2 * ((int) ((this.height - 0.28f * this.height) / 2)));

        RoundedBorderView imgVWCollageViewpager6 = new RoundedBorderView(getContext());
        imgVWCollageViewpager6.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager6.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager6.setCallback(itemSelectionListener);
        imgVWCollageViewpager6.setX(0);
        imgVWCollageViewpager6.setY((2 * ((int) ((this.height - 0.28f * this.height) / 2))));
        imgVWCollageViewpager6.setBorderLeftPercent(1.0f);
        imgVWCollageViewpager6.setBorderTopPercent(0.25f);
        imgVWCollageViewpager6.setBorderRightPercent(0.33f);
        imgVWCollageViewpager6.setBorderBottomPercent(1.0f);
        addView(imgVWCollageViewpager6);
        items.add(imgVWCollageViewpager6);

        //=========================================
        int prevWidth = selected_width;
        selected_width = (int) ((widthLastColumn) - prevWidth);
        selected_height = this.height - (2 * (int) ((this.height - 0.28f * this.height) / 2));

        RoundedBorderView imgVWCollageViewpager7 = new RoundedBorderView(getContext());
        imgVWCollageViewpager7.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager7.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager7.setCallback(itemSelectionListener);
        imgVWCollageViewpager7.setX(prevWidth);
        imgVWCollageViewpager7.setY((2 * ((int) ((this.height - 0.28f * this.height) / 2))));
        // Cell 7 touches neither outer side edge, so both its left and right get inner fractions.
        imgVWCollageViewpager7.setBorderLeftPercent(0.67f);
        imgVWCollageViewpager7.setBorderTopPercent(0.25f);
        imgVWCollageViewpager7.setBorderRightPercent(0.67f);
        imgVWCollageViewpager7.setBorderBottomPercent(1.0f);
        addView(imgVWCollageViewpager7);
        items.add(imgVWCollageViewpager7);

        //=========================================
        prevWidth = (prevWidth + selected_width);

        selected_width = this.width - prevWidth;
        selected_height = this.height - (2 * (int) ((this.height - 0.28f * this.height) / 2));

        RoundedBorderView imgVWCollageViewpager8 = new RoundedBorderView(getContext());
        imgVWCollageViewpager8.setScaleType(ImageView.ScaleType.MATRIX);
        imgVWCollageViewpager8.setLayoutParams(new FrameLayout.LayoutParams(selected_width, selected_height));
        imgVWCollageViewpager8.setCallback(itemSelectionListener);
        imgVWCollageViewpager8.setX(prevWidth);
        imgVWCollageViewpager8.setY((2 * ((int) ((this.height - 0.28f * this.height) / 2))));
        imgVWCollageViewpager8.setBorderLeftPercent(0.33f);
        imgVWCollageViewpager8.setBorderTopPercent(0.25f);
        imgVWCollageViewpager8.setBorderRightPercent(1.0f);
        imgVWCollageViewpager8.setBorderBottomPercent(1.0f);
        addView(imgVWCollageViewpager8);
        items.add(imgVWCollageViewpager8);

    }

}
