/*
 * Clips the image view to a straight top edge and right edge closed by two quadratic curves. They
 * run from the bottom right up through the middle of the view and back to the top-left start,
 * leaving the lower-left area outside the clip. The outline is stroked when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TrapezoidDownClip extends TapSwapImageView {

    public TrapezoidDownClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();
        // The locals borderRight and borderLeft shadow the fields at half and double their values.
        // The path mixes them: the right edge uses the full field, while controlX1 uses the halved
        // local.
        final float borderRight = this.borderRight * 0.5f;
        final float borderLeft = this.borderLeft * 2;
        final float delta = borderRight * 0.7f;
        final float borderTopValue = this.borderTopValue;
        final float borderBottom = h - this.borderBottom * 2;
        // With height 200 and a borderRight field of 20, the local is 10 and delta 7, so the
        // curves meet at y 90 and both controls sit at y 93.
        final float topY = h * 0.5f - borderRight;
        final float controlY = h * 0.5f - delta;
        final float controlX1 = w - borderRight * 2 + delta;
        final float controlX2 = this.borderLeft + delta;

        clipPath.reset();
        clipPath.moveTo(borderLeft, borderTopValue);
        clipPath.lineTo(w - this.borderRight , borderTopValue);
        clipPath.lineTo(w - this.borderRight, borderBottom );
        clipPath.quadTo(controlX1, controlY, w * 0.5f, topY);
        clipPath.quadTo(controlX2, controlY, borderLeft, borderTopValue);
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
