/*
 * Clips an image view to a trapezoid whose top edge stops at two thirds of the width and whose
 * right edge slants out to the bottom-right corner, then draws the image and, while selected, the
 * outline; canSwap always returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TrapezoidRightShape extends TapSwapImageView {
    public TrapezoidRightShape(Context context) {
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
        // Half borderLeft is taken off both right-hand x values. A 300x200 view with borders 4
        // gives (4,4), (198,4), (298,196) and (4,196).
        float inset = borderLeft * 0.5f;
        float top = borderTopValue;
        float right = w - inset;
        float bottom = h - borderBottom;

        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(w * 0.6666667f - inset, top);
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
