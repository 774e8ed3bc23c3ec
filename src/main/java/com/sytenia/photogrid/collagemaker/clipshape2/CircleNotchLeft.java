/*
 * Clips the image to a panel from the left border to x = height/2 - borderRight. Its right edge
 * bulges out above and below a circle notch centered at (height/2, height/2), and both contours
 * are stroked while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleNotchLeft extends TapSwapImageView {
    public CircleNotchLeft(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float height = getHeight();

        // With height 100: a=50 is the notch center, b=40, c=20 is the notch radius before the
        // border, the straight right-edge run goes from y=30 to 70, and e=15 offsets the curve
        // control points.
        float a = height * 0.5f;
        float b = height * 0.4f;
        float c = b * 0.5f;
        float d = (height - b) * 0.5f;
        float e = d * 0.5f;
        float f = borderLeft;
        float g = borderTopValue;
        float h = borderRight;
        float i = a - h;
        float j = height - borderBottom;

        Path outRect = new Path();
        outRect.moveTo(f, g);
        outRect.lineTo(i, g);
        outRect.quadTo(a + e + h, e, i, d);
        outRect.lineTo(i, height - d);
        outRect.quadTo(a - e + h, height - e, i, j);
        outRect.lineTo(f, j);
        outRect.close();

        clipPath.reset();
        clipPath.addPath(outRect);
        canvas.clipPath(clipPath);

        clipPath.reset();
        // The notch radius grows with borderRight, the same inset that pulls the right edge in to
        // x = a - h.
        clipPath.addCircle(a, a, c + borderRight, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // Appending the outline to the circle lets the selection stroke draw both contours.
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
