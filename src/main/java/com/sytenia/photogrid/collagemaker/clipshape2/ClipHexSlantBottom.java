/*
 * Cuts this image view to a four-sided outline whose lower edge slants, inset by the inherited
 * border values, then draws the view inside it. When selected, it strokes the same outline with
 * the border paint. The shared clip path is reset and rebuilt on each draw, and swapping is turned
 * off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipHexSlantBottom extends TapSwapImageView {
    public ClipHexSlantBottom(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        // deltaLength is borderLeft divided by the square root of two, so borderLeft 10 gives
        // about 7.07; it raises the lower-left corner above the bottom inset.
        final float deltaLength = (float) (borderLeft / Math.sqrt(2));
        final float left = borderLeft;
        final float heightHalf = (float) (Math.sqrt(3) / 2 * left);
        final float top = borderTopValue;
        final float bottom = (getHeight() - borderBottom) - deltaLength;
        final float right = borderRight;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(left, bottom);
        // This y is measured from the view width, not its height: with width 300 and borderLeft
        // 10, it is 300 - (8.66 - 7.07), about 298.41.
        clipPath.lineTo(width - right, width - (heightHalf - deltaLength));
        clipPath.lineTo(width-right, top);
        clipPath.close();
        // The canvas is clipped before super.draw so the image is cut to the outline.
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
