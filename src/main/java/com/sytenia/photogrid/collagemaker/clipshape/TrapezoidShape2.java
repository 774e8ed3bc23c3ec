/*
 * Clips the image view to a four-sided shape with a slanted top edge, and outlines it when
 * selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TrapezoidShape2 extends TapSwapImageView {

    public TrapezoidShape2(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float halfBottom = borderBottom * .5f;
        final float left = borderLeft;
        final float right = w - borderRight;
        final float bottom = h - borderBottom;
        // The right edge starts a third of the way down, plus half the bottom inset. For example,
        // at 90 high with borderBottom 4, mTop is 32.
        final float mTop = h * .33333334f + halfBottom;

        clipPath.reset();
        clipPath.moveTo(right, mTop);
        clipPath.lineTo(right, bottom);
        clipPath.lineTo(left, bottom);
        // The left edge rises to half the bottom inset. close() then draws the slanted top from
        // here across to (right, mTop).
        clipPath.lineTo(left, halfBottom);
        clipPath.close();

        canvas.clipPath(clipPath);

        super.draw(canvas);

        if (selected){
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
