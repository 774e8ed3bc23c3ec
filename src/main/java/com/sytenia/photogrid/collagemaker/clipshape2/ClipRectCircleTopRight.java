/*
 * Cuts this view to the overlap of a rectangle and a circle centred at the top-right corner, then
 * draws it. When selected, it strokes both shapes. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipRectCircleTopRight extends TapSwapImageView {
    public ClipRectCircleTopRight(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float topValue = borderTopValue;
        final float right = borderRight;
        // The rectangle has no left or bottom inset: it runs from (0, borderTopValue) to (width -
        // borderRight, height).
        RectF outerRect = new RectF(0f, topValue, width - right, height);
        clipPath.reset();
        clipPath.addRect(outerRect, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        // Centre (width, 0) and radius width - borderLeft: width 300 and borderLeft 10 give 290.
        clipPath.addCircle(width, 0f, width - left, Path.Direction.CW);
        // This narrows the earlier rectangular clip instead of replacing it.
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);

        if (selected) {
            // Both outlines are stroked whole while selected.
            canvas.drawRect(outerRect, borderPaint);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
