/*
 * Cuts this view to the overlap of a rectangle and a circle centred at its bottom-left corner,
 * then draws it. When selected, it strokes the rectangle and the circle separately. Swapping is
 * off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipRectCircleBottomLeft extends TapSwapImageView {
    public ClipRectCircleBottomLeft(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float right = borderRight;
        final float bottom = borderBottom;
        // The rectangle has no top inset: it starts at y 0, spans from borderLeft to the full
        // width, and stops borderBottom above the bottom.
        RectF outerRect = new RectF(left, 0f, width, height - bottom);
        clipPath.reset();
        clipPath.addRect(outerRect, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        // Radius width - borderRight: width 300 and borderRight 10 give 290, centred at (0,
        // height).
        clipPath.addCircle(0, height, width - right, Path.Direction.CW);
        // INTERSECT narrows the clip already set from the rectangle rather than replacing it.
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);

        if (selected) {
            // Both shapes are stroked in full, so the border shows the rectangle and the arc and
            // not only their overlap.
            canvas.drawRect(outerRect, borderPaint);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
