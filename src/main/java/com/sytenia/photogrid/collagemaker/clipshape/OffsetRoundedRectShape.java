/*
 * Clips the image view to a rounded rectangle whose right and bottom insets are doubled. The
 * inherited cornerRadii gives the corner radii.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class OffsetRoundedRectShape extends TapSwapImageView {

    public OffsetRoundedRectShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {

        // At 100x100 with every inset 4 the rectangle is (4,4)-(92,92), which shifts the shape
        // toward the top-left.
        RectF rectF = new RectF(borderLeft, borderTopValue,
                getWidth() - borderRight * 2, getHeight() - borderBottom * 2);

        clipPath.reset();
        // This overload reads cornerRadii as four x,y radius pairs. Android throws if the array
        // has fewer than 8 values.
        clipPath.addRoundRect(rectF,
                cornerRadii,
                Path.Direction.CW);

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
