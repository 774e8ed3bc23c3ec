/*
 * Clips the image view to a horizontally centred circle hanging from the top border and sized from
 * the height, and strokes it when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TopCircleClip extends TapSwapImageView {

    public TopCircleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The diameter is the height minus 1.5 borderTopValue. With height 200 and borderTopValue
        // 20, the radius is 85 and the centre is at y 105, so the circle spans y 20 to 190.
        final float radius = (getHeight() - this.borderTopValue - this.borderTopValue * 0.5f) * 0.5f;

        clipPath.reset();
        clipPath.addCircle(getWidth() * 0.5f, this.borderTopValue + radius, radius, Path.Direction.CW);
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
