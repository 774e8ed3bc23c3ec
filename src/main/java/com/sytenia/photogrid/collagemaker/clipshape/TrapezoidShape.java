/*
 * Clips an image view to a trapezoid with full right and bottom edges and a top edge starting a
 * third of the width in, slanting down to the bottom-left, then draws the image and, while
 * selected, the outline; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TrapezoidShape extends TapSwapImageView {
    public TrapezoidShape(Context context) {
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
        float left = borderRight * 0.5f;
        float top = borderTopValue;
        float right = w - borderRight;
        float bottom = h - borderBottom;

        clipPath.reset();
        // A 300x200 view with all borders 4 gives (102,4), (296,4), (296,196) and (2,196).
        clipPath.moveTo(left + w * 0.33333334f, top);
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
