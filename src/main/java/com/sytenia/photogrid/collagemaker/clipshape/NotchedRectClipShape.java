/*
 * Clips the image to a rectangle missing its lower-left quarter, an L shape inset by the borders,
 * and strokes the outline when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 缺少口的长方形
 */
public class NotchedRectClipShape extends TapSwapImageView {

    public NotchedRectClipShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(final Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Half of borderTopValue moves each inner edge of the notch half a border off the centre
        // lines; 200x200 with border 10 puts them at y 95 and x 105.
        final float top = borderTopValue * 0.5F;
        final float left = borderLeft;
        final float pathTop = height * 0.5F - top;
        final float right = width * 0.5F + top;
        final float bottom = height - borderBottom;
        final float topRight = width - borderRight;
        clipPath.reset();
        clipPath.moveTo(left, borderTopValue);
        clipPath.lineTo(left, pathTop);
        clipPath.lineTo(right, pathTop);
        clipPath.lineTo(right, bottom);
        clipPath.lineTo(topRight, bottom);
        clipPath.lineTo(topRight, borderTopValue);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
