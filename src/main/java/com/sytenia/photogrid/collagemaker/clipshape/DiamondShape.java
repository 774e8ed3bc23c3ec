/*
 * Clips an image view to a square diamond centred vertically, its left point at twice borderLeft
 * and its right point at width minus borderRight, then draws the image and, while selected, the
 * outline; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class DiamondShape extends TapSwapImageView {
    public DiamondShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float left = borderLeft;
        float w = getWidth();
        float h = getHeight();
        // Width 200 with borderLeft 4 and borderRight 4 gives side 94 and points at x 8, 102 and
        // 196. A view shorter than 2 * side puts the top and bottom points outside it.
        float side = (w - left * 2.0f - borderRight) * 0.5f;
        float top = 0.5f * h;
        float right = left * 2.0f + side;


        clipPath.reset();
        clipPath.moveTo(left * 2.0f, top);
        clipPath.lineTo(right, top + side);
        clipPath.lineTo(right + side, top);
        clipPath.lineTo(right, top - side);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }

    }
}
