/*
 * Clips the image view to a leaf-like shape: straight top and right edges, and a curved edge that
 * runs from near the bottom-right corner in to the horizontal middle and back out to the top-left.
 * The path is rebuilt each draw, used as a clip before the superclass paints, and outlined when
 * selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class LeafShape extends TapSwapImageView {

    public LeafShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        // The local named right is the left-side x. It is twice borderLeft.
        final float right = 0 + borderLeft * 2;
        final float top = 0 + borderTopValue;
        final float mRight = w - borderRight;
        final float bottom = h - borderBottom;

        clipPath.reset();
        // At 100x100 with every inset 4 the path goes (8,4), (96,4), (96,92), curves to (52,50),
        // and then curves back to (8,4).
        clipPath.moveTo(right, top);
        clipPath.lineTo(mRight, top);
        clipPath.lineTo(mRight, h - borderBottom * 2);

        clipPath.quadTo(w * .5f + borderRight * .5f * .7f,
                bottom - borderRight * .5f * .7f,
                w * .5f + borderRight * .5f,
                h * .5f);

        clipPath.quadTo(w * .5f + borderRight * .5f * .7f,
                top - borderRight * .5f * .7f,
                right,
                top);
        clipPath.close();

        canvas.clipPath(clipPath);

        super.draw(canvas);

        if (selected){
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
