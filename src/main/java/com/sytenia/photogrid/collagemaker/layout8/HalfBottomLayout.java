/*
 * Overlays a half-width, half-height RectNotchRightShape on the bottom-left quarter of a
 * NotchedRectClipShape that fills the collage. The full cell is added first, so the quarter cell
 * is drawn over it; both use itemSelectionListener and enter items in that order. canSwap and
 * canResizeItem both answer false.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.NotchedRectClipShape;
import com.sytenia.photogrid.collagemaker.clipshape.RectNotchRightShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class HalfBottomLayout extends AbstractCollageLayout {
    public HalfBottomLayout(Context context) {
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
        final int v1W = width;
        final int v1H = height;
        NotchedRectClipShape v1 = new NotchedRectClipShape(getContext());
        v1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(v1W, v1H);
        v1.setLayoutParams(lp);
        v1.setCallback(itemSelectionListener);
        v1.setX(0);
        v1.setY(0);
        // The full cell touches every collage edge, so all four borders are 1.
        v1.setBorderLeftPercent(1);
        v1.setBorderTopPercent(1);
        v1.setBorderRightPercent(1);
        v1.setBorderBottomPercent(1);
        addView(v1);
        items.add(v1);

        // Both sizes truncate, and the quarter cell is placed by its own height: height 1001 gives
        // v2H 500 and y 501, so its bottom meets the collage edge.
        final int v2H = (int) (height * 0.5f);
        final int v2W = (int) (width * .5f);
        RectNotchRightShape v2 = new RectNotchRightShape(getContext());
        v2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(v2W, v2H);
        v2.setLayoutParams(lp2);
        v2.setCallback(itemSelectionListener);
        v2.setX(0);
        v2.setY(height - v2H);
        // Edges on the collage boundary get 1; the top and right edges, which lie over the first
        // cell, get .5.
        v2.setBorderLeftPercent(1);
        v2.setBorderTopPercent(.5f);
        v2.setBorderRightPercent(.5f);
        v2.setBorderBottomPercent(1);
        addView(v2);
        items.add(v2);
    }
}
