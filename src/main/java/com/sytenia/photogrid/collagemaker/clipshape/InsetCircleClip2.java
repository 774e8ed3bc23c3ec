/*
 * Clips the image to a half-disc whose flat edge lies borderRight in from the right side and whose
 * arc bulges left. It does this by intersecting a rectangle clip with a circle clip. Selected
 * views get the edge and the arc stroked.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class InsetCircleClip2 extends TapSwapImageView {

    public InsetCircleClip2(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float borderRight = this.borderRight;
        float x = borderRight * 0.5f;

        float x1 = width - borderRight;
        // For W=200, H=300 and borderRight=10, x is 5, x1 is 190, radius is 185 and tp is -35. The
        // circle at (190,150) is then cut down to its left half.
        float radius = x1 - x;
        float tp = (height - radius * 2) / 2;
        float bm = height - tp;

        clipPath.reset();
        clipPath.addRect(x, tp, x1, bm, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addCircle(x1, height * 0.5f, radius, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);

        if (selected) {
            canvas.drawLine(x1, tp, x1, bm, borderPaint);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
