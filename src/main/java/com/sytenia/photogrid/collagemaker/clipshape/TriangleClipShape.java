/*
 * Clips the image to a triangle pointing right, with its base along the left border and its tip at
 * mid-height on the right edge, and strokes it when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 三角形
 */
public class TriangleClipShape extends TapSwapImageView {

    public TriangleClipShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float height = getHeight();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float bottom = height - borderBottom;
        // endX is the tip's y, half the height; height 300 with top and bottom borders 5 gives a
        // base from y 5 to 295 and a tip at y 150.
        final float endX = 0.5F * height;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(getWidth(), endX);
        clipPath.lineTo(left, bottom);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
