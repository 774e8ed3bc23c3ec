/*
 * Draws the inherited image clipped to a four-sided shape with a slanted bottom edge, and outlines
 * that shape with borderPaint when selected. canSwap is fixed to false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantClipView extends TapSwapImageView {

    public SlantClipView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float start = borderLeft;
        float top = borderTopValue;
        float end = width - borderRight;
        float bottom = getHeight() - borderBottom;
        clipPath.reset();
        clipPath.moveTo(start, top);
        clipPath.lineTo(end, top);
        // The right edge stops at 28% of the width, not the height, minus borderBottom. Width 1000
        // and borderBottom 10 give y 270, while the left side runs to the full bottom.
        clipPath.lineTo(end, width * 0.28f - borderBottom);
        clipPath.lineTo(start, bottom);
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
