/*
 * Clips the image to a rounded rectangle inset only at the left and bottom, using the inherited
 * cornerRadii. It strokes the shape with borderPaint when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectRightClip extends TapSwapImageView {

    public RoundRectRightClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float borderBottom = this.borderBottom;

        // For 300x200 with borderLeft and borderBottom of 10, the bounds run from (10,0) to
        // (300,190).
        RectF rectF = new RectF(borderLeft, 0, getWidth(), getHeight() - borderBottom);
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
