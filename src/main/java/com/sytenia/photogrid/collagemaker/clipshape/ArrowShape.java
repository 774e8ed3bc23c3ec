/*
 * Clips a swappable image view to an arrow-like shape: straight right and bottom edges, and a left
 * side made of two quadratic curves that bend in to the view's horizontal middle. draw() rebuilds
 * the inherited clipPath from the current size and insets on each call, clips the canvas, lets the
 * superclass paint inside it, and then outlines the shape when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArrowShape extends TapSwapImageView {

    public ArrowShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float right = w - borderRight;
        final float top = 0 + borderTopValue;
        final float mBottom = h - borderBottom;

        clipPath.reset();
        // The path starts at twice the top inset. At 100x100 with every inset 4 it runs (96,8),
        // (96,96), (8,96), curves to (52,50), and curves back to (96,8).
        clipPath.moveTo(right, top * 2);

        clipPath.lineTo(right, mBottom);
        clipPath.lineTo(borderLeft * 2, mBottom);

        clipPath.quadTo(w * .5f + borderBottom * .5f * .7f,
                mBottom + borderBottom * .5f * .7f,
                w * .5f + borderBottom * .5f,
                h * .5f);

        clipPath.quadTo(w * .5f + borderBottom * .5f * .7f,
                top + borderBottom * .5f * .7f,
                right,
                top * 2);
        clipPath.close();

        canvas.clipPath(clipPath);

        // The clip has to be in place before super.draw() so the image is painted only inside the
        // shape. The outline comes after it so it sits on top.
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
