/*
 * Clips the image to the inset rectangle with its lower-left corner cut away by a quadratic curve.
 * It then paints the image and, when selected, strokes the outline with borderPaint.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CurvedLeftClip extends TapSwapImageView {

    public CurvedLeftClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float tp = borderTopValue;
        float halfTop = tp * 0.5f;
        float lt = borderLeft;
        float curveY = height * 0.3f - halfTop;
        float curveX = width * 0.7f + halfTop;
        float bm = height - borderBottom;
        float rt = width - borderRight;

        clipPath.reset();
        clipPath.moveTo(lt, tp);
        clipPath.lineTo(lt, curveY);

        // The curve bends toward (curveX, curveY). For a 100x100 view with borderTopValue 10, it
        // runs from (borderLeft,25) to (75,bm).
        clipPath.quadTo(curveX, curveY, curveX, bm);

        clipPath.lineTo(rt, bm);
        clipPath.lineTo(rt, tp);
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
