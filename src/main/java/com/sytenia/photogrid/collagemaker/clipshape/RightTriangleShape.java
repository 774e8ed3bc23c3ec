/*
 * Clips the image view to a right triangle with its right angle at the top-right corner. The
 * triangle is rebuilt each draw, clipped before the superclass paints, and outlined when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RightTriangleShape extends TapSwapImageView {

    public RightTriangleShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        // x is borderRight divided by √2. It pulls both ends of the diagonal edge inward by the
        // same amount: with every inset 4, x is about 2.83.
        final float x = (float) (borderRight / Math.sqrt(2d));
        final float left = 0 + borderLeft + x;
        final float top = 0 + borderTopValue;
        final float right = w - borderRight;
        final float bottom = getHeight() - borderBottom - x;

        clipPath.reset();
        // At 100x100 with every inset 4 the corners are (6.83,4), (96,4) and (96,93.17), and
        // close() draws the diagonal back to the first corner.
        clipPath.moveTo(left, top);
        clipPath.lineTo(right, top);
        clipPath.lineTo(right, bottom);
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
