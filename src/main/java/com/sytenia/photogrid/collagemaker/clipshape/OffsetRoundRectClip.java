/*
 * Clips the image to a rounded rectangle inset only at the top and right, using the inherited
 * cornerRadii. It strokes the shape with borderPaint when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class OffsetRoundRectClip extends TapSwapImageView {

    public OffsetRoundRectClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float borderRight = this.borderRight;

        RectF rectF = new RectF(0, borderTopValue, getWidth() - borderRight, getHeight());
        clipPath.reset();
        // Path.addRoundRect reads cornerRadii as x/y radius pairs, one pair per corner, clockwise
        // from top-left.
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
