/*
 * Clips the image to a diamond whose points sit at the midpoints of the four sides, inset by
 * borderRight, and strokes it when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 菱形
 */
public class DiamondClipShape extends TapSwapImageView {

    public DiamondClipShape(Context context) {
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
        // borderRight insets all four points; width 200, height 100 and border 5 give (5,50),
        // (100,95), (195,50) and (100,5).
        final float left = borderRight;
        final float top = height * 0.5F;
        final float bottom = height - borderRight;
        final float right = width * 0.5F;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(right, bottom);
        clipPath.lineTo(width - borderRight, top);
        clipPath.lineTo(right, left);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
