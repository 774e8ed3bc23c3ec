/*
 * Clips an image view to a quadrilateral with a full-height right edge, a left edge ending two
 * thirds down and a bottom edge slanting up to the left; it then draws the image and, while
 * selected, the outline; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantedQuadAltShape extends TapSwapImageView {
    public SlantedQuadAltShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // left holds a y offset and top an x value. A 300x300 view with borders 4 gives (4,4),
        // (296,4), (296,298) and (4,198).
        float left = borderTopValue * 0.5f;
        float top = borderLeft;
        float right = w - borderRight;
        float bottom = h;

        clipPath.reset();
        clipPath.moveTo(top, borderTopValue);
        clipPath.lineTo(right, borderTopValue);
        clipPath.lineTo(right, bottom - left);
        clipPath.lineTo(top, bottom * 0.6666667f - left);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }

    }
}
