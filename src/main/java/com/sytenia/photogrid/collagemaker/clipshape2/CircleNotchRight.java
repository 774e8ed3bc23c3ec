/*
 * Clips the image to a panel from x = height*0.15 + borderRight out to the right border. Its left
 * edge curves around a circle cut out at (height*0.15, height/2), and both contours are stroked
 * while selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleNotchRight extends TapSwapImageView {
    public CircleNotchRight(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // With height 100: a=40, c=20 is the notch radius before the border, d=30, e=15 and h=50,
        // so the straight left edge at x=15+borderRight runs from y=30 to 70.
        float a = height * 0.4f;
        float c = a * 0.5f;
        float d = (height - a) * 0.5f;
        float e = d * 0.5f;
        float f = borderRight;
        float g = borderTopValue;
        float h = height * 0.5f;
        float i = height - borderBottom;

        Path outRect = new Path();
        outRect.moveTo(width - f, g);
        outRect.lineTo(e + f, g);
        outRect.quadTo(d + f, e, e + f, d);
        outRect.lineTo(e + f, height - d);
        outRect.quadTo(f, height - e, e + f, i);
        outRect.lineTo(width - f, i);
        outRect.close();

        clipPath.reset();
        clipPath.addPath(outRect);
        canvas.clipPath(clipPath);

        clipPath.reset();
        // Subtracting this circle after the outline clip leaves only the part of the outline that
        // lies outside the notch.
        clipPath.addCircle(e, h, c + borderLeft, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        // Appending the outline lets the selection stroke trace both contours.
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
