/*
 * Cuts this image view to a four-sided outline sized from the left border inset, with a slanted
 * edge closing back to the lowered top-left corner, then draws the view inside it. When selected,
 * the outline is stroked with the border paint, and swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipHexSlantRight extends TapSwapImageView {
    public ClipHexSlantRight(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        // borderLeft divided by root two: 10 gives about 7.07, and this lowers the top-left
        // corner.
        final float deltaLength = (float) (borderLeft / Math.sqrt(2));
        final float left = borderLeft;
        final float heightHalf = (float) (Math.sqrt(3) / 2 * left);
        final float top = borderTopValue + deltaLength;
        final float right = width - borderRight;
        final float bottom = height - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(left, bottom);
        clipPath.lineTo(right, bottom);
        // The right edge ends at y = width + (heightHalf - deltaLength): width 300 and borderLeft
        // 10 give about 301.59. The closing edge runs from there to (left, top).
        clipPath.lineTo(right, width + (heightHalf - deltaLength));
        clipPath.close();
        canvas.clipPath(clipPath);

        super.draw(canvas);
        // The outline is stroked after super.draw, and only while selected, so it sits on top of
        // the image.
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
