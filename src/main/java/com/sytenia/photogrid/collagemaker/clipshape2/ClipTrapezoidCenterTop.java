/*
 * Cuts this view to a symmetric trapezoid with a full-width top and a narrower centred bottom,
 * then draws it and, when selected, strokes the outline. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidCenterTop extends TapSwapImageView {
    public ClipTrapezoidCenterTop(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float right = borderRight;
        // Width minus 28% of the height, halved: width 400 and height 500 give 130.
        final float lengthHalf = (width - height * 0.28f) * 0.5f;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(width - right, top);
        // The bottom edge runs from lengthHalf + left to width - lengthHalf - right, which is 140
        // wide minus the insets for the example above.
        clipPath.lineTo(width - lengthHalf - right, bottom);
        clipPath.lineTo(lengthHalf + left, bottom);
        clipPath.close();
        // Clipping happens before drawing so the image takes the trapezoid shape.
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
