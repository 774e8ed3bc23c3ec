/*
 * Clips a collage cell's image to the overlap of two quadrilaterals inset by the inherited
 * borderLeft, and draws it with an outline when selected. Coordinates start at the view origin
 * with no padding offset. draw() rebuilds the shared clipPath, intersects it with a second path,
 * clips the canvas and delegates the painting to the superclass.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArrowLeftClip extends TapSwapImageView {
    public ArrowLeftClip(Context context) {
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
        float photoWidth = ((AbstractCollageLayout) getParent()).getWidth();
        // Both sizes read the parent's width, so the shape fits a square of that side at the view
        // origin.
        float photoHeight = ((AbstractCollageLayout) getParent()).getWidth();

        // With a 1000 side and borderLeft 20: paddingHorizontal is 11, each corner inset is 20 and
        // the is 700. The first quadrilateral is then (20,20),(20,980),(689,980),(289,20).
        float paddingHorizontal = borderLeft * 0.55f;

        float cornerL = borderLeft;
        float cornerT = borderLeft;
        float cornerR = borderLeft;
        float the = photoWidth * 0.7f;

        clipPath.reset();
        clipPath.moveTo(cornerL, cornerT);
        clipPath.lineTo(cornerL, photoHeight - cornerR);
        clipPath.lineTo(the - paddingHorizontal, photoHeight - cornerR);
        clipPath.lineTo(photoWidth - the - paddingHorizontal, cornerT);
        clipPath.close();

        // In the same example paddingVertical is 700, so the second quadrilateral is
        // (20,20),(980,20),(980,289),(20,689).
        float paddingVertical = 0.7f * photoHeight;


        Path path1 = new Path();
        float px = cornerL ;
        float py = cornerL ;
        float px1 = photoWidth - cornerL;
        float py1 = cornerT;
        float px2 = photoWidth - cornerR ;
        float py2 = photoHeight - paddingVertical - paddingHorizontal;

        float px3 = cornerL;
        float py3 = paddingVertical - paddingHorizontal;
        path1.moveTo(px, py);
        path1.lineTo(px1, py1);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py3);
        path1.close();

        // INTERSECT replaces clipPath with the area common to both paths. That area is used both
        // for clipping and for the selection outline.
        clipPath.op(path1, Path.Op.INTERSECT);

        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
