/*
 * Cuts this image view to a four-sided outline sized from the right border inset, with a slanted
 * side closing the shape, then draws the view inside it. When selected, it strokes the outline
 * with the border paint. The shared clip path is rebuilt on each draw, and swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipHexSlantLeft extends TapSwapImageView {
    public ClipHexSlantLeft(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        // deltaLength is borderRight divided by root two, so borderRight 10 gives about 7.07; it
        // pushes the top-right corner down.
        final float deltaLength = (float) (borderRight / Math.sqrt(2));
        final float right = borderRight;
        final float heightHalf = (float) (Math.sqrt(3) / 2 * right);
        final float left = (width - right);
        final float top = borderTopValue + deltaLength;

        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(left, height - borderBottom);
        clipPath.lineTo(borderLeft, height - borderBottom);
        // The y is width plus (heightHalf - deltaLength): with width 300 and borderRight 10, that
        // is about 301.59. close() then draws the slanted edge back to the start.
        clipPath.lineTo(borderLeft, width + (heightHalf - deltaLength));
        clipPath.close();
        // Clipping comes before super.draw so all of the view's drawing stays inside the path.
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
