/*
 * Clips the image to an outline whose top edge dips in two curves near the sides, with a circle
 * cut out at the top middle, then strokes both contours while selected. The canvas clip is built
 * in two steps: first it intersects with the outline, then it subtracts the circle.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleNotchBottom extends TapSwapImageView {
    public CircleNotchBottom(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // With width 100: a=40, c=20 is the notch radius before the border, d=30 is where the
        // curves end, e=15 is the top-edge offset and circle center y, and h=50 is the center x.
        float a = width * 0.4f;
        float c = a * 0.5f;
        float d = (width - a) * 0.5f;
        float e = d * 0.5f;
        float f = borderLeft;
        float g = borderBottom;
        float h = width * 0.5f;
        float i = borderRight;

        Path outRect = new Path();
        outRect.moveTo(f, height - g);
        outRect.lineTo(f, e + g);
        outRect.quadTo(e, g, d, e + g);
        outRect.lineTo(width - d, e + g);
        outRect.quadTo(width - e, d + g, width - i, g + e);
        outRect.lineTo(width - i, height - g);
        outRect.close();

        clipPath.reset();
        clipPath.addPath(outRect);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addCircle(h, e, c + borderTopValue, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // clipPath still holds the circle, so appending the outline lets the selection stroke
        // trace both contours; the canvas clip still limits what the stroke paints.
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
