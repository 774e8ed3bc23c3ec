/*
 * Clips the image view to a half-drop shape: straight left and bottom edges, and a right side
 * drawn as two quadratic curves that reach in to the middle of the view. The path is rebuilt from
 * size and insets on each draw, applied as a clip before the superclass paints, and then outlined
 * if selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class HalfDropShape extends TapSwapImageView {

    public HalfDropShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float left = 0 + borderLeft;
        final float top = 0 + borderTopValue;
        final float bottom = h - borderBottom;

        clipPath.reset();
        // At 100x100 with every inset 4 the path runs from (4,8), curves to (48,50), curves on to
        // (92,96), and then goes straight back along the bottom to (4,96).
        clipPath.moveTo(left, top * 2);

        clipPath.quadTo(w * .5f - borderLeft * 0.5f * 0.7f,
                top + borderLeft * 0.5f * 0.7f,
                w * .5f - borderLeft * 0.5f,
                h * .5f);

        clipPath.quadTo(w * .5f - borderLeft * 0.5f * 0.7f,
                h - top + borderLeft * 0.5f * 0.7f,
                w - borderRight * 2,
                bottom);

        clipPath.lineTo(left, bottom);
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
