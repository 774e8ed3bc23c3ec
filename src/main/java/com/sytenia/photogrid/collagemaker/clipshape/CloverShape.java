/*
 * Clips an image view to a closed four-segment cubic outline with a dip at the top centre and a
 * point at the bottom centre, inset by borderTopValue on every side. It then draws the image
 * inside, outlined while selected, and canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

import java.util.ArrayList;
import java.util.List;

public class CloverShape extends TapSwapImageView {
    /**
     * Reused across draws and cleared first, so points never pile up. It holds four anchors, at
     * indices 0, 3, 6 and 9, each followed by two control points.
     */
    private List<PointF> points = new ArrayList<PointF>();

    public CloverShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getWidth() - borderTopValue * 2;
        // Height is tied to the inset width. Width 200 with borderTopValue 4 gives w 192 and h
        // about 172, so the outline's bottom lands at y 176 even in a shorter view.
        float h = w * 0.8958333f;

        points.clear();
        points.add(new PointF(w * 0.5f, h * 0.16777408f));
        points.add(new PointF(w * 0.5f + w * 0.22470237f, -h * 0.15614617f));
        points.add(new PointF(w, h * 0.05315614f));
        points.add(new PointF(w, h * 0.29900333f));
        points.add(new PointF(w, h * 0.5398671f));
        points.add(new PointF(w * 0.5f + w * 0.22470237f, h * 0.80564785f));
        points.add(new PointF(w * 0.5f, h));
        points.add(new PointF(w * 0.5f - w * 0.22470237f, h * 0.80564785f));
        points.add(new PointF(0, h * 0.5398671f));
        points.add(new PointF(0, h * 0.29900333f));
        points.add(new PointF(0, h * 0.05315614f));
        points.add(new PointF(w * 0.5f - w * 0.22470237f, -h * 0.15614617f));

        Path pathCloverLeaf = new Path();
        int size = 4;
        for (int i = 0; i < size; i++) {

            float startX = points.get(i * 3 + 0).x;
            float startY = points.get(i * 3 + 0).y;
            if (i == 0) {
                pathCloverLeaf.moveTo(startX, startY);
            } else {
                pathCloverLeaf.lineTo(startX, startY);
            }
            int nextLeafIndex;
            if (i == size - 1) {
                nextLeafIndex = 0;
            } else {
                // Segment i ends at the next anchor, i * 3 + 3; the last one returns to index 0
                // instead.
                nextLeafIndex = i * 3 + 3;
            }
            pathCloverLeaf.cubicTo(points.get(i * 3 + 1).x, points.get(i * 3 + 1).y,
                    points.get(i * 3 + 2).x, points.get(i * 3 + 2).y,
                    points.get(nextLeafIndex).x, points.get(nextLeafIndex).y);
        }
        pathCloverLeaf.close();
        clipPath.reset();
        // Both offsets use borderTopValue, the same inset taken twice from the width.
        clipPath.addPath(pathCloverLeaf, borderTopValue, borderTopValue);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }

    }
}
