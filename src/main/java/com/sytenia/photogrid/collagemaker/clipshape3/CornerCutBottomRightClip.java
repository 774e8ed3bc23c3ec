/*
 * Clips a collage cell's image to the overlap of two triangles anchored at the view's
 * bottom-right, and draws it with an outline when selected. draw() offsets coordinates by how far
 * the view exceeds a square of the parent's width. The cut sits at 0.8 of that side, and the
 * inherited borderRight sets every inset. Both triangles are intersected into the inherited
 * clipPath before the canvas is clipped and the superclass paints.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CornerCutBottomRightClip extends TapSwapImageView{

    public CornerCutBottomRightClip(Context context) {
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
        float photoWidth;
        workWidth = getWidth();
        workHeight = getHeight();
        photoWidth = ((AbstractCollageLayout) getParent()).getWidth();

        // hypo
        float B = (float) (borderRight / (Math.sqrt(2)));

        float cornerL = borderRight;
        float cornerT = borderRight;
        float cornerR = borderRight;

        float a = (float) (Math.sqrt(2)* borderRight / 2);


        // Both paddings subtract the parent's width, from the view width and the view height. They
        // are zero when the view matches that square.
        float paddingLeft = workWidth - ((AbstractCollageLayout) getParent()).getWidth();
        float paddingTop = workHeight - photoWidth;
        // With a 1000x1000 view, a 1000 side and borderRight 20, B is about 14.14. The first
        // triangle is then (34.14,20),(980,20),(980,965.86).
        clipPath.reset();
        clipPath.moveTo(cornerL + paddingLeft + B, cornerT + paddingTop);
        clipPath.lineTo(workWidth - cornerR, cornerT + paddingTop);
        clipPath.lineTo(workWidth - cornerR, workHeight - cornerR - B);
        clipPath.close();

        // In the same example the second triangle is (980,214.14),(980,980),(214.14,980), so the
        // intersection lies along the bottom-right corner.
        Path path1 = new Path();
        float px = workWidth - cornerR;
        float py = workHeight - photoWidth * 0.8f + a;
        float px1 = workWidth - cornerR ;
        float py1 = workHeight - cornerR;
        float px2 = workWidth - photoWidth * 0.8f + a;
        float py2 = workHeight - cornerR;
        path1.moveTo(px, py);
        path1.lineTo(px1, py1);
        path1.lineTo(px2, py2);
        path1.close();

        // INTERSECT replaces clipPath with the shared area, so the outline drawn when selected
        // follows it.
        clipPath.op(path1, Path.Op.INTERSECT);


        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
