/*
 * Clips the image view to straight right and bottom edges joined by one cubic curve sweeping
 * through the upper-left area, mirroring the top-left tear, and strokes it when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TearRightClip extends TapSwapImageView {

    public TearRightClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float right = borderRight;
        final float bottom = borderBottom;

        clipPath.reset();
        clipPath.moveTo(w - right, h - bottom);
        // With a 100 by 100 view and borderRight 10, the right edge rises to y 23.9 and the curve
        // lands on the bottom edge at x 23.9. The bottom inset uses borderBottom.
        clipPath.lineTo(w - right, h - h * 0.861f + right);
        clipPath.cubicTo(w - w * 0.601f + right, 0, 0, h - h * 0.601f + right, w - w * 0.861f + right, h - bottom);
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
