/*
 * Clips the image to a rectangle missing its lower-right quarter, an L shape inset by the borders,
 * and strokes the outline when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 阶梯矩形
 */
public class StepRectClipShape extends TapSwapImageView {

    public StepRectClipShape(Context context) {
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
        // Half of borderTopValue pulls the step's inner edges back from the centre lines; 200x200
        // with border 10 puts the step corner at (95, 95).
        final float top = borderTopValue * 0.5F;
        final float left = borderLeft;
        final float bottom = height - borderBottom;
        final float barLeft = width * 0.5F - top;
        final float barTop = height * 0.5F - top;
        final float right = width - borderRight;
        clipPath.reset();
        clipPath.moveTo(left, borderTopValue);
        clipPath.lineTo(left, bottom);
        clipPath.lineTo(barLeft, bottom);
        clipPath.lineTo(barLeft, barTop);
        clipPath.lineTo(right, barTop);
        clipPath.lineTo(right, borderTopValue);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

}
