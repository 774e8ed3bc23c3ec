/*
 * Clips the image to a triangle pointing left, with its base along the right border and its tip on
 * the left edge at mid-height, and strokes it when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 左边三角形
 */
public class TriangleLeftClipShape extends TapSwapImageView {

    public TriangleLeftClipShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        final float height = getHeight();
        // left holds the base's x, inset from the right by borderRight, and endX holds the tip's
        // y; width 200, height 300 and borderRight 5 give base x 195 and tip (0, 150).
        final float left = width - borderRight;
        final float top = borderTopValue;
        final float bottom = height - borderBottom;
        final float endX = 0.5F * height;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(0, endX);
        clipPath.lineTo(left, bottom);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
