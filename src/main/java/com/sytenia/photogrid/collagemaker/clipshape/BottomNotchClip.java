/*
 * Clips the image view to straight top, left and bottom edges and a right side that runs down the
 * border, then sweeps in a quadratic curve to a point near 30% of the width on the bottom edge,
 * cutting away the lower-right area. The outline is stroked when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class BottomNotchClip extends TapSwapImageView {

    public BottomNotchClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();

        final float borderTopValue = this.borderTopValue * 0.5f;

        final float x1 = w - borderRight;
        // With width 400, height 300 and borderTopValue 10, the half-border is 5, so the straight
        // right edge stops at y 85 and the curve lands on the bottom edge at x 115.
        final float y1 = h * 0.3f - borderTopValue;
        final float x2 = w * 0.3f - borderTopValue;
        final float y2 = h - borderBottom;
        final float x3 = borderLeft;


        clipPath.reset();
        clipPath.moveTo(x1, borderTopValue * 2);
        clipPath.lineTo(x1, y1);
        clipPath.quadTo(x2, y1, x2, y2);
        clipPath.lineTo(x3, y2);
        clipPath.lineTo(x3, borderTopValue * 2);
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
