/*
 * Clips the image to a triangle pointing down, with its base along the top border and its tip at
 * the bottom centre, and strokes it when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 下面等腰三角形
 */
public class TriangleDownClipShape extends TapSwapImageView {

    public TriangleDownClipShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float right = width - borderRight;
        // startY holds the tip's x, half the width, and endY holds its y, the full height; width
        // 200 puts the tip at (100, height).
        final float startY = 0.5F * width;
        final float endY = getHeight();
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(startY, endY);
        clipPath.lineTo(right, top);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
