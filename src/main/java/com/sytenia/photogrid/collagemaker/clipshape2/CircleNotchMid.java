/*
 * Clips the image to a band from the top border down to y = width/2 - borderBottom and carves a
 * circle out of the center at (width/2, width/2). Width sets both coordinates, so height is never
 * read; both contours are stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleNotchMid extends TapSwapImageView {
    public CircleNotchMid(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();

        // With width 100: c=20 is the notch radius before the border, and the bottom edge runs
        // straight from x=30 to 70 between curves whose control points sit at x=15 and 85.
        float a = width * 0.5f;
        float b = width * 0.4f;
        float c = b * 0.5f;
        float d = (width - b) * 0.5f;
        float e = d * 0.5f;
        float f = borderLeft;
        float g = borderTopValue;
        float h = borderBottom;
        float i = width - borderRight;

        Path outRect = new Path();
        outRect.moveTo(f, g);
        outRect.lineTo(f, a - h);
        outRect.quadTo(e, a - e + h, d, a - h);
        outRect.lineTo(width - d, a - h);
        outRect.quadTo(width - e, a + e + h, i, a - h);
        outRect.lineTo(i, g);
        outRect.close();

        clipPath.reset();
        clipPath.addPath(outRect);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addCircle(a, a, c + borderBottom, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // The stroke path ends up holding both the circle and the band outline.
        clipPath.addPath(outRect);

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
