/*
 * Clips the image to a quadrilateral whose left edge spans the full height while its right edge
 * starts lower, and strokes it while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantedQuadRight extends TapSwapImageView {
    public SlantedQuadRight(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float a = borderLeft;
        float b = borderTopValue;
        float c = width - borderRight;
        float d = height - borderBottom;

        clipPath.reset();
        clipPath.moveTo(a, b);
        // The right edge's top is at height - 0.28*width + borderTopValue: width 100, height 200
        // and zero borders give y 172, leaving a right edge 28 tall.
        clipPath.lineTo(c, height - width * 0.28f + b);
        clipPath.lineTo(c, d);
        clipPath.lineTo(a, d);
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
