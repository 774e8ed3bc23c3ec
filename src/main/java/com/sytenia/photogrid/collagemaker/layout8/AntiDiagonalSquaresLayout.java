/*
 * Places two equal squares on the canvas, one at the bottom-left corner and one at the top-right,
 * so they cross over the centre. The second square is added later and is drawn above the first
 * where they overlap. Each square is a clip-shaped image view with matrix scaling and the shared
 * selection callback. Each one is added as a child view and then appended to items, so its index
 * in items follows the order here.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.CubicCornerClipShape;
import com.sytenia.photogrid.collagemaker.clipshape.CubicCurveClipShape;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class AntiDiagonalSquaresLayout extends AbstractCollageLayout {

    public AntiDiagonalSquaresLayout(Context context) {
        super(context);
    }

    /**
     * Declares that items in this layout cannot be resized.
     */
    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        int halfW = (int) ((float) width * 0.500f);
        int halfH = (int) ((float) height * 0.500f);
        // The square side is the length of the half-canvas diagonal, truncated to int. For a
        // 1000x1000 canvas, halfW and halfH are 500 and side is (int)sqrt(500000) = 707. The
        // squares then span 0..707 and 293..1000 and overlap between 293 and 707 on both axes.
        int side = (int) Math.sqrt((halfW * halfW) + (halfH * halfH));

        // Bottom-left: CubicCornerClipShape
        int w1 = side;
        int h1 = side;
        CubicCornerClipShape item1 = new CubicCornerClipShape(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(w1,
                h1);
        item1.setLayoutParams(layoutParams1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        // Anchored by its bottom edge: y = height - side, which is 293 in the 1000x1000 example.
        item1.setY(height - side);
        // Border weight 1 only on the left and bottom, the two sides that lie on the canvas edge;
        // the top-right square mirrors this.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(0f);
        item1.setBorderRightPercent(0f);
        item1.setBorderBottomPercent(1f);
        addView(item1);
        items.add(item1);
        // Top-right: CubicCurveClipShape
        int w2 = side;
        int h2 = side;
        CubicCurveClipShape item2 = new CubicCurveClipShape(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(w2,
                h2);
        item2.setLayoutParams(layoutParams2);
        item2.setCallback(itemSelectionListener);
        // Anchored by its right edge, mirroring the first square across the centre.
        item2.setX(width - side);
        item2.setY(0);
        item2.setBorderLeftPercent(0f);
        item2.setBorderTopPercent(1f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(0f);
        addView(item2);
        items.add(item2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
