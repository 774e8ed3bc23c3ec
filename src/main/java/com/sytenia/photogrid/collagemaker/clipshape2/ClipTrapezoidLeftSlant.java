/*
 * Cuts this view to a quadrilateral with full right, bottom and left-lower sides, closed by an
 * edge that runs diagonally from the top-right corner down to the left side. It then draws the
 * view and, when selected, strokes it. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidLeftSlant extends TapSwapImageView {
    public ClipTrapezoidLeftSlant(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float bottom = height - borderBottom;
        final float right = borderRight;
        clipPath.reset();
        // The left side starts a quarter of the width above the bottom: width 400 and height 500
        // give y 400 + borderTopValue, and close() joins this point to (width - right, top).
        clipPath.moveTo(left, height - width * 0.25f + top);
        clipPath.lineTo(left, bottom);
        clipPath.lineTo(width - right, bottom);
        clipPath.lineTo(width - right, top);
        clipPath.close();
        // The canvas is clipped before super.draw so the image is cut to the outline.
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
