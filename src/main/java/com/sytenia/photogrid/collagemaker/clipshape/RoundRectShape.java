/*
 * Clips an image view to a rounded rectangle with per-corner radii from cornerRadii, draws the
 * image and strokes the outline while selected; canSwap is false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectShape extends TapSwapImageView {
    public RoundRectShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {

        // Top is inset by twice borderTopValue and bottom by half of it. A 200x200 view with
        // borders 4 gives (4, 8, 196, 198).
        RectF rect = new RectF(borderLeft, borderTopValue * 2.0f,
                getWidth() - borderRight, getHeight() - borderTopValue * 0.5f);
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
