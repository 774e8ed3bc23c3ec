/*
 * Clips the image to a rectangle inset by the four border fields and paints it. While selected,
 * the rectangle is stroked with borderPaint.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class InsetRectClip extends TapSwapImageView {

    public InsetRectClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float borderBottom = this.borderBottom;
        // The left and top insets come straight from borderLeft and borderTopValue.
        float lt = borderLeft;
        float tp = borderTopValue;
        // The right inset comes from borderRight and the bottom inset from borderBottom. 300x200
        // with borderRight and borderBottom 10 ends the clip at (290,190).
        float rt = getWidth() - borderRight;
        float bm = getHeight() - borderBottom;

        // The reset is needed because clipPath is an inherited field reused on every draw; without
        // it, earlier outlines would pile up in the path.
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
