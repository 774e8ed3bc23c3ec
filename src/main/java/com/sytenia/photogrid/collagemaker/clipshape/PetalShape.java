/*
 * Clips the image view to a four-lobed petal made of four cubic Bézier segments. The petal's size
 * comes from the width minus twice borderLeft, and its height is a fixed 0.8958333 of that width,
 * so the view height is ignored. Each draw refills the reused points list, walks it into a closed
 * path, offsets that path by borderLeft into clipPath, and clips before the superclass paints.
 * When selected, it then outlines the petal.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

import java.util.ArrayList;
import java.util.List;

public class PetalShape extends TapSwapImageView {

    /**
     * Cleared at the start of every draw and refilled with exactly 12 points. Indices 0, 3, 6 and
     * 9 are anchors, and the two points after each anchor are its control points.
     */
    private List<PointF> points = new ArrayList<>();

    public PetalShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float wwidth = getWidth() - borderLeft * 2;
        // For example, a width of 100 with borderLeft 2 gives wwidth 96 and wheight 86. The
        // anchors are at (48,14.4), (96,25.7), (48,86) and (0,25.7).
        final float wheight = 0.8958333f * wwidth;
        final float centerX = 0.5f * wwidth;
        final float dx = 0.22470237f * wwidth;
        final float topY = -(0.15614617f * wheight);
        final float bottomY = 0.80564785f * wheight;
        final float[] heights = {0.05315614f * wheight, 0.29900333f * wheight, 0.5398671f * wheight};

        points.clear();

        points.add(new PointF(centerX, 0.16777408f * wheight));
        points.add(new PointF(centerX + dx, topY));
        points.add(new PointF(wwidth, heights[0]));
        points.add(new PointF(wwidth, heights[1]));
        points.add(new PointF(wwidth, heights[2]));
        points.add(new PointF(centerX + dx, bottomY));
        points.add(new PointF(centerX, wheight));
        points.add(new PointF(centerX - dx, bottomY));
        points.add(new PointF(0, heights[2]));
        points.add(new PointF(0, heights[1]));
        points.add(new PointF(0, heights[0]));
        points.add(new PointF(centerX - dx, topY));

        Path path = new Path();

        // every third point is an anchor, the two after it are the cubic control points
        for (int i = 0; i < 4; i++) {
            float x1 = points.get(i * 3).x;
            float y1 = points.get(i * 3).y;
            if (i == 0) {
                path.moveTo(x1, y1);
            } else {
                // This is a zero-length step: the prior cubicTo already ends on this anchor.
                path.lineTo(x1, y1);
            }

            // When i is 3 the end point wraps back to index 0. This avoids reading a thirteenth
            // point and closes the outline on its starting anchor.
            int nextEndNode = i == 3 ? 0 : i * 3 + 3;
            float x2 = points.get(i * 3 + 1).x;
            float y2 = points.get(i * 3 + 1).y;
            float x3 = points.get(i * 3 + 2).x;
            float y3 = points.get(i * 3 + 2).y;
            float x4 = points.get(nextEndNode).x;
            float y4 = points.get(nextEndNode).y;
            path.cubicTo(x2, y2, x3, y3, x4, y4);
        }

        path.close();

        clipPath.reset();
        // The offset places the petal's local origin at (borderLeft, borderLeft) inside the view.
        clipPath.addPath(path, borderLeft, borderLeft);

        canvas.clipPath(clipPath);

        super.draw(canvas);

        if (selected){
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }

}
