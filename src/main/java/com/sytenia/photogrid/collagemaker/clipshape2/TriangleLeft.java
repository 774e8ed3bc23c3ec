/*
 * Clips the image to a triangle with a vertical base at x = width - borderRight and its tip at (a,
 * height/2), stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TriangleLeft extends TapSwapImageView {
    public TriangleLeft(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // a = borderRight / sqrt(2), about 7.07 for 10, shortens the base at both ends and moves
        // the tip right by the same amount.
        float a = (float) (borderRight / Math.sqrt(2));
        float b = width - borderRight;

        clipPath.reset();
        clipPath.moveTo(b, borderTopValue + a);
        clipPath.lineTo(b, height - borderBottom - a);
        clipPath.lineTo(a, height / 2f);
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
