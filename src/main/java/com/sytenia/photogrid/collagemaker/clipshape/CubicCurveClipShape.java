/*
 * Clips the image to a region bounded by the right edge, the top edge and one cubic curve bowing
 * toward the bottom left, and strokes that outline when the tile is selected; canSwap refuses
 * swaps.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 右上角大弧线
 */
public class CubicCurveClipShape extends TapSwapImageView {

    public CubicCurveClipShape(Context context) {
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
        final float left = width - borderRight;
        final float top = borderTopValue;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(left, height * 0.861F - borderRight);
        // The curve returns to the top edge at 0.139 of the width plus borderRight; width 500 and
        // border 10 give x 79.5.
        clipPath.cubicTo(width - width * 0.601F + borderRight, height, 0, height * 0.601F - borderRight, width - width * 0.861F + borderRight, top);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
