/*
 * Clips the image view to the border-inset rectangle, then removes a curved shape at the bottom
 * centre with a DIFFERENCE clip. The shape comes from twelve cached points scaled by the width and
 * joined as four cubic segments. Afterwards the rectangle is added back to clipPath, so the
 * selection stroke traces both contours.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

import java.util.ArrayList;
import java.util.List;

public class StarClip extends TapSwapImageView {

    public StarClip(Context context) {
        super(context);
    }

    /**
     * The points are cached from the width at draw time and rebuilt when the width changes.
     */
    private List<PointF> points;

    /**
     * Holds the getWidth() value of the last rebuild. It starts at 0, but the first draw rebuilds
     * anyway because points is null.
     */
    private float pointsWidth;

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();

        final float p = w * 0.4f;
        // With width 500, p is 200 and q about 179.2, the box the shape fills before it is
        // shifted.
        final float q = p * 0.8958333333333334f;

        // xx centres a p-wide box; yy puts its origin q/2 above the bottom, so with height 400 the
        // shape starts near y 310.4 and runs past the view's bottom edge.
        final float xx = w * 0.5f - p * 0.5f;
        final float yy = h - q * 0.5f;

        // top insets only the rectangle's bottom edge.
        final float top = borderTopValue * 0.5f;


        // Outline of the cut-out shape as four cubic segments, rebuilt when the width changes
        if (points == null || points.isEmpty() || pointsWidth != w) {
            pointsWidth = w;
            points = new ArrayList<>();
            points.add(new PointF(0.5f * p, q * 0.16777408278711156f));
            points.add(new PointF(0.5f * p + 0.22470237075146588f * p, -q * 0.15614617183935363f));
            points.add(new PointF(1.0f * p, q * 0.05315614f));
            points.add(new PointF(1.0f * p, q * 0.29900332889480065f));
            points.add(new PointF(1.0f * p, q * 0.5398671096345517f));
            points.add(new PointF(0.5f * p + 0.22470237075146588f * p, q * 0.8056478405315616f));
            points.add(new PointF(0.5f * p, q));
            points.add(new PointF(0.5f * p - 0.22470237075146588f * p, q * 0.8056478405315616f));
            points.add(new PointF(0.0f * p, q * 0.5398671096345517f));
            points.add(new PointF(0.0f * p, q * 0.29900332889480065f));
            points.add(new PointF(0.0f * p, q * 0.05315614f));
            points.add(new PointF(0.5f * p - 0.22470237075146588f * p, -q * 0.15614617183935363f));
        }

        final RectF rectF = new RectF(borderLeft, borderTopValue, w - borderRight, h - top);
        Path path = new Path();
        // Pass i starts at point 3i, uses 3i+1 and 3i+2 as cubic controls and ends at 3i+3, with
        // 12 wrapped to 0 to close the loop.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                path.moveTo(points.get(i * 3).x, points.get(i * 3).y);
            } else {
                path.lineTo(points.get(i * 3).x, points.get(i * 3).y);
            }
            path.cubicTo(points.get(i * 3 + 1).x, points.get(i * 3 + 1).y,
                    points.get(i * 3 + 2).x, points.get(i * 3 + 2).y,
                    points.get(i * 3 + 3 == 12 ? 0 : i * 3 + 3).x,
                    points.get(i * 3 + 3 == 12 ? 0 : i * 3 + 3).y);
        }
        path.close();
        // Clip to the inner rect, then cut the shape out at the bottom centre
        clipPath.reset();
        clipPath.addRect(rectF, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addPath(path, xx, yy);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // Added after both clips are applied, so it changes only the stroked outline.
        clipPath.addRect(rectF, Path.Direction.CW);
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
