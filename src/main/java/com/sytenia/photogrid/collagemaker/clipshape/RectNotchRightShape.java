/*
 * Clips the image to a rectangle inset by the borders and strokes it when selected; swapping is
 * refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 右边留个缺口
 */
public class RectNotchRightShape extends TapSwapImageView {

    public RectNotchRightShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        final float height = getHeight();
        final float top = borderTopValue;
        final float left = borderLeft;
        // The right inset comes from borderTopValue, the same value as the top inset; width 300
        // and borderTopValue 8 put the right edge at x 292.
        final float right = getWidth() - top;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(right, top);
        clipPath.lineTo(right, bottom);
        clipPath.lineTo(left, bottom);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
