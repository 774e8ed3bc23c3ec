/*
 * Clips the TapSwapImageView drawing to a circle and, when selected, strokes that circle with
 * borderPaint; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleClip2 extends TapSwapImageView {

    public CircleClip2(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The center and the radius both come from half the width, so a 200-wide view gets a
        // circle at (100,100) with radius 100 - borderLeft.
        float width = getWidth() * 0.5f;
        clipPath.reset();
        clipPath.addCircle(width, width, width - borderLeft, Path.Direction.CW);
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
