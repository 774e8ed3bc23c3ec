/*
 * Cuts this view to a trapezoid with a full top edge and a shorter bottom edge, so its right side
 * slants inward toward the bottom. It then draws the view and, when selected, strokes the outline.
 * Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidBottomSlant extends TapSwapImageView {
    public ClipTrapezoidBottomSlant(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float height = getHeight();
        final float width = getWidth();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float right = borderRight;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(width - right, top);
        // The bottom-right x is 28% of the height less borderRight: height 500 and borderRight 10
        // give 130, whatever the width.
        clipPath.lineTo(height * 0.28f - right, bottom);
        clipPath.lineTo(left, bottom);
        clipPath.close();
        // The canvas is clipped before super.draw so the image follows the slanted side.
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
