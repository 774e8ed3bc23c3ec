/*
 * Clips the image view to the mirror image of a leaf: straight top and left edges, with the right
 * side made of two quadratic curves that dip in to the middle. The path is recomputed on each
 * draw, clipped before the superclass paints, and outlined if selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class MirroredLeafShape extends TapSwapImageView {

    public MirroredLeafShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        final float left = borderLeft;
        final float right = w - borderRight * 2;
        final float top = 0 + borderTopValue;
        final float bottom = h - borderBottom;

        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(right, top);

        // These curves are offset by borderTopValue, not by a side inset. At 100x100 with every
        // inset 4 the path goes (4,4), (92,4), curves to (48,50), and then curves to (4,92) before
        // closing.
        clipPath.quadTo(w * .5f - borderTopValue * .5f * .7f,
                top - borderTopValue * .5f * .7f,
                w * .5f - borderTopValue * .5f,
                h * .5f);

        clipPath.quadTo(w * .5f - borderTopValue * .5f * .7f,
                bottom - borderTopValue * .5f * .7f,
                left,
                h - borderBottom * 2);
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
