/*
 * Clips the image to a rounded rectangle with a rounded square hole, using the inherited
 * cornerRadii for both shapes, then strokes both outlines while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectFrame extends TapSwapImageView {
    public RoundRectFrame(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();

        float a = borderTopValue * 0.5f;
        float b = borderLeft;
        float c = borderTopValue;
        float d = width - borderRight;
        float e = getHeight() - a;

        RectF outerRect = new RectF(b, c, d, e);

        // The hole is square and placed from width alone on both axes: width 100 and
        // borderTopValue 10 give a=5 and innerRect (23, 23, 77, 77), centered at (50, 50) whatever
        // the height.
        float f = width * 0.44f;
        float g = (width - f) * 0.5f;
        float h = g - a;
        float i = g + f + a;
        RectF innerRect = new RectF(h, h, i, i);

        clipPath.reset();
        clipPath.addRoundRect(outerRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addRoundRect(innerRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // Appending the outer rect gives the selection stroke both contours.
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
