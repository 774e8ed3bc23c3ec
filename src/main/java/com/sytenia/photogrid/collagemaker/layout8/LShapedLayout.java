/*
 * Fills the top-left and bottom-right quarters with two rounded-rectangle items. The top-right and
 * bottom-left quarters are left empty. The second item gets the remaining width and height, so the
 * two meet exactly at the split point. Resizing is reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.RoundRectClip;
import com.sytenia.photogrid.collagemaker.clipshape.RoundRectClipShape;

public class LShapedLayout extends AbstractCollageLayout {
    public LShapedLayout(Context context) {
        super(context);
    }

    @Override
    public void layoutItems() {
        // Truncating means an odd width 1001 gives 500 here and 501 for the second item.
        int leftWidth = (int) (((float) this.width) * 0.5f);
        int leftHeight = (int) (((float) this.height) * 0.5f);
        final RoundRectClipShape leftImage = new RoundRectClipShape(getContext());
        leftImage.setScaleType(ImageView.ScaleType.MATRIX);
        leftImage.setLayoutParams(new FrameLayout.LayoutParams(leftWidth, leftHeight));
        leftImage.setCallback(itemSelectionListener);
        leftImage.setX(0.0f);
        leftImage.setY(0.0f);
        // Border percent is 1.0 on the edges touching the container and 0.0 on the inner edges.
        // The second item mirrors this.
        leftImage.setBorderLeftPercent(1.0f);
        leftImage.setBorderTopPercent(1.0f);
        leftImage.setBorderRightPercent(0.0f);
        leftImage.setBorderBottomPercent(0.0f);
        addView(leftImage);
        this.items.add(leftImage);
        final RoundRectClip rightImage = new RoundRectClip(getContext());
        rightImage.setScaleType(ImageView.ScaleType.MATRIX);
        rightImage.setLayoutParams(new FrameLayout.LayoutParams(this.width - leftWidth, this.height - leftHeight));
        rightImage.setCallback(itemSelectionListener);
        // Starts at the first item's outer corner, so the two touch only at one point and their
        // edges never overlap.
        rightImage.setX((float) leftWidth);
        rightImage.setY((float) leftHeight);
        rightImage.setBorderLeftPercent(0.0f);
        rightImage.setBorderTopPercent(0.0f);
        rightImage.setBorderRightPercent(1.0f);
        rightImage.setBorderBottomPercent(1.0f);
        addView(rightImage);
        this.items.add(rightImage);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }
}
