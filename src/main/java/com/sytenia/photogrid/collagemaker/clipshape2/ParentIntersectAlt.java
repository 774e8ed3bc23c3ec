/*
 * Clips the image to the overlap of two quadrilaterals defined in parent space, where W, the
 * parent's width, is used for both axes. Offsets c and d map the parent point (W, W) onto this
 * view's bottom-right corner. The overlap is both the clip and the selection outline. The parent
 * must be an AbstractCollageLayout, or the cast throws.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ParentIntersectAlt extends TapSwapImageView {
    public ParentIntersectAlt(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = ((AbstractCollageLayout) getParent()).getWidth();

        float a = borderRight;
        float b = a * 0.54f;
        float c = -(width - getWidth());
        // d = getHeight() - W, so with W 1000 and a view height of 300, d = -700 and parent y
        // 0.28W = 280 maps to -420 (plus b).
        float d = -(width - getHeight());
        float e = borderTopValue;
        float f = c + width;
        float g = d + width;

        clipPath.reset();
        clipPath.moveTo(c + width * 0.68f + b, e + d);
        clipPath.lineTo(f - a, e + d);
        clipPath.lineTo(f - a, g - a);
        clipPath.lineTo(c + width * 0.36f + b, g - a);
        clipPath.close();

        float h = f - borderRight;
        float i = g - borderBottom;

        Path interPath = new Path();
        // This shape's top edge slopes down across the view from parent y 0.28W to 0.72W, each
        // shifted by b.
        interPath.moveTo(c, d + width * 0.28f + b);
        interPath.lineTo(h, d + width * 0.72f + b);
        interPath.lineTo(h, i);
        interPath.lineTo(c, i);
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
