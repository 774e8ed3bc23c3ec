/*
 * Clips the image view to a straight top edge and left edge closed by two quadratic curves. They
 * run from the top right down through the middle of the view to the bottom left, leaving the right
 * and lower-right area outside the clip. The outline is stroked when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TrapezoidUpClip extends TapSwapImageView {

    public TrapezoidUpClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        // delta is half of borderBottom. With height 200 and borderBottom 20, delta is 10, the
        // curves meet at y 90 and their shared control y is 93.
        final float delta = borderBottom * 0.5f;
        final float starPointX1 = borderLeft;
        final float endPointX2 = w - borderRight * 2;
        final float controlX1 = w - borderRight - delta * 0.7f;
        final float controlX2 = borderLeft - delta * 0.7f;
        final float controlY = h * 0.5f - delta * 0.7f;
        final float starPointY = borderTopValue;
        final float endPointY = h * 0.5f - delta;
        // The path closes from this bottom-left point straight up to the start, forming the left
        // edge.
        final float starPointY1 = h - borderBottom * 2;


        clipPath.reset();
        clipPath.moveTo(starPointX1, starPointY);
        clipPath.lineTo(endPointX2, starPointY);
        clipPath.quadTo(controlX1, controlY, w * 0.5f, endPointY);
        clipPath.quadTo(controlX2, controlY, starPointX1,  starPointY1);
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
