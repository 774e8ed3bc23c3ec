/*
 * Builds a triangular clip from the view size and the border fields and paints the image inside
 * it. While selected, the triangle is stroked with borderPaint.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * Right triangle with the right angle at the bottom-right corner.
 */

public class SkewTriangleClip extends TapSwapImageView {

    public SkewTriangleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // offset pulls the two acute corners inward along their legs. borderBottom 10 gives about
        // 7.07, so on 200x200 with borders of 10 the corners are (190,190), (190,17.07) and
        // (17.07,190).
        float offset = (float) (borderBottom / Math.sqrt(2));

        float x0 = width - borderRight;
        float y0 = height - borderBottom;
        float x1 = width - borderRight;
        float y1 = borderTopValue + offset;
        float x2 = borderLeft + offset;
        float y2 = height - borderBottom;

        clipPath.reset();
        clipPath.moveTo(x0, y0);
        clipPath.lineTo(x1, y1);
        clipPath.lineTo(x2, y2);
        clipPath.close();
        canvas.clipPath(clipPath);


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
