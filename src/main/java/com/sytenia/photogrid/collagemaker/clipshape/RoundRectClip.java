/*
 * Clips the image to a rounded rectangle anchored at the top-left corner and inset at the right
 * and bottom, using cornerRadii. It strokes the shape when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectClip extends TapSwapImageView {

    public RoundRectClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float borderRight = this.borderRight;
        float borderBottom = this.borderBottom;

        // For 300x200 with borderRight and borderBottom of 10, the bounds run from (0,0) to
        // (290,190).
        RectF rectF = new RectF(0, 0, getWidth() - borderRight, getHeight() - borderBottom);
        clipPath.reset();
        clipPath.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);

        super.draw(canvas);

        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
