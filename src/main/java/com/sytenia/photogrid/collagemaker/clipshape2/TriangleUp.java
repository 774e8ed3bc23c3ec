/*
 * Clips the image to an upward-pointing triangle with its base on y = height - borderBottom and
 * its apex at the top center, stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TriangleUp extends TapSwapImageView {
    public TriangleUp(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // a = borderBottom / sqrt(2), about 7.07 for 10, moves both base corners inward and drops
        // the apex to y = a.
        float a = (float) (borderBottom / Math.sqrt(2));
        float b = height - borderBottom;

        clipPath.reset();
        clipPath.moveTo(borderLeft + a, b);
        clipPath.lineTo(width - borderRight - a, b);
        clipPath.lineTo(width / 2f, a);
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
