/*
 * Clips the image view to a region bounded by the right and bottom edges and a curved edge. That
 * edge sweeps from the bottom left through the centre of the view and back up to the top-right
 * corner, where the path starts.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ChevronClip extends TapSwapImageView {

    public ChevronClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();

        // With borderTopValue 10 and height 200, delta is 5, so the curve passes through y 105 and
        // both control points sit at y 103.5. controlX2 lies right of x1, so the second curve
        // swings outward before reaching the top-right corner.
        final float delta = borderTopValue * 0.5f;
        final float x1 = w - borderRight;
        final float y1 = 2 * borderTopValue;
        final float y2 = h - borderBottom;
        final float x2 = 2 * borderLeft;
        final float x3 = w * 0.5f;
        final float y3 = h * 0.5f + delta;
        final float controlX1 = borderLeft + delta * 0.7f;
        final float controlY1 = h * 0.5f + delta * 0.7f;
        final float controlX2 = x1 + delta * 0.7f;
        final float controlY2 = h * 0.5f + delta * 0.7f;

        clipPath.reset();
        clipPath.moveTo(x1, y1);
        clipPath.lineTo(x1, y2);
        clipPath.lineTo(x2, y2);
        clipPath.quadTo(controlX1, controlY1, x3, y3);
        clipPath.quadTo(controlX2, controlY2, x1, y1);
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
