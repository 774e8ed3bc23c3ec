/*
 * Clips an image view to a rounded rectangle built with the inherited cornerRadii, draws the image
 * inside and, while selected, the outline; canSwap always returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectInsetShape extends TapSwapImageView {
    public RoundRectInsetShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {

        // A 200x200 view with borders 4 gives (2, 4, 192, 196). addRoundRect reads cornerRadii as
        // eight x and y radius values.
        RectF rect = new RectF(borderRight * 0.5f, borderTopValue,
                getWidth() - borderRight * 2.0f, getHeight() - borderBottom);
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadii,Path.Direction.CW);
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
