/*
 * Places a slanted-quad clip at the top and a notched-rectangle clip anchored to the bottom edge,
 * each full width. Both share itemSelectionListener and are appended to the children and to items,
 * top first, so the bottom item is later in child order; swap and resize are reported as
 * unavailable.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape.NotchedRectShape;
import com.sytenia.photogrid.collagemaker.clipshape.SlantedQuadShape;

public class TwoRowsSixtyForty extends AbstractCollageLayout {
    public TwoRowsSixtyForty(Context context) {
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
        int topHeight = (int) ((float) this.height * 0.6f);

        SlantedQuadShape item1 = new SlantedQuadShape(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        item1.setLayoutParams(new FrameLayout.LayoutParams(width, topHeight));
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        item1.setBorderLeftPercent(1);
        item1.setBorderTopPercent(1);
        item1.setBorderRightPercent(1);
        item1.setBorderBottomPercent(0);
        addView(item1);
        items.add(item1);

        // Both items take 60% of the height, so they overlap in the middle
        int width2 = width;
        int height2 = (int) ((float) height * 0.6f);
        NotchedRectShape item2 = new NotchedRectShape(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        item2.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
        item2.setCallback(itemSelectionListener);
        item2.setX(0);
        // Anchors the item to the bottom: with height 1000 it spans y 400 to 1000, sharing 200
        // rows with the top item's 0 to 600; height 1001 truncates both to 600 and starts this one
        // at 401.
        item2.setY(this.height - height2);
        item2.setBorderLeftPercent(1);
        item2.setBorderTopPercent(0);
        item2.setBorderRightPercent(1);
        item2.setBorderBottomPercent(1);
        addView(item2);
        items.add(item2);
    }
}
