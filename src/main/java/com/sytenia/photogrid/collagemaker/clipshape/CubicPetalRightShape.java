/*
 * Shows the right half of a petal shape twice the view's width, confined to the rectangle right of
 * borderLeft, and strokes it when selected. draw builds and caches twelve cubic control points
 * with the petal centred at x = width, then joins them into four segments. It shifts the result
 * left by the width so the centre line lands on x = 0. The canvas is clipped to the rectangle
 * first and then to the petal.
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

/**
 * 花瓣右侧画在右侧剩余的矩形
 */
public class CubicPetalRightShape extends TapSwapImageView {

    /**
     * Cached petal control points, rebuilt in draw whenever the width or height changes.
     */
    private List<PointF> points;

    public CubicPetalRightShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float bw = 2 * width;
        // Point 6 is (width, height), so a change in either dimension forces a rebuild; height 400
        // puts point 0 at y about 67.1.
        if (points == null || points.isEmpty() || points.get(6).x != width || points.get(6).y != height) {
            //画4个path模拟
            points = new ArrayList();
            points.add(new PointF(width, 0.16777408F * height));
            final float controlOffset = 0.22470237F * bw;
            final float rightControlX = width + controlOffset;
            final float topControlY = -(0.15614617F * height);
            points.add(new PointF(rightControlX, topControlY));
            final float upperY = 0.05315614F * height;
            points.add(new PointF(bw, upperY));
            final float middleY = 0.29900333F * height;
            points.add(new PointF(bw, middleY));
            final float lowerY = 0.5398671F * height;
            points.add(new PointF(bw, lowerY));
            final float bottomControlY = 0.80564785F * height;
            points.add(new PointF(rightControlX, bottomControlY));
            points.add(new PointF(width, height));
            final float leftControlX = width - controlOffset;
            points.add(new PointF(leftControlX, bottomControlY));
            points.add(new PointF(0, lowerY));
            points.add(new PointF(0, middleY));
            points.add(new PointF(0, upperY));
            points.add(new PointF(leftControlX, topControlY));
        }
        final float left = borderLeft;
        RectF rectF = new RectF(left, 0, width, height);
        Path path = new Path();
        // Each pass draws one cubic from point 3i via controls 3i+1 and 3i+2 to point 3i+3, the
        // fourth wrapping to point 0 to close the petal.
        for (int i = 0; i < 4; i++) {
            float startX = points.get((3 * i)).x;
            float startY = points.get(3 * i).y;
            float endX = points.get(3 * i + +1).x;
            float endY = points.get(3 * i + 1).y;
            float twoControlX = points.get(3 * i + 2).x;
            float twoControlY = points.get(3 * i + 2).y;
            float threeControlX = 0;
            float threeControlY = 0;
            if (i != 3) {
                threeControlX = points.get(3 * i + 3).x;
                threeControlY = points.get(3 * i + 3).y;
            } else {
                threeControlX = points.get(0).x;
                threeControlY = points.get(0).y;
            }
            if (i == 0) {
                path.moveTo(startX, startY);
            } else {
                path.lineTo(startX, startY);
            }
            path.cubicTo(endX, endY, twoControlX, twoControlY, threeControlX, threeControlY);
        }
        path.close();
        clipPath.reset();
        clipPath.addRect(rectF, Path.Direction.CW);
        canvas.clipPath(clipPath);
        clipPath.reset();
        // Shifting by -width moves the span 0 to 2·width over to -width to width, leaving only the
        // right half inside the view.
        clipPath.addPath(path, -width, 0);
        //削去不需要显示的区域
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        // The strip from 0 to borderLeft joins clipPath after clipping, so it appears in the
        // selection stroke but not in the clip.
        clipPath.addRect(0, 0, left, height, Path.Direction.CW);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
