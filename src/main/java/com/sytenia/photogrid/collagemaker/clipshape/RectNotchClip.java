/*
 * Clips the image to a six-corner L outline inside the borders, with the top-right quadrant left
 * out. It paints the image and strokes the outline when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RectNotchClip extends TapSwapImageView {

    public RectNotchClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float lt = borderLeft;
        float rt = width - borderRight;
        float tp = borderTopValue;
        float bm = height - borderBottom;
        // Both inner-corner coordinates shift by half of borderBottom. For 200x200 with borders of
        // 10, bottomX is 105 and notchWidth is 95, so the notch spans x 95–190 and y 10–105.
        float bottomX = height * 0.5f + borderBottom * 0.5f;

        float notchWidth = width * 0.5f - borderBottom * 0.5f;

        clipPath.reset();
        clipPath.moveTo(lt, tp);
        clipPath.lineTo(lt, bm);
        clipPath.lineTo(rt, bm);
        clipPath.lineTo(rt, bottomX);
        clipPath.lineTo(notchWidth, bottomX);
        clipPath.lineTo(notchWidth, tp);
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
