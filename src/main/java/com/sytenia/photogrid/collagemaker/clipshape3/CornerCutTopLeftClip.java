/*
 * Clips a collage cell's image to the overlap of a triangle and a quadrilateral, and draws it with
 * an outline when selected. y is shifted by the view height minus the parent's width, and the
 * inherited borderBottom sets each inset. The slanted edge is placed at 0.8 of the view width and
 * the parent's width. draw() intersects both shapes into the inherited clipPath, clips the canvas
 * and calls the superclass.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CornerCutTopLeftClip extends TapSwapImageView{

    public CornerCutTopLeftClip(Context context) {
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

        // bieu dien cho ca phan o
        float workWidth, workHeight;
        float photoHeight;
        workWidth = getWidth();
        workHeight = getHeight();
        photoHeight = ((AbstractCollageLayout) getParent()).getWidth();

        // hypo
        float B = (float) (borderBottom / (Math.sqrt(2)));


        float cornerL = borderBottom;
        float cornerT = borderBottom;
        float cornerR = borderBottom;

        float a = (float) (Math.sqrt(2)* borderBottom / 2);


        // The offset is zero when the view height equals the parent's width.
        float paddingTop = workHeight - photoHeight;
        // With a 1000x1000 view, parent width 1000 and borderBottom 20, B is about 14.14. The
        // first triangle is then (20,34.14),(20,980),(965.86,980).
        clipPath.reset();
        clipPath.moveTo(cornerL, paddingTop + cornerT + B);
        clipPath.lineTo(cornerL, workHeight - cornerT);
        clipPath.lineTo(workWidth - cornerR - B, workHeight - cornerT);
        clipPath.close();

        // In the same example the quadrilateral is (20,980),(20,814.14),(814.14,20),(965.86,980).
        Path path1 = new Path();
        float px = cornerL ;
        float py = workHeight - cornerT;
        float px1 = cornerL;
        float py1 = photoHeight * 0.8f + paddingTop + a;
        float px2 = 0.8f * workWidth + a;
        float py2 = paddingTop + cornerT;
        float px3 = workWidth - cornerR - B;
        float py3 = workHeight - cornerR;
        path1.moveTo(px, py);
        path1.lineTo(px1, py1);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py3);

        path1.close();


        // Only the area inside both shapes remains in clipPath.
        clipPath.op(path1, Path.Op.INTERSECT);


        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
