/*
 * Clips the image to a rectangle whose left edge is an S-shaped pair of quadratic curves meeting
 * at mid-height, and strokes it when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 左边缩进箭头
 */
public class QuadArrowLeftShape extends TapSwapImageView {

    public QuadArrowLeftShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        final float left = borderRight * 0.5F;
        final float top = borderTopValue;
        // The left edge's ends sit a sixth of the width in. The upper curve bows inward toward a
        // third of the width and the lower one bows out toward the border; width 300 and
        // borderRight 10 put the ends at x 55.
        final float right = 0.16666667F * width + left;
        final float bottom = borderBottom;
        clipPath.reset();
        clipPath.moveTo(width - borderRight, top);
        clipPath.lineTo(right, top);
        clipPath.quadTo(0.33333334F * width + left, 0.33F * height, right, 0.5F * height);
        clipPath.quadTo(left, 0.67F * height, right, height - bottom);
        clipPath.lineTo(width - borderRight, height - bottom);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
