/*
 * Clips the image to a downward-pointing triangle with its base along the top border and its tip
 * at the bottom center, stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TriangleDown extends TapSwapImageView {
    public TriangleDown(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();

        // The inset a = borderTopValue / sqrt(2), about 7.07 for a value of 10, pulls both base
        // corners inward and lifts the tip off the bottom.
        float a = (float) (borderTopValue / Math.sqrt(2));
        float b = borderLeft + a;
        float c = borderTopValue;
        float d = getHeight() - a;
        float e = width - borderRight - a;

        clipPath.reset();
        clipPath.moveTo(b, c);
        clipPath.lineTo(width / 2f, d);
        clipPath.lineTo(e, c);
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
