/*
 * Clips the image to a rectangle inside the borders and paints it inside that clip. While
 * selected, the rectangle is stroked with borderPaint.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RectClip extends TapSwapImageView {

    public RectClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // the left inset is taken from the bottom border
        float lt = borderBottom;
        // For 300x200 with borderBottom, borderRight and borderTopValue all 10, the corners are
        // (10,10) and (290,190). borderLeft is not read.
        float rt = width - borderRight;
        float tp = borderTopValue;
        float bm = height - borderBottom;

        // Resetting the shared clipPath first keeps segments from earlier draws out of this
        // outline.
        clipPath.reset();
        clipPath.moveTo(lt, tp);
        clipPath.lineTo(rt, tp);
        clipPath.lineTo(rt, bm);
        clipPath.lineTo(lt, bm);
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
