/*
 * Clips an image view to a square diamond centred vertically, spanning x from borderLeft to width
 * minus twice borderRight, and draws the image and, while selected, the outline; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class HorizontalDiamondShape extends TapSwapImageView {
    public HorizontalDiamondShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        float left = borderLeft;
        float h = getHeight();
        // Width 200 with borderLeft 4 and borderRight 4 gives side 94, so the points sit at x 4,
        // 98 and 192, with vertical reach of side above and below h / 2.
        float side = (getWidth() - left - borderRight * 2) * 0.5f;
        float top = 0.5f * h;
        float right = left + side;


        clipPath.reset();
        clipPath.moveTo(left, top);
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
