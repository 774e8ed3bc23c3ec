/*
 * Clips the image to the inset area with a wavy right edge made of seven quadratic arcs running
 * top to bottom. The wave is pulled left by half of borderLeft. It then paints the image and
 * strokes the outline when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class WaveLeftClip extends TapSwapImageView {

    public WaveLeftClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float lt = borderLeft;
        float tp = borderTopValue;
        float bm = height - borderBottom;
        float halfLeft = lt * 0.5f;

        // wavy right edge: control points alternate inside and outside the wave line
        float rightX0 = width * 0.9090909f - halfLeft;
        // Width 220 with borderLeft 10 gives a wave line at 195, an inner control at 175 and an
        // outer control at 215. The arcs therefore bulge between 185 and 205.
        float rightX1 = width * 0.8181818f - halfLeft;
        float rightX = width - halfLeft;

        clipPath.reset();
        clipPath.moveTo(lt, tp);
        clipPath.lineTo(rightX0, tp);
        clipPath.quadTo(rightX1, height * 0.1f, rightX0, height * 0.16666666f);
        clipPath.quadTo(rightX, height * 0.23333333f, rightX0, height * 0.29999998f);
        clipPath.quadTo(rightX1, height * 0.36666667f, rightX0, height * 0.43333334f);
        clipPath.quadTo(rightX, height * 0.5f, rightX0, height * 0.56666666f);
        clipPath.quadTo(rightX1, height * 0.6333333f, rightX0, height * 0.7f);
        clipPath.quadTo(rightX, height * 0.76666665f, rightX0, height * 0.8333333f);
        clipPath.quadTo(rightX1, height * 0.9f, rightX0, bm);
        // Each arc ends at a fixed fraction of the height, except the last, which lands on the
        // inset bottom before the path returns left.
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
