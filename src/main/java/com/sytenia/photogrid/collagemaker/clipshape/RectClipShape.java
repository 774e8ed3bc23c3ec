/*
 * Clips the image to a rectangle inset from the view edges and strokes it when selected; swapping
 * is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 长方形
 */
public class RectClipShape extends TapSwapImageView {

    public RectClipShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        final float height = getHeight();
        // borderTopValue sets both the left x and the top y, while right and bottom come from
        // borderRight and borderBottom; 200x100 with all borders 5 gives corners (5,5) and
        // (195,95).
        final float left = borderTopValue;
        final float right = width - borderRight;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, left);
        clipPath.lineTo(right, left);
        clipPath.lineTo(right, bottom);
        clipPath.lineTo(left, bottom);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
