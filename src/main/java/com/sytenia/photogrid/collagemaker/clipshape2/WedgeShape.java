/*
 * Clips the image to a slanted quadrilateral with a short top edge at the left and a short bottom
 * edge at the right, joined by two parallel slanted sides, stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class WedgeShape extends TapSwapImageView {
    public WedgeShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float a = borderLeft;
        float b = borderTopValue;
        // Both short edges are 0.33 of the height long: width and height 300 with zero borders
        // give a top edge from 0 to 99 and a bottom edge from 201 to 300.
        float c = height * .33f;
        float d = borderRight;
        float e = borderBottom;

        clipPath.reset();
        clipPath.moveTo(a, b);
        clipPath.lineTo(c - d, b);
        clipPath.lineTo(width - d, height - e);
        clipPath.lineTo(width - c + a, height - e);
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
