/*
 * Clips an image view to a four-sided region with full top and right edges, a bottom edge starting
 * a third of the width in, and a slanted edge back to the top-left; it draws the image and, when
 * selected, the outline; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class PentagonCutShape extends TapSwapImageView {
    public PentagonCutShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float left = borderRight * 0.5f;
        float top = borderTopValue;
        float right = w - borderRight;
        float bottom = h - borderBottom;

        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(right, top);
        clipPath.lineTo(right, bottom);
        // A 300x200 view with all borders 4 gives the points (2,4), (296,4), (296,196) and
        // (102,196).
        clipPath.lineTo(left + w * 0.33333334f, bottom);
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
