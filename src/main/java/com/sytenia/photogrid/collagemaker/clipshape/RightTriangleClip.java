/*
 * Clips the image to a right triangle with its right angle at the top-left border corner. It
 * strokes the triangle when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RightTriangleClip extends TapSwapImageView {

    public RightTriangleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float borderTop = this.borderTopValue;
        // Each of the two far vertices moves inward by borderTopValue/√2. For 200x200 with borders
        // of 10 that is about 7.07, which puts them at (182.93,10) and (10,182.93).
        float deviation = (float) (borderTop / Math.sqrt(2));
        float lt = borderLeft;
        float tp = borderTop;
        float rt = getWidth() - borderRight - deviation;
        float bm = getHeight() - borderBottom - deviation;

        clipPath.reset();
        clipPath.moveTo(lt, tp);
        clipPath.lineTo(rt, tp);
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
