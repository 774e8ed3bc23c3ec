/*
 * Clips the image view to straight top, right and bottom edges and a left edge that bulges outward
 * over the upper half and inward over the lower half. The path is rebuilt each draw and stroked
 * when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class LeftArrowClip extends TapSwapImageView {
    public LeftArrowClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float borderRight = this.borderRight * 0.5f;
        // With width 600 and a borderRight field of 12, the local half-border is 6, so the left
        // edge sits at x 106, the outer control at x 6 and the inner control at x 206.
        final float x = w * (1f / 6f) + borderRight;
        final float x1 = w * (1f / 3f) + borderRight;
        final float controlX = borderRight;
        final float y1 = h * 0.33f;
        final float y2 = h * 0.5f;
        final float y3 = h * 0.67f;
        final float endY = h - borderBottom;

        clipPath.reset();
        clipPath.moveTo(w - this.borderRight, borderTopValue);
        clipPath.lineTo(x, borderTopValue);
        // The first control's y is cast to int, which drops only the fractional part of 0.33 * h.
        clipPath.quadTo(controlX, (int) y1, x, y2);
        clipPath.quadTo(x1, y3, x, endY);
        clipPath.lineTo(w - this.borderRight, endY);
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
