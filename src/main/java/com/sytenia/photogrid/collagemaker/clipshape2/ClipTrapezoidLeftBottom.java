/*
 * Cuts this view to a quadrilateral with a full top and right side whose closing edges run from
 * the bottom-right to a point high on the left side. It then draws the view and, when selected,
 * strokes it. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidLeftBottom extends TapSwapImageView {
    public ClipTrapezoidLeftBottom(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float right = width - borderRight;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(right, top);
        clipPath.lineTo(right, bottom);
        // The y is 28% of the width less borderBottom: width 400 and bottom 10 give 102, so the
        // lower edge climbs from the bottom-right corner to y 102 on the left.
        clipPath.lineTo(left, width * 0.28f - borderBottom);
        clipPath.close();
        // Clipping comes before super.draw so the image follows this outline.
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
