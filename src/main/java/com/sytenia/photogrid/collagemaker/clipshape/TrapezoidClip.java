/*
 * Clips the image to a trapezoid with square left corners and a right side that slants inward
 * toward the bottom. It then paints the image and strokes the outline when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TrapezoidClip extends TapSwapImageView {

    public TrapezoidClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float halfLeft = borderLeft * 0.5f;

        float lt = borderLeft;
        float rt = width - halfLeft;
        float tp = borderTopValue;
        float bm = height - borderBottom;

        // The bottom-right corner sits at two-thirds of the width. Width 300 with borderLeft 10
        // gives rt 295 and x1 195.
        float x1 = width * 0.6666667f - halfLeft;

        clipPath.reset();
        clipPath.moveTo(lt, tp);
        clipPath.lineTo(rt, tp);
        clipPath.lineTo(x1, bm);
        clipPath.lineTo(lt, bm);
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
