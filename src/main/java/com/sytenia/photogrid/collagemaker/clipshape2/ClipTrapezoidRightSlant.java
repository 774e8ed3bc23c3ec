/*
 * Cuts this view to a trapezoid with a full bottom and right side and a top edge that starts well
 * right of the left inset, so the left side slants. It then draws the view and, when selected,
 * strokes it. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidRightSlant extends TapSwapImageView {
    public ClipTrapezoidRightSlant(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float right = width - borderRight;
        final float bottom = height - borderBottom;
        clipPath.reset();
        // The top-left x is width - 0.28 × height + borderLeft: width 400 and height 500 give 260
        // + borderLeft.
        clipPath.moveTo(width - height * 0.28f + left, top);
        clipPath.lineTo(right, top);
        clipPath.lineTo(right, bottom);
        clipPath.lineTo(left, bottom);
        clipPath.close();
        // Clipping comes before super.draw so the image follows the slanted side.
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
