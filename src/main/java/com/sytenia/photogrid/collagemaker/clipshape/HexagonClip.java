/*
 * Clips the image to a six-corner L outline inside the borders that leaves out the top-left
 * quadrant. It then paints the image and strokes the outline when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class HexagonClip extends TapSwapImageView {

    public HexagonClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float lt = borderLeft;
        float rt = width - borderRight;
        float tp = borderTopValue;
        float bm = height - borderBottom;
        // halfRight is half of borderBottom and sets both the x and the y of the inner corner. A
        // 200x200 view with borders of 10 puts that corner at (105,105).
        float halfRight = borderBottom * 0.5f;
        float leftX = width * 0.5f + halfRight;
        float bottomX = height * 0.5f + halfRight;

        clipPath.reset();
        clipPath.moveTo(leftX, tp);
        clipPath.lineTo(rt, tp);
        clipPath.lineTo(rt, bm);
        clipPath.lineTo(lt, bm);
        clipPath.lineTo(lt, bottomX);
        clipPath.lineTo(leftX, bottomX);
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
