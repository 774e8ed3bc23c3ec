/*
 * Clips the image to a quadrilateral whose right edge spans the full height and whose shortened
 * left edge is centered vertically, and strokes it while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantedBandLeft extends TapSwapImageView {
    public SlantedBandLeft(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float a = borderLeft;
        // b is the gap above and below the left edge: width 100 and height 200 give b = 86, so
        // with zero borders the left edge runs from y 86 to 114, which is 0.28 of the width.
        float b = (height - width * 0.28f) * 0.5f;
        float c = borderTopValue;
        float d = width - borderRight;
        float e = borderBottom;

        clipPath.reset();
        clipPath.moveTo(a, b + c);
        clipPath.lineTo(d, c);
        clipPath.lineTo(d, height - e);
        clipPath.lineTo(a, height - b - e);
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
