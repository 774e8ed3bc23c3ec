/*
 * Clips a collage cell's image to the overlap of two triangles and draws it, outlining the shape
 * when selected. Both sizes read the parent's width, and the inherited borderLeft sets every
 * inset. The second triangle's legs reach 0.8 of the side, less a. draw() intersects the triangles
 * into the inherited clipPath, clips the canvas and lets the superclass paint.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CornerCutTopRightClip extends TapSwapImageView{

    public CornerCutTopRightClip(Context context) {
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
        float B = (float) (borderLeft / (Math.sqrt(2)));


        float cornerL = borderLeft;
        float cornerT = borderLeft;
        float cornerR = borderLeft;

        float a = (float) (Math.sqrt(2)* borderLeft / 2);

        // With a 1000 side and borderLeft 20, B and a are about 14.14. The first triangle is then
        // (20,34.14),(20,980),(965.86,980).
        clipPath.reset();
        clipPath.moveTo(cornerL, cornerT + B);
        clipPath.lineTo(cornerL, photoHeight - cornerR);
        clipPath.lineTo(photoWidth - cornerR - B, photoHeight - cornerR);
        clipPath.close();

        // In the same example the second triangle is (20,20),(20,785.86),(785.86,20), and the
        // intersection keeps their common area.
        Path path1 = new Path();
        float px = cornerL ;
        float py = cornerT;
        float px2 = cornerL;
        float py2 = photoHeight * 0.8f - a;
        float px3 = photoWidth * 0.8f - a;
        path1.moveTo(px, py);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py);
        path1.close();

        clipPath.op(path1, Path.Op.INTERSECT);


        // Clipping before super.draw limits the image to the shape, and the outline is drawn over
        // it afterwards.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
