/*
 * Clips an image view to a rounded rectangle whose corners come from cornerRadii, then draws the
 * image and, when selected, the outline; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectTopShape extends TapSwapImageView {
    public RoundRectTopShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {

        // Half borderBottom on top and twice borderBottom at the bottom: a 200x200 view with
        // borders 4 gives (4, 2, 196, 192).
        RectF rect = new RectF(borderLeft, borderBottom * 0.5f,
                getWidth() - borderRight, getHeight() - borderBottom * 2.0f);
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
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
