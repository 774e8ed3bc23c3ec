/*
 * Cuts this view to the overlap of a rectangle and a circle centred at the bottom-right corner,
 * then draws it. When selected, it strokes both shapes. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipRectCircleIntersect extends TapSwapImageView {
    public ClipRectCircleIntersect(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float right = borderRight;
        final float bottom = borderBottom;
        // The rectangle starts at the origin with no left or top inset and ends inset by
        // borderRight and borderBottom.
        RectF outerRect = new RectF(0f, 0f, width - right, height - bottom);
        clipPath.reset();
        clipPath.addRect(outerRect, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        // Centre (width, height) and radius width - borderLeft: width 300 and borderLeft 10 give
        // 290.
        clipPath.addCircle(width, height, width - left, Path.Direction.CW);
        // INTERSECT keeps only the part of the rectangular clip that is also inside the circle.
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);

        if (selected) {
            // The rectangle and the circle are each stroked in full, not just their overlap.
            canvas.drawRect(outerRect, borderPaint);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
