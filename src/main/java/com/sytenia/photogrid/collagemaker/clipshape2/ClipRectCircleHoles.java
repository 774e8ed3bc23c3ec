/*
 * Cuts this view to an inset rectangle with two equal circles removed, one centred at the
 * bottom-left corner and one at the top-right. It then draws the view and, when selected, strokes
 * an outline gathered into clipPath after drawing. The clip path field is reset twice during the
 * cut and extended afterwards.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipRectCircleHoles extends TapSwapImageView {
    public ClipRectCircleHoles(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float topValue = borderTopValue;
        final float right = borderRight;
        final float bottom = borderBottom;
        RectF outerRect = new RectF(left, topValue, width - right, height - bottom);
        clipPath.reset();
        clipPath.addRect(outerRect, Path.Direction.CW);
        canvas.clipPath(clipPath);

        Path centerPath = new Path();
        // Radius is 53% of the width plus half of borderLeft: width 300 and borderLeft 10 give
        // 164.
        float radius = width * 0.53f + left / 2f;
        // The bottom-left circle is kept in its own Path so it can be appended to the outline
        // again after clipPath is reset.
        centerPath.addCircle(0, height, radius, Path.Direction.CW);
        clipPath.reset();
        clipPath.addPath(centerPath);
        // DIFFERENCE removes the circle from the current rectangular clip.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        clipPath.reset();
        // The second circle sits at the top-right corner (width, 0) with the same radius, and it
        // is also subtracted.
        clipPath.addCircle(width, 0, radius, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        super.draw(canvas);
        // clipPath still holds the top-right circle, so appending the rectangle and the
        // bottom-left circle makes the stroked outline contain all three shapes; appending does
        // not alter the canvas clip.
        clipPath.addRect(outerRect, Path.Direction.CW);
        clipPath.addPath(centerPath);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
