/*
 * Vertically shifted counterpart of the intersect shape: two quadrilaterals sized from the parent
 * layout's width are moved so that their bottom lines up with this view's height. They are
 * intersected with Path.op, the canvas is clipped to the result, the view is drawn, and the
 * overlap is stroked when selected. Swapping is off.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipIntersectPathMirror extends TapSwapImageView {
    public ClipIntersectPathMirror(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The cast requires an AbstractCollageLayout parent, and any other type throws
        // ClassCastException.
        final float width = ((AbstractCollageLayout) getParent()).getWidth();
        final float left = borderLeft;
        final float deltaLength = left  * 0.54f;
        // yBasic is height minus parent width: parent width 1000 and height 600 give -400, so
        // yBasicValue becomes 600, the view's own height.
        final float yBasic = -(width - getHeight());
        final float yBasicValue = width + yBasic;
        // Adding yBasic moves the first shape's top up by the same amount as its bottom, so the
        // shape keeps its size.
        final float topValue = borderTopValue + yBasic;
        final float bottom = borderBottom;

        clipPath.reset();
        clipPath.moveTo(left, topValue);
        clipPath.lineTo(width * 0.64f - deltaLength, topValue);
        // The slanted edge ends at yBasicValue - borderBottom, which is the view's bottom less its
        // inset.
        clipPath.lineTo(width * 0.32f - deltaLength, yBasicValue - bottom);
        clipPath.lineTo(left, yBasicValue - bottom);
        clipPath.close();

        float startLeft = borderLeft;
        float startTopValue = yBasicValue - borderBottom;
        Path clipPath1 = new Path();
        // The upper edge slopes from 28% to 68% of the width, shifted by yBasic and lowered by
        // deltaLength. With width 1000, yBasic -400 and deltaLength 5.4, that is y -114.6 to
        // 285.4.
        clipPath1.moveTo(startLeft, width * 0.28f + yBasic + deltaLength);
        clipPath1.lineTo(width, width * 0.68f + yBasic + deltaLength);
        // Both shapes share the bottom line at yBasicValue minus borderBottom.
        clipPath1.lineTo(width, startTopValue);
        clipPath1.lineTo(startLeft, startTopValue);
        clipPath1.close();

        // After the intersection, clipPath holds only the shared area, and both the clip and the
        // border use it.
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
