/*
 * Draws the image only inside a circle centred in the view, with a radius of half the width minus
 * borderLeft, and strokes the circle when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class InsetCircleClip extends TapSwapImageView {

    public InsetCircleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth() * 0.5f;
        final float h = getHeight() * 0.5f;

        clipPath.reset();
        // With width 400 and borderLeft 20 the radius is 180, so in a view under 360 tall the
        // circle's top and bottom fall outside the view.
        clipPath.addCircle(w, h, w - borderLeft, Path.Direction.CW);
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
