/*
 * Clips a collage cell's image to the overlap of two triangles and draws it, outlining the shape
 * when selected. The diagonal offset comes from borderRight divided by root two, and x is shifted
 * by the view width minus the parent's width. draw() intersects both triangles into the inherited
 * clipPath, clips the canvas, then lets the superclass paint.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ChamferLeftTopClip extends TapSwapImageView{

    public ChamferLeftTopClip(Context context) {
        super(context);
    }

    /**
     * Returning false keeps this shaped cell out of swapping.
     */
    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {

        float workWidth = getWidth();
        float photoHeight;
        photoHeight = ((AbstractCollageLayout) getParent()).getWidth();

        float b = (float) (borderRight / (Math.sqrt(2)));

        float cornerL = borderRight;
        float cornerT = borderTopValue;
        float cornerR = borderBottom;
        // The offset is zero when the view is as wide as its parent.
        float paddingLeft = workWidth - ((AbstractCollageLayout) getParent()).getWidth();

        // With width 1000, parent width 1000 and borders 20, b is about 14.14. The first triangle
        // is then (980,34.14),(980,980),(34.14,980).
        clipPath.reset();
        clipPath.moveTo(workWidth - cornerL, borderTopValue + b );
        clipPath.lineTo(workWidth - cornerL, photoHeight - cornerR);
        clipPath.lineTo(cornerL + paddingLeft + b, photoHeight - cornerR);
        clipPath.close();

        // In the same example the second triangle is (34.14,20),(980,20),(980,945.86).
        Path path1 = new Path();
        float px = cornerL + paddingLeft + b;
        float py = cornerT;
        float px1 = workWidth - cornerL;
        float px2 = workWidth - cornerL;
        float py2 = photoHeight - cornerR - b;
        path1.moveTo(px, py);
        path1.lineTo(px1, py);
        path1.lineTo(px2, py2);
        path1.close();

        // INTERSECT leaves clipPath holding only the area shared by both triangles.
        clipPath.op(path1, Path.Op.INTERSECT);

        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
