/*
 * Clips the image view to straight right and bottom edges and a quadratic curve from the top right
 * to the bottom left that bows toward the top-left corner. The outline is stroked when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class HalfDiamondClip extends TapSwapImageView {

    public HalfDiamondClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();

        // x1 is half of borderBottom and serves as both the top and the left inset. With
        // borderBottom 20, the curve starts at y 10 and ends at x 10.
        final float x1 = 0.5f * borderBottom;
        final float x2 = w - borderRight;
        final float y1 = h - borderBottom;

        clipPath.reset();
        clipPath.moveTo(x2, x1);
        clipPath.quadTo(x1, x1, x1, y1);
        clipPath.lineTo(x2, y1);

        clipPath.close();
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
