/*
 * Stacks three rows over the layout with four rounded-border photo views: a full-width top row, a
 * middle row split into left and right cells, and a full-width bottom row. layoutItems shadows the
 * width and height fields, so local height is the top row's height, this.height/3, and the
 * positions below are built from it. Views are added as children and appended to items in the
 * order top, middle left, middle right, bottom. Each gets MATRIX scaling and the shared
 * itemSelectionListener. Border percents are 1 on edges touching the outer frame and fractions on
 * inner edges.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeRowLayout extends AbstractCollageLayout {

    public ThreeRowLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // top row, middle row, bottom row
        // top
        int width = this.width;
        // Integer third; with height 1000 the top and middle rows each get 333 px.
        int height = this.height/3;
        RoundedBorderView templateItemView = new RoundedBorderView(getContext());
        templateItemView.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams baseParams = new FrameLayout.LayoutParams(width, height);
        templateItemView.setLayoutParams(baseParams);
        templateItemView.setCallback(itemSelectionListener);
        templateItemView.setX(0);
        templateItemView.setY(0);

        templateItemView.setBorderLeftPercent(1);
        templateItemView.setBorderTopPercent(1);
        templateItemView.setBorderRightPercent(1);
        // The bottom edge meets the middle row and gets 0.33; the three outer edges get 1.
        templateItemView.setBorderBottomPercent(0.33f);

        addView(templateItemView);
        items.add(templateItemView);

        // middle
        int middleWidth = this.width/2;
        int middleHeight = this.height/3;
        RoundedBorderView templateItemView2 = new RoundedBorderView(getContext());
        templateItemView2.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(middleWidth, middleHeight);
        templateItemView2.setLayoutParams(middleParams);
        templateItemView2.setCallback(itemSelectionListener);
        templateItemView2.setX(0);
        // Y is the local height, so the middle row begins right under the top row.
        templateItemView2.setY(height);

        templateItemView2.setBorderLeftPercent(1);
        templateItemView2.setBorderTopPercent(0.67f);
        templateItemView2.setBorderRightPercent(0.5f);
        templateItemView2.setBorderBottomPercent(0.67f);

        addView(templateItemView2);
        items.add(templateItemView2);

        RoundedBorderView templateItemView3 = new RoundedBorderView(getContext());
        templateItemView3.setScaleType(ImageView.ScaleType.MATRIX);

        // The width is the remainder this.width-middleWidth, so the two cells together fill the
        // full width.
        FrameLayout.LayoutParams middleParams3 = new FrameLayout.LayoutParams(this.width-middleWidth, this.height/3);
        templateItemView3.setLayoutParams(middleParams3);
        templateItemView3.setCallback(itemSelectionListener);
        // Placed right after the left cell.
        templateItemView3.setX(middleWidth);
        templateItemView3.setY(height);

        templateItemView3.setBorderLeftPercent(0.5f);
        templateItemView3.setBorderTopPercent(0.67f);
        templateItemView3.setBorderRightPercent(1);
        templateItemView3.setBorderBottomPercent(0.67f);

        addView(templateItemView3);
        items.add(templateItemView3);

        // bottom
        int bottomHeight = this.height - this.height/3 - middleHeight;

        RoundedBorderView templateItemView4 = new RoundedBorderView(getContext());
        templateItemView4.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams baseParams4 = new FrameLayout.LayoutParams(this.width, bottomHeight);
        templateItemView4.setLayoutParams(baseParams4);
        templateItemView4.setCallback(itemSelectionListener);
        templateItemView4.setX(0);
        // Starts below the top and middle rows, at y 666 in the example.
        templateItemView4.setY(height+middleHeight);

        templateItemView4.setBorderLeftPercent(1);
        // The top edge meets the middle row and gets 0.33; this view is item 3.
        templateItemView4.setBorderTopPercent(0.33f);
        templateItemView4.setBorderRightPercent(1);
        templateItemView4.setBorderBottomPercent(1);

        addView(templateItemView4);
        items.add(templateItemView4);
    }
}
