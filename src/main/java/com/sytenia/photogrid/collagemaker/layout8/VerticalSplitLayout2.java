/*
 * Splits the collage into a top half and a bottom half, each a full-width rounded-border item. The
 * bottom item takes the remaining height, so the two tile the container exactly. Outer edges get
 * border percent 1.0 and the shared edge 0.5 on each side.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.RoundedBorderView;

public class VerticalSplitLayout2 extends AbstractCollageLayout {
    public VerticalSplitLayout2(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        int leftWidth = this.width;
        // Integer division truncates, so height 1001 gives 500 here and 501 for the second item.
        int leftHeight = this.height / 2;
        // Despite the leftImage and rightImage names, the first item is the top half and the
        // second is the bottom half.
        final RoundedBorderView leftImage = new RoundedBorderView(getContext());
        leftImage.setScaleType(ImageView.ScaleType.MATRIX);
        leftImage.setLayoutParams(new FrameLayout.LayoutParams(leftWidth, leftHeight));
        leftImage.setCallback(itemSelectionListener);
        leftImage.setX(0.0f);
        leftImage.setY(0.0f);
        leftImage.setBorderLeftPercent(1.0f);
        leftImage.setBorderTopPercent(1.0f);
        leftImage.setBorderRightPercent(1.0f);
        leftImage.setBorderBottomPercent(0.5f);
        addView(leftImage);
        this.items.add(leftImage);
        final RoundedBorderView rightImage = new RoundedBorderView(getContext());
        rightImage.setScaleType(ImageView.ScaleType.MATRIX);
        rightImage.setLayoutParams(new FrameLayout.LayoutParams(this.width, this.height - leftHeight));
        rightImage.setCallback(itemSelectionListener);
        rightImage.setX(0.0f);
        // Starts exactly where the first item ends, so there is no gap or overlap.
        rightImage.setY((float) leftHeight);
        rightImage.setBorderLeftPercent(1.0f);
        rightImage.setBorderTopPercent(0.5f);
        rightImage.setBorderRightPercent(1.0f);
        rightImage.setBorderBottomPercent(1.0f);
        addView(rightImage);
        this.items.add(rightImage);
    }
}
