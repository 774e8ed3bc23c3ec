/*
 * Places two equal squares at the top-left and bottom-right corners of the canvas. Their side is
 * the half-canvas diagonal, so they overlap in the middle, and the second square, added later, is
 * drawn above the first. Each cell is added as a child view and then to items.
 */
package com.sytenia.photogrid.collagemaker.layout8;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.clipshape.TearClip;
import com.sytenia.photogrid.collagemaker.clipshape.TearRightClip;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;

public class DiagonalSquaresLayout extends AbstractCollageLayout {

    public DiagonalSquaresLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canResizeItem() {
        return false;
    }

    @Override
    public void layoutItems() {

        int halfW = (int) ((float) width * 0.500f);
        int halfH = (int) ((float) height * 0.500f);
        // For a 1200x800 canvas, halfW is 600 and halfH is 400, so side is (int)sqrt(520000) =
        // 721. The squares then span x 0..721 and 479..1200, and y 0..721 and 79..800. For
        // 2000x500, side is 1030, which is larger than the height, so the second square gets y =
        // -530.
        int side = (int) Math.sqrt((halfW * halfW) + (halfH * halfH));

        // Top-left: Tear
        TearClip item1 = new TearClip(getContext());
        item1.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(side,
                side);
        item1.setLayoutParams(layoutParams1);
        item1.setCallback(itemSelectionListener);
        item1.setX(0);
        item1.setY(0);
        // Border weight 1 only on the two sides that touch the canvas edge; the second square uses
        // its right and bottom sides.
        item1.setBorderLeftPercent(1f);
        item1.setBorderTopPercent(1f);
        item1.setBorderRightPercent(0f);
        item1.setBorderBottomPercent(0f);
        addView(item1);
        items.add(item1);
        // Bottom-right: TearRight
        TearRightClip item2 = new TearRightClip(getContext());
        item2.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(side,
                side);
        item2.setLayoutParams(layoutParams2);
        item2.setCallback(itemSelectionListener);
        // Subtracting side from both canvas dimensions keeps the second square flush with the
        // bottom-right corner.
        item2.setX(width - side);
        item2.setY(height - side);
        item2.setBorderLeftPercent(0f);
        item2.setBorderTopPercent(0f);
        item2.setBorderRightPercent(1f);
        item2.setBorderBottomPercent(1f);
        addView(item2);
        items.add(item2);
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
