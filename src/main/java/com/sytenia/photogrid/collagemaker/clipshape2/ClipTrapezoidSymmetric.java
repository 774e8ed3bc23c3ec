/*
 * Cuts this view to a trapezoid whose left side spans the full inset height and whose shorter
 * right side is centred vertically. It then draws the view and, when selected, strokes the
 * outline. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidSymmetric extends TapSwapImageView {
    public ClipTrapezoidSymmetric(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float topValue = borderTopValue;
        final float right = width - borderRight;
        // Half of the height left after 28% of the width: height 500 and width 400 give (500 -
        // 112) / 2 = 194.
        final float topSpace = (height - width * 0.28f) * 0.5f;
        final float bottom = borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, topValue);
        // The right side runs from 194 + borderTopValue to 500 - 194 - borderBottom in the example
        // above, so the top and bottom edges slope in symmetrically.
        clipPath.lineTo(right, topSpace + topValue);
        clipPath.lineTo(right, height - topSpace - bottom);
        clipPath.lineTo(left, height - bottom);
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
