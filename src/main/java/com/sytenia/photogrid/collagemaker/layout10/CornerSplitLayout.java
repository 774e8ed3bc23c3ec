/*
 * Builds three overlapping clipped image views whose bounding boxes together cover the frame. The
 * first is a tall view from the left edge, the second hangs from the top-right corner and the
 * third is anchored to the bottom-right corner. Each size is a fixed fraction of the inherited
 * width and height, truncated to int. Every view shares itemSelectionListener and is added to the
 * items list in that order. Swapping and resizing are turned off.
 */
package com.sytenia.photogrid.collagemaker.layout10;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.clipshape2.ParentIntersect;
import com.sytenia.photogrid.collagemaker.clipshape2.ParentIntersectAlt;
import com.sytenia.photogrid.collagemaker.clipshape2.ParentTrapezoid;

public class CornerSplitLayout extends AbstractCollageLayout {
    public CornerSplitLayout(final Context context) {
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
        final int w = width;
        final int h = height;

        ParentTrapezoid b3 = new ParentTrapezoid(this.getContext());
        b3.setScaleType(ImageView.ScaleType.MATRIX);
        // This view is 70% of the width but the full height, so in a 1000 x 1000 frame it covers x
        // 0 to 700.
        b3.setLayoutParams(new FrameLayout.LayoutParams((int) (w * 0.7f), h));
        b3.setCallback(itemSelectionListener);
        b3.setX(0);
        b3.setY(0);
        b3.setBorderLeftPercent(1f);
        b3.setBorderTopPercent(1f);
        b3.setBorderRightPercent(0.5f);
        b3.setBorderBottomPercent(1f);
        this.addView(b3);
        this.items.add(b3);


        int RWidth = (int) (w * 0.6f);
        ParentIntersect b2 = new ParentIntersect(getContext());
        b2.setScaleType(ImageView.ScaleType.MATRIX);
        b2.setLayoutParams(new FrameLayout.LayoutParams(RWidth, (int) (this.height * 0.8f)));
        b2.setCallback(itemSelectionListener);
        b2.setY(0);
        // The view is right-aligned by subtracting its width. For w 1000 it is 600 wide from x 400
        // and 800 tall from the top, so it overlaps the left view between x 400 and 700.
        b2.setX(w - RWidth);
        // Edges that face another view use 0.5, and edges on the frame use 1.
        b2.setBorderLeftPercent(0.5f);
        b2.setBorderTopPercent(1f);
        b2.setBorderRightPercent(1f);
        b2.setBorderBottomPercent(0.5f);
        this.addView(b2);
        this.items.add(b2);

        final int b5Width = (int) (w * 0.8f);
        final int b5Height = (int) (this.height * 0.6f);
        ParentIntersectAlt b5 = new ParentIntersectAlt(getContext());
        b5.setScaleType(ImageView.ScaleType.MATRIX);
        b5.setLayoutParams(new FrameLayout.LayoutParams(b5Width, b5Height));
        b5.setCallback(itemSelectionListener);
        // The view is anchored to the bottom-right corner. In a 1000 x 1000 frame it is 800 x 600
        // at (200, 400), so it overlaps both earlier views and, being added last, is drawn above
        // them.
        b5.setX(w - b5Width);
        b5.setY(h - b5Height);
        b5.setBorderLeftPercent(0.5f);
        b5.setBorderTopPercent(0.5f);
        b5.setBorderRightPercent(1f);
        b5.setBorderBottomPercent(1f);
        this.addView(b5);
        this.items.add(b5);

    }
}
