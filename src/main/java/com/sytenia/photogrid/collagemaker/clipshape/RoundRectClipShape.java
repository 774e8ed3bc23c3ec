/*
 * Clips the image to a rounded rectangle using the per-corner radii in cornerRadii and strokes it
 * when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 圆角
 */
public class RoundRectClipShape extends TapSwapImageView {

    public RoundRectClipShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle is inset only on the left and top, by borderLeft and borderTopValue, and
        // runs to the full width and height.
        final RectF rectF = new RectF(borderLeft, borderTopValue, getWidth(), getHeight());
        clipPath.reset();
        // addRoundRect reads the array as x/y radius pairs for the four corners, starting
        // top-left.
        clipPath.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
