/*
 * Clips an image view to a four-sided region with full right and bottom edges, a left edge
 * starting a third of the way down and a slanted top edge, then draws the image and, while
 * selected, the outline; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class NotchedRectShape extends TapSwapImageView {
    public NotchedRectShape(Context context) {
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
        // Here left and right hold y values, and top and bottom hold x values. A 300x300 view with
        // borderBottom 6 and other borders 4 gives (296,3), (296,294), (4,294) and (4,103).
        float left = borderBottom * 0.5f;
        float top = w - borderRight;
        float right = h - borderBottom;
        float bottom = borderLeft;


        clipPath.reset();
        clipPath.moveTo(top, left);
        clipPath.lineTo(top, right);
        clipPath.lineTo(bottom, right);
        clipPath.lineTo(bottom, h * 0.33333334f + left);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }

    }
}
