/*
 * Cuts this view to a quadrilateral whose lower edge rises from the bottom-left to a point on the
 * right side, and whose upper edge falls from the top-right to the left side. It then draws the
 * view and, when selected, strokes that outline. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipSlantLeftUp extends TapSwapImageView {
    public ClipSlantLeftUp(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        // One third of the width, rounded: width 300 gives 99.
        final float lengthHalf = width * 0.33f;
        final float topValue = borderTopValue;
        final float bottom = borderBottom;
        final float right = borderRight;

        clipPath.reset();
        // The left side starts lengthHalf above the bottom, at height - 99 + borderTopValue for
        // width 300.
        clipPath.moveTo(left, height - lengthHalf + topValue);
        clipPath.lineTo(left, height - bottom);
        // The lower-right corner is at y lengthHalf - borderBottom, which is 89 for width 300 and
        // bottom 10, so the bottom edge climbs toward the right.
        clipPath.lineTo(width - right, lengthHalf - bottom);
        clipPath.lineTo(width - right, topValue);
        clipPath.close();
        // Clipping happens before super.draw so the image is cut to this outline.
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
