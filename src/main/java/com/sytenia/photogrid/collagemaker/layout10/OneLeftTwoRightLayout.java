/*
 * Splits the frame into a left half spanning the full height and a right half cut into top and
 * bottom cells. Sizes use integer division, and each second cell takes the remainder, so odd pixel
 * counts go to the right or lower cell and the cells meet the frame edges exactly. Unlike the
 * layouts here that fix their items, it keeps the base class's canSwap and canResizeItem.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class OneLeftTwoRightLayout extends AbstractCollageLayout {

    public OneLeftTwoRightLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // With width 1001 and height 801 the left cell is 500 by 801, and the right cells are 501
        // by 400 and 501 by 401.
        int width = this.width / 2;
        int height = this.height;
        RoundedBorderView roundedBorderView1 = new RoundedBorderView(getContext());
        roundedBorderView1.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView1.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        roundedBorderView1.setCallback(itemSelectionListener);
        roundedBorderView1.setX(0);
        roundedBorderView1.setY(0);
        // Edges on the frame boundary get 1.0 and the edge shared with the right column gets 0.5;
        // the other two cells follow the same rule.
        roundedBorderView1.setBorderLeftPercent(1.0f);
        roundedBorderView1.setBorderTopPercent(1.0f);
        roundedBorderView1.setBorderRightPercent(0.5f);
        roundedBorderView1.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView1);
        this.items.add(roundedBorderView1);

        int width2 = this.width - width;
        int height2 = this.height / 2;
        RoundedBorderView roundedBorderView2 = new RoundedBorderView(getContext());
        roundedBorderView2.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        roundedBorderView2.setCallback(itemSelectionListener);
        roundedBorderView2.setX(width);
        roundedBorderView2.setY(0);
        roundedBorderView2.setBorderLeftPercent(0.5f);
        roundedBorderView2.setBorderTopPercent(1.0f);
        roundedBorderView2.setBorderRightPercent(1.0f);
        roundedBorderView2.setBorderBottomPercent(0.5f);
        this.addView(roundedBorderView2);
        this.items.add(roundedBorderView2);

        // Height is the remainder after the top-right cell, not another half, so the two right
        // cells fill the full height.
        int height3 = this.height - height2;
        RoundedBorderView roundedBorderView3 = new RoundedBorderView(getContext());
        roundedBorderView3.setScaleType(ImageView.ScaleType.MATRIX);
        roundedBorderView3.setLayoutParams(new FrameLayout.LayoutParams(width2, height3));
        roundedBorderView3.setCallback(itemSelectionListener);
        roundedBorderView3.setX(width);
        roundedBorderView3.setY(height2);
        roundedBorderView3.setBorderLeftPercent(0.5f);
        roundedBorderView3.setBorderTopPercent(0.5f);
        roundedBorderView3.setBorderRightPercent(1.0f);
        roundedBorderView3.setBorderBottomPercent(1.0f);
        this.addView(roundedBorderView3);
        this.items.add(roundedBorderView3);
    }
}
