/*
 * Clips the image view to straight top and left edges joined by one cubic curve that swings from
 * the lower left round to the top right, and strokes it when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TearClip extends TapSwapImageView {

    public TearClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float left = borderLeft;
        final float top = borderTopValue;


        clipPath.reset();
        clipPath.moveTo(left, top);
        // With a 100 by 100 view and borderLeft 10, the left edge ends at y 76.1 and the curve
        // rejoins the top edge at x 76.1.
        clipPath.lineTo(left, h * 0.861f - left);
        clipPath.cubicTo(w * 0.601f - left, h, w, h * 0.601f - left, w * 0.861f - left, top);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }

}
