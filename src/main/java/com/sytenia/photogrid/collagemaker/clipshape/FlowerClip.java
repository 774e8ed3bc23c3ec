/*
 * Clips the image view with a path holding two contours: the rectangle inset by the four borders
 * and a rounded diamond. The diamond's points sit near the quarter lines of the view. The diamond
 * is built in a fresh Path each draw and added to the reused clipPath, which clips the canvas
 * before the superclass draws and is stroked when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class FlowerClip extends TapSwapImageView {

    public FlowerClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        final float w = getWidth();
        final float h = getHeight();

        final float w2 = w * 0.5f;
        final float h2 = h * 0.5f;
        // r1 is borderLeft times root two, halved, about 0.707 * borderLeft. With borderLeft 10 it
        // is about 7.07, and it pushes each diamond point that far outward.
        final float r1 = (float) (Math.sqrt(borderLeft * borderLeft + borderLeft * borderLeft) / 2);

        final RectF rectF = new RectF(borderLeft, borderTopValue, w - borderRight, h - borderBottom);

        Path path = new Path();
        // Each tip is cut back by cornerRadii[0] along both adjoining edges, and the two ends are
        // joined by a quadratic curve whose control is the sharp tip. At 0 the corners stay sharp,
        // and cornerRadii must have at least one element.
        path.moveTo(w2 - cornerRadii[0], h * 0.25f - r1 + cornerRadii[0]);
        path.quadTo(w2, h * 0.25f - r1, w2 + cornerRadii[0], h * 0.25f - r1 + cornerRadii[0]);
        path.lineTo(w * 0.75f + r1 - cornerRadii[0], h2 - cornerRadii[0]);
        path.quadTo(w * 0.75f + r1, h2, w * 0.75f + r1 - cornerRadii[0], h2 + cornerRadii[0]);
        path.lineTo(w2 + cornerRadii[0], h * 0.75f + r1 - cornerRadii[0]);
        path.quadTo(w2, h * 0.75f + r1, w2 - cornerRadii[0], h * 0.75f + r1 - cornerRadii[0]);
        path.lineTo(w * 0.25f - r1 + cornerRadii[0], h2 + cornerRadii[0]);
        path.quadTo(w * 0.25f - r1, h2, w * 0.25f - r1 + cornerRadii[0], h2 - cornerRadii[0]);
        path.close();
        clipPath.reset();
        clipPath.addRect(rectF, Path.Direction.CW);
        clipPath.addPath(path);
        // The rect and the flower are both contours of one path, and clipPath fills even-odd, so
        // the clip is the rect with the flower cut out.
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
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
