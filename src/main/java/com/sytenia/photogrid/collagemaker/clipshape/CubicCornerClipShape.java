/*
 * Clips the image to a region bounded by the left edge, the bottom edge and one cubic curve bowing
 * toward the top right, and strokes that outline when the tile is selected; canSwap refuses swaps.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 左下角大弧线
 */
public class CubicCornerClipShape extends TapSwapImageView {

    public CubicCornerClipShape(Context context) {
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
        final float left = borderLeft;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, bottom);
        clipPath.lineTo(left, height - height * 0.861F + left);
        // The curve ends on the bottom edge at 0.861 of the width minus borderLeft; width 500 and
        // border 10 give x 420.5.
        clipPath.cubicTo(width * 0.601F - left, 0, width, height - height * 0.601F + left, width * 0.861F - left, bottom);
        clipPath.close();
        // The clip is set before super.draw so the image stays inside the shape, and the stroke
        // comes after so it lies on top.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
