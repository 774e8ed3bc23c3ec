/*
 * Clips the image view to a vertically centred circle placed against the left border and sized
 * from the width, and strokes it when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class LeftCircleClip extends TapSwapImageView {

    public LeftCircleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The diameter is the width minus 1.5 borderLeft. With width 300 and borderLeft 20, the
        // radius is 135 and the centre is at x 155, so the circle spans x 20 to 290.
        final float radius = 0.5f * (getWidth() - borderLeft - 0.5f * borderLeft);

        clipPath.reset();
        clipPath.addCircle(radius + borderLeft, getHeight() * 0.5f, radius, Path.Direction.CW);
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
