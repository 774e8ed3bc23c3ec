/*
 * Clips the image to a rounded rectangle with a rounded notch cut from the middle of its left
 * edge, using the inherited cornerRadii, and strokes both outlines while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectRing extends TapSwapImageView {
    public RoundRectRing(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float height = getHeight();

        float a = borderRight;
        float b = a * 0.5f;
        float c = borderTopValue;
        float d = getWidth() - a;
        float e = height - borderBottom;

        RectF outerRect = new RectF(b, c, d, e);

        // The notch is centered on x = 0, so only its right half cuts in: height 100 and
        // borderRight 10 give b=5, g=28 and h=27, so innerRect is (-27, 23, 27, 77).
        float f = height * 0.44f;
        float g = (height - f) * 0.5f;
        float h = f * 0.5f + b;
        RectF innerRect = new RectF(-h, g - b, h, g + f + b);

        clipPath.reset();
        clipPath.addRoundRect(outerRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addRoundRect(innerRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // The stroke path holds the notch and the outer box together.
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
