/*
 * Fills the top-right and bottom-left quarters with two rounded-rectangle items. The other two
 * quarters are left empty. The second item takes the remaining width and height, so the two meet
 * at one corner point. Resizing is reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.OffsetRoundRectClip;
import com.sytenia.photogrid.collagemaker.clipshape.RoundRectRightClip;

public class MirroredLShapedLayout extends AbstractCollageLayout {
    public MirroredLShapedLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Truncating means an odd dimension such as 1001 gives 500 here and 501 for the lower
        // item.
        int upperWidth = (int) (((float) this.width) * 0.5f);
        int upperHeight = (int) (((float) this.height) * 0.5f);
        final OffsetRoundRectClip upperImage = new OffsetRoundRectClip(getContext());
        upperImage.setScaleType(ImageView.ScaleType.MATRIX);
        upperImage.setLayoutParams(new FrameLayout.LayoutParams(upperWidth, upperHeight));
        upperImage.setCallback(itemSelectionListener);
        // Right-aligns the item, so for width 1001 it starts at 501.
        upperImage.setX((float) (this.width - upperWidth));
        upperImage.setY(0.0f);
        upperImage.setBorderLeftPercent(0.0f);
        // The two outer edges get border percent 1.0 and the inner edges 0.0. The lower item uses
        // the opposite pair.
        upperImage.setBorderTopPercent(1.0f);
        upperImage.setBorderRightPercent(1.0f);
        upperImage.setBorderBottomPercent(0.0f);
        addView(upperImage);
        this.items.add(upperImage);
        final RoundRectRightClip lowerImage = new RoundRectRightClip(getContext());
        lowerImage.setScaleType(ImageView.ScaleType.MATRIX);
        // Using the remainder means both items cover exactly half the width between them, with no
        // gap at the split point.
        lowerImage.setLayoutParams(new FrameLayout.LayoutParams(this.width - upperWidth, this.height - upperHeight));
        lowerImage.setCallback(itemSelectionListener);
        lowerImage.setX(0.0f);
        lowerImage.setY((float) upperHeight);
        lowerImage.setBorderLeftPercent(1.0f);
        lowerImage.setBorderTopPercent(0.0f);
        lowerImage.setBorderRightPercent(0.0f);
        lowerImage.setBorderBottomPercent(1.0f);
        addView(lowerImage);
        this.items.add(lowerImage);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
