/*
 * Cuts the view to the overlap of two quadrilaterals sized from the parent layout's width, not
 * this view's, then draws it and, when selected, strokes the overlap. The first shape is built in
 * the inherited clipPath and the second in a new Path each draw. Path.op leaves the intersection
 * in clipPath before the canvas is clipped.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipIntersectPath extends TapSwapImageView {
    public ClipIntersectPath(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The parent is cast to AbstractCollageLayout, so any other parent type throws
        // ClassCastException.
        final float width = ((AbstractCollageLayout) getParent()).getWidth();
        final float left = borderLeft;
        final float topValue = borderTopValue;
        // 54% of borderLeft: 10 gives 5.4, which shifts the slanted corners left.
        final float deltaLength = left  * 0.54f;
        final float bottom = borderBottom;

        clipPath.reset();
        clipPath.moveTo(left, topValue);
        // With parent width 1000 and deltaLength 5.4, the top edge ends at x 634.6 and the slanted
        // edge reaches x 314.6 at the bottom, which is at width - borderBottom.
        clipPath.lineTo(width * 0.64f - deltaLength, topValue);
        clipPath.lineTo(width * 0.32f - deltaLength, width - bottom);
        clipPath.lineTo(left, width - bottom);
        clipPath.close();

        float startLeft = borderLeft;
        float startTopValue = borderTopValue;
        Path clipPath1 = new Path();
        clipPath1.moveTo(startLeft, startTopValue);
        clipPath1.lineTo(width, startTopValue);
        // The lower edge slopes from 28% of the width at the left to 68% at the right, each less
        // deltaLength: 274.6 to 674.6 for width 1000.
        clipPath1.lineTo(width, width * 0.68f - deltaLength);
        clipPath1.lineTo(startLeft, width * 0.28f - deltaLength);
        clipPath1.close();

        // INTERSECT keeps only the points inside both shapes and writes the result into clipPath,
        // so the stroked border traces the overlap.
        clipPath.op(clipPath1, Path.Op.INTERSECT);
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
