/*
 * Clips the image to a rectangle whose right edge is an S-shaped pair of quadratic curves meeting
 * at mid-height, and strokes it when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 箭头方向右
 */
public class QuadArrowRightShape extends TapSwapImageView {

    public QuadArrowRightShape(Context context) {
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
        final float left = borderLeft * 0.5F;
        final float top = borderTopValue;
        // The right edge's ends sit a sixth of the width in. The upper curve bows out toward the
        // right border and the lower one inward toward two thirds; width 300 and borderLeft 10 put
        // the ends at x 245.
        final float right = 0.8333333F * width - left;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(borderLeft, top);
        clipPath.lineTo(right, top);
        clipPath.quadTo(width - left, 0.33F * height, right, 0.5F * height);
        clipPath.quadTo(width * 0.6666667F - left, 0.67F * height, right, bottom);
        clipPath.lineTo(borderLeft, bottom);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
