/*
 * Clips a collage cell's image to the overlap of a triangle and a quadrilateral, and draws it with
 * an outline when selected. Both sizes read the parent's width, and every inset is the inherited
 * borderTopValue. The quadrilateral's slanted edge meets the sides at 0.8 of the side length.
 * draw() intersects the two shapes into the inherited clipPath, clips the canvas and delegates
 * painting to the superclass.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CornerCutBottomLeftClip extends TapSwapImageView{

    public CornerCutBottomLeftClip(Context context) {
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
        float photoWidth, photoHeight;
        photoWidth = ((AbstractCollageLayout) getParent()).getWidth();
        photoHeight = ((AbstractCollageLayout) getParent()).getWidth();

        // hypo
        float B = (float) (borderTopValue / (Math.sqrt(2)));


        float cornerL = borderTopValue;
        float cornerT = borderTopValue;
        float cornerR = borderTopValue;

        // a is root two times the border over two, which equals B; it is computed a second way.
        float a = (float) (Math.sqrt(2)* borderTopValue / 2);

        // With a 1000 side and border 20, B is about 14.14. The first triangle is then
        // (34.14,20),(980,20),(980,965.86).
        clipPath.reset();
        clipPath.moveTo(cornerT + B, cornerT);
        clipPath.lineTo(photoWidth - cornerR, cornerT);
        clipPath.lineTo(photoWidth - cornerR, photoHeight - cornerR - B);
        clipPath.close();

        // In the same example the quadrilateral is (20,20),(980,20),(980,185.86),(185.86,980).
        Path path1 = new Path();
        float px = cornerL ;
        float py = cornerT;
        float px1 = photoWidth - cornerR ;
        float py1 = cornerT ;
        float px2 = photoWidth - cornerR;
        float py2 = photoHeight - photoHeight * 0.8f - a;
        float px3 = photoWidth - 0.8f * photoWidth - a;
        float py3 = photoHeight - cornerR;
        path1.moveTo(px, py);
        path1.lineTo(px1, py1);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py3);
        path1.close();

        // The intersection keeps only the area inside both shapes, and it is then used for
        // clipping and the outline.
        clipPath.op(path1, Path.Op.INTERSECT);


        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
