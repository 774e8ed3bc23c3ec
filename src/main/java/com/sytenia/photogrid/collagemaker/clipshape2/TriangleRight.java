/*
 * Clips the image to a triangle with a vertical base at x = borderLeft and its tip at the vertical
 * center of the right side, stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TriangleRight extends TapSwapImageView {
    public TriangleRight(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float height = getHeight();

        // a = borderLeft / sqrt(2), about 7.07 for 10, trims the base at both ends and pulls the
        // tip left to x = width - a.
        float a = (float) (borderLeft / Math.sqrt(2));
        float b = borderLeft;
        float c = borderTopValue + a;
        float d = height - borderBottom - a;
        float e = getWidth() - a;
        float f = height / 2f;

        clipPath.reset();
        clipPath.moveTo(b, c);
        clipPath.lineTo(b, d);
        clipPath.lineTo(e, f);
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
