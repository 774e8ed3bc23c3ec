/*
 * Clips the image view to a horizontally centred circle sized from the height, and strokes it when
 * selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class BottomCircleClip extends TapSwapImageView {

    public BottomCircleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float borderBottom = this.borderBottom * 0.5f;
        // With height 200 and borderBottom 20, the radius is (200 - 20 - 10) / 2 = 85 and the
        // centre is at y 95, so the circle spans y 10 to 180.
        final float radius = (getHeight() - this.borderBottom - borderBottom) * 0.5f;

        clipPath.reset();
        clipPath.addCircle(getWidth() * 0.5f, borderBottom + radius, radius, Path.Direction.CW);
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
