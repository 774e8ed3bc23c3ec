/*
 * Clips the image to a half-disc whose flat edge lies on the left border and whose arc bulges
 * right. It does this by intersecting a rectangle clip with a circle clip before the inherited
 * draw paints. When selected, the flat edge and the arc are stroked under that same clip.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleRectClip extends TapSwapImageView {

    public CircleRectClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float borderLeft = this.borderLeft;
        float x = borderLeft * 0.5f;

        // For W=200, H=300 and borderLeft=10, x is 5, radius is 185, tp is -35 and bm is 335. The
        // circle at (10,150) is then cut down to its right half.
        float radius = width - borderLeft - x;
        float tp = (height - radius * 2) / 2;
        float bm = height - tp;

        clipPath.reset();
        clipPath.addRect(borderLeft, tp, width - x, bm, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addCircle(borderLeft, height * 0.5f, radius, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);

        if (selected) {
            canvas.drawLine(borderLeft, tp, borderLeft, bm, borderPaint);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
