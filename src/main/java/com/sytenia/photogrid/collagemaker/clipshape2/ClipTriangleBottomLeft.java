/*
 * Cuts this view to a quadrilateral with a short top edge, a right side slanting out to the
 * bottom-right corner, and full bottom and left sides. It then draws the view and, when selected,
 * strokes it. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTriangleBottomLeft extends TapSwapImageView {
    public ClipTriangleBottomLeft(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float height = getHeight();
        final float width = getWidth();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float right = borderRight;
        final float bottom = borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, top);
        // The top edge ends at 28% of the height less borderRight: height 500 and borderRight 10
        // give x 130, whatever the width.
        clipPath.lineTo(height * 0.28f - right, top);
        // From there the edge slants down to the inset bottom-right corner at (width - right,
        // height - bottom).
        clipPath.lineTo(width - right, height - bottom);
        clipPath.lineTo(left, height - bottom);
        clipPath.close();
        // Clipping before super.draw keeps the image inside this outline.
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
