/*
 * Cuts this view to a symmetric trapezoid with a full-width bottom and a narrower centred top,
 * then draws it and, when selected, strokes the outline. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipTrapezoidCenterBottom extends TapSwapImageView {
    public ClipTrapezoidCenterBottom(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float left = borderLeft;
        final float top = borderTopValue;
        final float right = borderRight;
        final float bottom = height - borderBottom;
        // Half of what remains after 28% of the height: width 400 and height 500 give (400 - 140)
        // / 2 = 130.
        final float lengthHalf = (width - 0.28f * height) * 0.5f;
        clipPath.reset();
        // The top edge runs from left + 130 to width - 130 - right, so it is 140 wide minus both
        // insets.
        clipPath.moveTo(left + lengthHalf, top);
        clipPath.lineTo(width - lengthHalf - right, top);
        // The sides slant out to the full inset width at the bottom.
        clipPath.lineTo(width - right, bottom);
        clipPath.lineTo(left, bottom);
        clipPath.close();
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
