/*
 * Places two diamond-clipped boxes of equal size in opposite corners: one flush with the left edge
 * and dropped from the top, the other flush with the right edge and raised from the bottom by the
 * same margin. Each gets the shared itemSelectionListener and is appended to the children and to
 * items, left box first; swapping and resizing are reported as unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.DiamondClip;
import com.sytenia.photogrid.collagemaker.clipshape.DiamondClipShape;

public class DiagonalCorners extends AbstractCollageLayout {
    public DiagonalCorners(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {
        // Both boxes are scaled to the same fraction of the layout size
        int boxWidth = (int) (((float) width) * 0.5986394f);
        int boxHeight = (int) (((float) height) * 0.5986394f);

        DiamondClip item1 = new DiamondClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        // With a 1000x1000 layout each box is 598x598; item1 spans y 102 to 700, while item2 sits
        // at x 402 and spans y of about 300 to 898, so the boxes overlap in both axes.
        item1.setY(((float) height) * 0.10204081f);
        // Only the outer side edge gets a border value, left here and right on item2; the other
        // sides are 0.
        item1.setBorderLeftPercent(1.0f);
        item1.setBorderTopPercent(0.0f);
        item1.setBorderRightPercent(0.0f);
        item1.setBorderBottomPercent(0.0f);
        addView(item1);
        items.add(item1);

        DiamondClipShape item2 = new DiamondClipShape(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(boxWidth, boxHeight));
        item2.setCallback(itemSelectionListener);
        item2.setX(width - boxWidth);
        item2.setY((((float) height) - (0.10204081f * ((float) height))) - ((float) boxHeight));
        item2.setBorderLeftPercent(0.0f);
        item2.setBorderTopPercent(0.0f);
        item2.setBorderRightPercent(1.0f);
        item2.setBorderBottomPercent(0.0f);
        addView(item2);
        items.add(item2);
    }
}
