/*
 * Divides the layout into a full-height left column, a middle column split into two stacked cells,
 * and a full-height right column, using four rounded-border photo views. layoutItems shadows the
 * width and height fields with the left column's size, so local width means this.width/3. Views
 * are added as children and appended to items in the order left, middle top, middle bottom, right.
 * Each gets MATRIX scaling and the shared itemSelectionListener. Border percents are 1 on edges
 * touching the outer frame and fractions on inner edges.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class ThreeColumnLayout extends AbstractCollageLayout {

    public ThreeColumnLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        //left, center, right
        int width = this.width/3;
        int height = this.height;
        RoundedBorderView templateItemView = new RoundedBorderView(getContext());
        templateItemView.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams baseParams = new FrameLayout.LayoutParams(width, height);
        templateItemView.setLayoutParams(baseParams);
        templateItemView.setCallback(itemSelectionListener);
        templateItemView.setX(0);
        templateItemView.setY(0);

        templateItemView.setBorderLeftPercent(1);
        templateItemView.setBorderTopPercent(1);
        // The inner right edge gets 0.33, matching the right column's inner left edge; the outer
        // edges get 1.
        templateItemView.setBorderRightPercent(0.33f);
        templateItemView.setBorderBottomPercent(1);

        addView(templateItemView);
        items.add(templateItemView);

        //remain space: this.width - this.width/3
        int middleWidth = this.width/3;
        // Integer half of the full height; with height 1001 the top cell gets 500 px.
        int middleHeight = this.height/2;
        RoundedBorderView templateItemView2 = new RoundedBorderView(getContext());
        templateItemView2.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(middleWidth, middleHeight);
        templateItemView2.setLayoutParams(middleParams);
        templateItemView2.setCallback(itemSelectionListener);
        // X is the local width, so the middle column begins where the left one ends.
        templateItemView2.setX(width);
        templateItemView2.setY(0);

        templateItemView2.setBorderLeftPercent(0.67f);
        templateItemView2.setBorderTopPercent(1);
        templateItemView2.setBorderRightPercent(0.67f);
        templateItemView2.setBorderBottomPercent(0.5f);

        addView(templateItemView2);
        items.add(templateItemView2);

        RoundedBorderView templateItemView3 = new RoundedBorderView(getContext());
        templateItemView3.setScaleType(ImageView.ScaleType.MATRIX);

        // The height is the remainder, 1001-500 = 501 in the example, so the two middle cells fill
        // the full height.
        FrameLayout.LayoutParams middleParams3 = new FrameLayout.LayoutParams(this.width/3, this.height-middleHeight);
        templateItemView3.setLayoutParams(middleParams3);
        templateItemView3.setCallback(itemSelectionListener);
        templateItemView3.setX(width);
        // Starts directly below the top middle cell.
        templateItemView3.setY(middleHeight);

        templateItemView3.setBorderLeftPercent(0.67f);
        templateItemView3.setBorderTopPercent(0.5f);
        templateItemView3.setBorderRightPercent(0.67f);
        templateItemView3.setBorderBottomPercent(1);

        addView(templateItemView3);
        items.add(templateItemView3);

        //right column takes the remaining width
        int rightHeight = this.height;

        RoundedBorderView templateItemView4 = new RoundedBorderView(getContext());
        templateItemView4.setScaleType(ImageView.ScaleType.MATRIX);

        // The width is what remains after two truncated thirds, 1000-333-333 = 334 px, so the
        // three columns fill the width exactly.
        FrameLayout.LayoutParams baseParams4 = new FrameLayout.LayoutParams(this.width-width-middleWidth, rightHeight);
        templateItemView4.setLayoutParams(baseParams4);
        templateItemView4.setCallback(itemSelectionListener);
        // Placed after the left and middle columns, at x 666 in the example.
        templateItemView4.setX(width+middleWidth);
        templateItemView4.setY(0);

        templateItemView4.setBorderLeftPercent(0.33f);
        templateItemView4.setBorderTopPercent(1);
        templateItemView4.setBorderRightPercent(1);
        templateItemView4.setBorderBottomPercent(1);

        addView(templateItemView4);
        // Last item, index 3 in items.
        items.add(templateItemView4);
    }
}
