/*
 * Clips the image to an upward triangle whose base sits on the inset bottom and whose apex touches
 * the top edge at half the width. It strokes the triangle when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TriangleClip extends TapSwapImageView {

    public TriangleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float lt = borderLeft;
        float rt = width - borderRight;
        // The apex uses y 0 and the exact centre, so borderTopValue and the side borders do not
        // move it.
        float tp = 0;
        float bm = height - borderBottom;

        clipPath.reset();
        clipPath.moveTo(lt, bm);
        clipPath.lineTo(width * 0.5f, tp);
        clipPath.lineTo(rt, bm);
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
