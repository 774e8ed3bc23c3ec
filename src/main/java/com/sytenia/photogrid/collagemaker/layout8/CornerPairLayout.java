/*
 * Puts a smaller circle-clipped item in the top-left corner and a larger one in the bottom-right
 * corner, each scaled on both axes from the container size. Because 0.521 + 0.651 exceeds 1, the
 * two frames overlap in the middle. FrameLayout draws children in the order they are added, so the
 * bottom-right item is drawn over the overlap. Swapping and resizing are both reported as
 * unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.CenterCircleClip;
import com.sytenia.photogrid.collagemaker.clipshape.CircleShape2;

public class CornerPairLayout extends AbstractCollageLayout {
    public CornerPairLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void layoutItems() {
        // Width and height are scaled separately, so a non-square container gives a non-square
        // frame to the clip shape.
        int leftHeight = (int) (((float) this.height) * 0.521f);
        final CircleShape2 leftImage = new CircleShape2(getContext());
        leftImage.setScaleType(ImageView.ScaleType.MATRIX);
        leftImage.setLayoutParams(new FrameLayout.LayoutParams((int) (((float) this.width) * 0.521f), leftHeight));
        leftImage.setCallback(itemSelectionListener);
        leftImage.setX(0.0f);
        leftImage.setY(0.0f);
        leftImage.setBorderLeftPercent(1.0f);
        leftImage.setBorderTopPercent(0.0f);
        leftImage.setBorderRightPercent(0.0f);
        leftImage.setBorderBottomPercent(0.0f);
        addView(leftImage);
        this.items.add(leftImage);
        int rightWidth = (int) (((float) this.width) * 0.651f);
        int rightHeight = (int) (((float) this.height) * 0.651f);
        final CenterCircleClip rightImage = new CenterCircleClip(getContext());
        rightImage.setScaleType(ImageView.ScaleType.MATRIX);
        rightImage.setLayoutParams(new FrameLayout.LayoutParams(rightWidth, rightHeight));
        rightImage.setCallback(itemSelectionListener);
        // Anchors the item to the bottom-right corner. With a 1000 × 1000 container it starts at
        // 349, overlapping the 521-wide left item by 172 on each axis.
        rightImage.setX((float) (this.width - rightWidth));
        rightImage.setY((float) (this.height - rightHeight));
        rightImage.setBorderLeftPercent(1.0f);
        rightImage.setBorderTopPercent(0.0f);
        rightImage.setBorderRightPercent(0.0f);
        rightImage.setBorderBottomPercent(0.0f);
        addView(rightImage);
        this.items.add(rightImage);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
