/*
 * Shows the image inside the tile's border rectangle minus a petal shape that hangs down from the
 * top centre, and strokes both outlines when selected. draw builds a twelve-point list of cubic
 * control points scaled from the width and caches it in points. It then joins the points into four
 * cubic segments and clips twice: first to the rectangle, then away the shifted petal. The
 * inherited clipPath is reused for both clips and ends up holding the petal plus the rectangle for
 * the border stroke.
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
 * 花瓣形
 */
public class CubicPetalClipShape extends TapSwapImageView {

    /**
     * Petal control points. They are built from the width at draw time and rebuilt when the width
     * changes.
     */
    private List<PointF> points;

    public CubicPetalClipShape(Context context) {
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
        final float hw = width * 0.5F;
        final float petalWidth = 0.4F * width;
        // The petal height follows the width, not the view height, so the petal keeps one aspect
        // ratio; width 500 gives petalWidth 200 and petalHeight about 179.2.
        final float petalHeight = 0.8958333F * petalWidth;
        final float centerX = petalWidth * 0.5F;
        final float centerY = petalHeight * 0.5F;
        final float offsetY = borderBottom * 0.5F;
        // Point 2 sits at x = petalWidth, so comparing it detects a width change and forces a
        // rebuild; the points depend only on the width.
        if (points == null || points.isEmpty() || points.get(2).x != petalWidth) {
            //画4个path模拟
            points = new ArrayList();
            points.add(new PointF(centerX, 0.16777408F * petalHeight));
            final float controlOffset = 0.22470237F * petalWidth;
            final float rightControlX = centerX + controlOffset;
            final float topControlY = -(0.15614617F * petalHeight);
            points.add(new PointF(rightControlX, topControlY));
            final float upperY = 0.05315614F * petalHeight;
            points.add(new PointF(petalWidth, upperY));
            final float middleY = 0.29900333F * petalHeight;
            points.add(new PointF(petalWidth, middleY));
            final float lowerY = 0.5398671F * petalHeight;
            points.add(new PointF(petalWidth, lowerY));
            final float bottomControlY = 0.80564785F * petalHeight;
            points.add(new PointF(rightControlX, bottomControlY));
            points.add(new PointF(centerX, petalHeight));
            final float leftControlX = centerX - controlOffset;
            points.add(new PointF(leftControlX, bottomControlY));
            points.add(new PointF(0, lowerY));
            points.add(new PointF(0, middleY));
            points.add(new PointF(0, upperY));
            points.add(new PointF(leftControlX, topControlY));
        }
        RectF rectF = new RectF(borderLeft, offsetY, width - borderRight, height - borderBottom);
        Path path = new Path();
        // Segment i goes from point 3i through controls 3i+1 and 3i+2 to point 3i+3, the last one
        // wrapping to point 0; lineTo lands on the point the previous cubic already reached.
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
        // The offset hw - centerX centres the petal horizontally and -centerY lifts it by half its
        // height; with width 500 the petal spans x 150 to 350 and its bottom tip sits near y 89.6.
        clipPath.addPath(path, hw - centerX, -centerY);
        //削去不需要显示的区域
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        // The rectangle is added only after clipping, so it shapes the selection stroke but not
        // the clip.
        clipPath.addRect(rectF, Path.Direction.CW);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
