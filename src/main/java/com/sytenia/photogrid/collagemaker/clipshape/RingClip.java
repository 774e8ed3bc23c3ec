/*
 * Clips the image view to the border-inset rectangle with a circular hole taken from its middle,
 * using Path.op before clipping. When selected, the resulting path is stroked, which traces both
 * the rectangle and the hole.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RingClip extends TapSwapImageView {

    public RingClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float border = borderLeft;
        final RectF rect = new RectF(border, borderTopValue, w - borderRight, h - borderBottom);
        // radius is half the width and is used as the hole's centre x. The hole's own radius is a
        // quarter of the width plus half of borderLeft, so a 400-wide view with borderLeft 10 gets
        // a hole of radius 105 centred at x 200.
        final float radius = w * 0.5f;
        clipPath.reset();
        clipPath.addRect(rect, Path.Direction.CW);
        final Path hole = new Path();
        hole.addCircle(radius, h * 0.5f, radius * 0.5f + border * 0.5f, Path.Direction.CW);
        clipPath.op(hole, Path.Op.DIFFERENCE);
        // The circle is cut out of the rect, so the clip is the rect minus the circle.
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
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
