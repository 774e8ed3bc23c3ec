/*
 * Clips the image view to a vertically centred circle sized from the width, with its left edge
 * half a right border in from the left, and strokes it when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class OffsetCircleClip extends TapSwapImageView {

    public OffsetCircleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float borderRight = this.borderRight * 0.5f;
        // With width 300 and borderRight 20, the half-border is 10, the radius is (300 - 10 - 20)
        // / 2 = 135 and the centre is at x 145, so the circle spans x 10 to 280.
        final float radius = 0.5f * (getWidth() - borderRight - this.borderRight);
        clipPath.reset();
        clipPath.addCircle(radius + borderRight, getHeight() * 0.5f, radius, Path.Direction.CW);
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
