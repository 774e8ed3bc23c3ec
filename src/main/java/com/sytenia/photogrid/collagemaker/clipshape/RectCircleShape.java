/*
 * Clips an image view to the intersection of a rectangle and a circle centred on the rectangle's
 * bottom edge, giving an upper half-disc, then draws the image and, while selected, the flat base
 * and the curved outline; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RectCircleShape extends TapSwapImageView {
    public RectCircleShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Simplifies to (3 * borderBottom - h) / 2, which is negative once h exceeds 3 *
        // borderBottom. For example h 100, borderBottom 4 and width 300 give left -44, right 344
        // and radius 94.
        float left = (h - 2.0f * (h - borderBottom - borderBottom * 0.5f)) * 0.5f;
        float top = borderBottom * 0.5f;
        float right = w - left;
        float bottom = h - borderBottom;
        // The radius equals the rectangle's height, so the circle's top meets the rectangle's top.
        float radius = bottom - top;
        clipPath.reset();
        clipPath.addRect(left, top, right, bottom, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // The reset drops the rectangle from clipPath only, while the canvas keeps it, so the
        // later outline strokes just the circle.
        clipPath.reset();
        clipPath.addCircle(w * 0.5f, bottom, radius, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);
        if (selected) {
            canvas.drawLine(left, h - borderBottom, right, h - borderBottom, borderPaint);
            canvas.drawPath(clipPath, borderPaint);
        }

    }
}
