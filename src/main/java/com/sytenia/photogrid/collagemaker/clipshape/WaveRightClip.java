/*
 * Clips the image to the inset area with a wavy left edge made of seven quadratic arcs running top
 * to bottom. The wave moves right by half of borderRight. It then paints the image and strokes the
 * outline when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class WaveRightClip extends TapSwapImageView {
    public WaveRightClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float borderRight = this.borderRight;
        float tp = borderTopValue;
        float bm = height - borderBottom;
        float halfRight = borderRight * 0.5f;

        // wavy left edge: control points alternate inside and outside the wave line
        float leftX = width * 0.09090909f + halfRight;
        // Width 220 with borderRight 10 gives a wave line at 25, an inner control at 45 and an
        // outer control at 5, so the arcs swing between 15 and 35. rightX is 210.
        float leftX1 = width * 0.18181819f + halfRight;
        float rightX = width - borderRight;

        clipPath.reset();
        clipPath.moveTo(rightX, tp);
        clipPath.lineTo(leftX, tp);
        clipPath.quadTo(halfRight, height * 0.1f, leftX, height * 0.16666666f);
        clipPath.quadTo(leftX1, height * 0.23333333f, leftX, height * 0.29999998f);
        clipPath.quadTo(halfRight, height * 0.36666667f, leftX, height * 0.43333334f);
        clipPath.quadTo(leftX1, height * 0.5f, leftX, height * 0.56666666f);
        clipPath.quadTo(halfRight, height * 0.6333333f, leftX, height * 0.7f);
        clipPath.quadTo(leftX1, height * 0.76666665f, leftX, height * 0.8333333f);
        // The last arc ends on the inset bottom. The path then runs back right, and close climbs
        // the right side.
        clipPath.quadTo(halfRight, height * 0.9f, leftX, bm);
        clipPath.lineTo(rightX, bm);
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
