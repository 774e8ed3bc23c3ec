/*
 * Clips the image view to straight top, bottom and left edges and a right edge that curves inward
 * over the upper half and outward over the lower half. The path is rebuilt from the view size on
 * every draw, applied before the superclass draws, and stroked when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArrowRightClip extends TapSwapImageView {

    public ArrowRightClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float borderLeft = this.borderLeft * 0.5f;
        // With width 600 and a borderLeft field of 12, the local half-border is 6, so the right
        // edge sits at x 494, the inner control at x 394 and the outer control at x 594.
        final float x = w * (5f / 6f) - borderLeft;
        final float x1 = w * (2f / 3f) - borderLeft;
        final float controlX = w - borderLeft;
        final float y1 = h * 0.33f;
        final float y2 = h * 0.5f;
        final float y3 = h * 0.67f;
        final float endY = h - borderBottom;

        clipPath.reset();
        clipPath.moveTo(this.borderLeft, this.borderTopValue);
        clipPath.lineTo(x, this.borderTopValue);
        clipPath.quadTo(x1, y1, x, y2);
        clipPath.quadTo(controlX, y3, x, endY);
        clipPath.lineTo(this.borderLeft, endY);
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
