/*
 * Clips the image view to a rounded rectangle with doubled left and bottom insets, rebuilt on each
 * draw.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class OffsetRoundedRectShapeC extends TapSwapImageView {

    public OffsetRoundedRectShapeC(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {

        // At 100x100 with every inset 4 the rectangle is (8,4)-(96,92), which leans toward the
        // top-right.
        RectF rectF = new RectF(borderLeft * 2, borderTopValue,
                getWidth() - borderRight, getHeight() - borderBottom * 2);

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
