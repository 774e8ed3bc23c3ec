/*
 * Clips an image view to a rounded rectangle with radii from cornerRadii, draws the image inside
 * and outlines it while selected; canSwap always returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectWideShape extends TapSwapImageView {
    public RoundRectWideShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {

        // Left is inset by twice borderLeft and right by half of it. A 200x200 view with borders 4
        // gives (8, 4, 198, 196).
        RectF rect = new RectF(borderLeft * 2.0f, borderTopValue,
                getWidth() - borderLeft * 0.5f, getHeight() - borderBottom);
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
