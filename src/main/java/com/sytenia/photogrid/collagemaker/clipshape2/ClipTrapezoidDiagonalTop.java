/*
 * Cuts this view to a quadrilateral with straight right, bottom and left sides and a top edge that
 * rises diagonally from the left side to the top-right corner. It then draws the view and, when
 * selected, strokes the outline. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidDiagonalTop extends TapSwapImageView {
    public ClipTrapezoidDiagonalTop(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float topValue = borderTopValue;
        final float right = width - borderRight;
        final float bottom = height - borderBottom;
        clipPath.reset();
        // The left side starts 28% of the width above the bottom: width 400 and height 500 give y
        // 388 + borderTopValue.
        clipPath.moveTo(left, height - width * 0.28f + topValue);
        clipPath.lineTo(right, topValue);
        clipPath.lineTo(right, bottom);
        clipPath.lineTo(left, bottom);
        clipPath.close();
        // The canvas clip must be set before super.draw for the diagonal cut to apply.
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
