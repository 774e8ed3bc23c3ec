/*
 * Mirrors the bottom-slant outline: it walks from the right inset to the left inset, cuts the view
 * to that outline, draws it and, when selected, strokes the outline. The clip path is rebuilt on
 * each draw, and swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipHexSlantTop extends TapSwapImageView {
    public ClipHexSlantTop(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        // borderRight over root two: 10 gives about 7.07, lifting the lower right corner.
        final float deltaLength = (float) (borderRight / Math.sqrt(2));
        final float heightHalf = (float) (Math.sqrt(3) / 2 * borderRight);
        final float left = width - borderRight;
        final float top = borderTopValue;
        final float bottom = (getHeight() - borderBottom) - deltaLength;
        // Despite its name, right holds the left inset, so the far side of the path sits at x =
        // borderLeft.
        final float right = borderLeft;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(left, bottom);

        // The y comes from the width: width 300 and borderRight 10 give 300 - (8.66 - 7.07), about
        // 298.41.
        clipPath.lineTo(right, width - (heightHalf - deltaLength));
        clipPath.lineTo(right, top);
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
