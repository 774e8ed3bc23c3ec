/*
 * Clips the image to the overlap of two quadrilaterals laid out in the parent collage's
 * coordinates. They are shifted so the parent's right edge lands on this view's right edge, and
 * the overlap is stroked while selected. The parent must be an AbstractCollageLayout, or the cast
 * throws ClassCastException.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ParentIntersect extends TapSwapImageView {
    public ParentIntersect(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // Parent width W also serves as the vertical extent: the first shape runs down to y = W -
        // borderRight.
        float width = ((AbstractCollageLayout) getParent()).getWidth();

        float a = borderRight;
        float b = a * 0.54f;
        // c = getWidth() - W, so with W 1000 and a view width of 400, c = -600 and e = 400, and
        // parent x 0.68W maps to 80 (plus b) in view space.
        float c = -(width - getWidth());
        float d = borderTopValue;
        float e = c + width;

        clipPath.reset();
        clipPath.moveTo(c + width * 0.68f + b, d);
        clipPath.lineTo(e - a, d);
        clipPath.lineTo(e - a, width - a);
        clipPath.lineTo(c + width * 0.36f + b, width - a);
        clipPath.close();

        float f = borderTopValue;
        float g = e - borderRight;

        Path interPath = new Path();
        interPath.moveTo(c, f);
        interPath.lineTo(g, f);
        interPath.lineTo(g, width * 0.72f - b);
        interPath.lineTo(c, width * 0.28f - b);
        interPath.close();

        // Keep only the area shared by both shapes
        clipPath.op(interPath, Path.Op.INTERSECT);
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
