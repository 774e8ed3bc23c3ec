/*
 * Splits the layout into a full-height left column and a right column of three stacked rows, using
 * four rounded-border photo views. layoutItems shadows the width and height fields with the left
 * column's size, so plain width below means the left column's width and this.width means the full
 * width. Each piece gets MATRIX scaling and the shared itemSelectionListener, is placed with
 * setX/setY, and is added as a child before being appended to items. The item order is left, right
 * top, right middle, right bottom. Border percents are 1 on edges touching the layout's outer edge
 * and fractions on inner edges.
 */
package com.sytenia.photogrid.collagemaker.layout.template2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class LeftHalfRightThirdsLayout extends AbstractCollageLayout {

    public LeftHalfRightThirdsLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        //left half, right half split into three rows
        int width = this.width/2;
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
        // The edge facing the right column gets 0.5; the three outer edges get 1.
        templateItemView.setBorderRightPercent(0.5f);
        templateItemView.setBorderBottomPercent(1);

        addView(templateItemView);
        items.add(templateItemView);

        //remain space: this.width - this.width/2
        int rightTopWidth = this.width - this.width/2;
        // The top and middle rows each take an integer third; with height 1000 that is 333 px
        // each.
        int rightTopHeight = this.height/3;
        RoundedBorderView templateItemView2 = new RoundedBorderView(getContext());
        templateItemView2.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams rightTopParams = new FrameLayout.LayoutParams(rightTopWidth, rightTopHeight);
        templateItemView2.setLayoutParams(rightTopParams);
        templateItemView2.setCallback(itemSelectionListener);
        // X is the local width, the left column's width, so this column starts where the left one
        // ends.
        templateItemView2.setX(width);
        templateItemView2.setY(0);

        templateItemView2.setBorderLeftPercent(0.5f);
        templateItemView2.setBorderTopPercent(1);
        templateItemView2.setBorderRightPercent(1);
        // The bottom edge meets the middle row and gets 0.33, while the middle row uses 0.67 on
        // both of its shared edges.
        templateItemView2.setBorderBottomPercent(0.33f);

        addView(templateItemView2);
        items.add(templateItemView2);

        RoundedBorderView templateItemView3 = new RoundedBorderView(getContext());
        templateItemView3.setScaleType(ImageView.ScaleType.MATRIX);

        // this.width-width equals rightTopWidth, so all three right-hand rows share one width.
        FrameLayout.LayoutParams rightMiddleParams = new FrameLayout.LayoutParams(this.width-width, this.height/3);
        templateItemView3.setLayoutParams(rightMiddleParams);
        templateItemView3.setCallback(itemSelectionListener);
        templateItemView3.setX(width);
        // Starts directly under the top row.
        templateItemView3.setY(rightTopHeight);

        templateItemView3.setBorderLeftPercent(0.5f);
        templateItemView3.setBorderTopPercent(0.67f);
        templateItemView3.setBorderRightPercent(1);
        templateItemView3.setBorderBottomPercent(0.67f);

        addView(templateItemView3);
        items.add(templateItemView3);

        // The bottom row takes what is left after two truncated thirds: with height 1000 that is
        // 1000-333-333 = 334 px, so the three rows fill the height exactly.
        int rightBottomHeight = this.height-rightTopHeight -this.height/3;

        RoundedBorderView templateItemView4 = new RoundedBorderView(getContext());
        templateItemView4.setScaleType(ImageView.ScaleType.MATRIX);

        FrameLayout.LayoutParams rightBottomParams = new FrameLayout.LayoutParams(this.width-width, rightBottomHeight);
        templateItemView4.setLayoutParams(rightBottomParams);
        templateItemView4.setCallback(itemSelectionListener);
        templateItemView4.setX(width);
        // Y is the sum of the two row heights above it, 666 in the example.
        templateItemView4.setY(rightTopHeight+this.height/3);

        templateItemView4.setBorderLeftPercent(0.5f);
        templateItemView4.setBorderTopPercent(0.33f);
        templateItemView4.setBorderRightPercent(1);
        templateItemView4.setBorderBottomPercent(1);

        addView(templateItemView4);
        // Fourth and last item, index 3 in items.
        items.add(templateItemView4);
    }
}
