/*
 * Clips the image view to a region whose top edge curves from the upper left, down through the
 * centre of the view, to the bottom-right corner, closed by straight bottom and left edges. Each
 * draw rebuilds clipPath, clips the canvas, lets the superclass draw inside it, strokes the
 * outline when selected, and canSwap always answers false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArchBottomClip extends TapSwapImageView {

    public ArchBottomClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();

        final float borderTopValue = this.borderTopValue * 0.5f;
        final float delta = borderTopValue * 0.7f;

        final float startL = borderLeft;
        final float startR = w - borderRight;
        // With borderTopValue 10 and height 200, the half-border is 5 and delta 3.5, so the curve
        // meets the centre at y 105 with its control at y 103.5.
        final float baseY = h * 0.5f + borderTopValue;
        final float controlY = h * 0.5f + delta;
        final float endY = h - borderBottom;

        clipPath.reset();
        clipPath.moveTo(startL, this.borderTopValue * 2);
        clipPath.quadTo(startL - delta, controlY, w * 0.5f, baseY);
        clipPath.quadTo(startR - delta, controlY, startR - borderRight, endY);
        clipPath.lineTo(startL, endY);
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
