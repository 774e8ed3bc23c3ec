/*
 * Clips the inherited image view to a circle before painting, then strokes that circle with the
 * border paint while selected; canSwap reports false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleClip extends TapSwapImageView {
    public CircleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float height = getHeight();

        // Center and radius come from height alone, so width is never read: height 200 and
        // borderLeft 10 give center (100, 100) and radius 90.
        float a = height * 0.5f;

        clipPath.reset();
        clipPath.addCircle(a, a, a - borderLeft, Path.Direction.CW);
        canvas.clipPath(clipPath);

        // The image paints after the clip, so it shows only inside the circle, and the stroke
        // comes last so it sits on top.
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
