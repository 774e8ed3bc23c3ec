/*
 * Clips the image to a trapezoid with a short top edge and a bottom edge that spans the full
 * width, stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TrapezoidTop extends TapSwapImageView {
    public TrapezoidTop(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float height = getHeight();

        float a = borderLeft * 0.5f;
        float b = borderTopValue;
        float c = getWidth() - a;
        float d = height - borderBottom;

        clipPath.reset();
        clipPath.moveTo(borderLeft, b);
        // The top edge ends at 0.25 of the height, not the width: height 200 and borderLeft 10
        // give a=5 and a top-right x of 45, while the bottom-right sits at width - 5.
        clipPath.lineTo(height * 0.25f - a, b);
        clipPath.lineTo(c, d);
        clipPath.lineTo(borderLeft, d);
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
