/*
 * Clips the image to a rounded rectangle with a rounded notch cut from the middle of its top edge,
 * using the inherited cornerRadii for both shapes, then strokes both outlines while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectBar extends TapSwapImageView {
    public RoundRectBar(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();

        float a = borderBottom * 0.5f;
        float b = borderLeft;
        float c = a;
        float d = width - borderRight;
        float e = getHeight() - borderBottom;

        RectF outerRect = new RectF(b, c, d, e);

        // The inner rect straddles y = 0: width 100 and borderBottom 10 give a=5, f=44, g=28 and
        // h=27, so innerRect is (23, -27, 77, 27) and only its lower half cuts into the image.
        float f = width * 0.44f;
        float g = (width - f) * 0.5f;
        float h = f * 0.5f + a;
        RectF innerRect = new RectF(g - a, -h, g + f + a, h);

        clipPath.reset();
        clipPath.addRoundRect(outerRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addRoundRect(innerRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // Appended so the stroke traces both the notch and the outer box; what gets painted is
        // decided by the canvas clip, not by this path.
        clipPath.addRoundRect(outerRect, cornerRadii, Path.Direction.CCW);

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
