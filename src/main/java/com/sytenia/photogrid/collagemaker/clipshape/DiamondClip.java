/*
 * Clips the image view to a diamond whose four corners touch the midpoints of the view's sides,
 * each inset by borderLeft, and strokes the outline when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class DiamondClip extends TapSwapImageView {

    public DiamondClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        // Every inset uses borderLeft, the top and bottom ones included. A 300 by 200 view with
        // borderLeft 10 gives corners (10,100), (150,190), (290,100) and (150,10).
        final float h3 = h * 0.5f;
        final float x1 = borderLeft;
        final float y1 = h3;
        final float x2 = 0.5f * w;
        final float y2 = h - borderLeft;
        final float x3 = w - borderLeft;
        final float y3 = h3;
        final float x4 = x2;
        final float y4 = borderLeft;


        clipPath.reset();
        clipPath.moveTo(x1, y1);
        clipPath.lineTo(x2, y2);
        clipPath.lineTo(x3, y3);
        clipPath.lineTo(x4, y4);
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
