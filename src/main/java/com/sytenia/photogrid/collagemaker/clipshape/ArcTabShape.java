/*
 * Clips an image view to a region whose top-left to bottom-right edge is a quadratic curve, then
 * draws the image inside it and, while selected, the outline; canSwap always returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArcTabShape extends TapSwapImageView {
    public ArcTabShape(Context context) {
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
        float left = borderLeft;
        float top = 0.5f * borderBottom;
        float right = w - top;
        float bottom = h - borderBottom;

        // The curve bows toward the control point (right, top). For example, a 200x100 view with
        // borderLeft 4 and borderBottom 8 curves from (4,4) to (196,92).
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.quadTo(right, top, right, bottom);
        clipPath.lineTo(left, bottom);
        clipPath.close();

        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }

    }
}
