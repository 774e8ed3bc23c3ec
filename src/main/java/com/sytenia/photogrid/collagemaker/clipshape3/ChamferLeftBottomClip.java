/*
 * Clips a collage cell's image to the overlap of two triangles with 45-degree cuts, and draws it
 * with an outline when selected. draw() derives the cut offset from borderBottom and shifts y by
 * the view height minus the parent's width. It intersects the two triangles into the inherited
 * clipPath before clipping and delegating to the superclass.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ChamferLeftBottomClip extends TapSwapImageView{

    public ChamferLeftBottomClip(Context context) {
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

        float workHeight = getHeight();
        float photoWidth;
        photoWidth = ((AbstractCollageLayout) getParent()).getWidth();

        // Dividing by root two gives the leg of a 45-degree cut. With borderBottom 20, b is about
        // 14.14.
        float b = (float) (borderBottom / (Math.sqrt(2)));
        float cornerL = borderLeft;
        float cornerT = borderBottom;
        float cornerR = borderRight;

        // The offset is zero when the view height equals the parent's width, and it shifts the y
        // coordinates.
        float paddingLeft = workHeight - ((AbstractCollageLayout) getParent()).getWidth();

        // With height 1000, parent width 1000 and all borders 20, the first triangle is
        // (34.14,980),(980,980),(980,34.14).
        clipPath.reset();
        clipPath.moveTo(cornerL + b, workHeight - cornerT);
        clipPath.lineTo(photoWidth - cornerR, workHeight - cornerT);
        clipPath.lineTo(photoWidth - cornerR, cornerT + paddingLeft + b);
        clipPath.close();

        // In the same example the second triangle is (20,980),(20,34.14),(945.86,980), and only
        // the area inside both is kept.
        Path path1 = new Path();
        float px = cornerL ;
        float py = workHeight - cornerT;
        float px1 = cornerL ;
        float px2 = paddingLeft + cornerT + b;
        float py2 = photoWidth - cornerR - b;
        path1.moveTo(px, py);
        path1.lineTo(px1, px2);
        path1.lineTo(py2, py);
        path1.close();

        clipPath.op(path1, Path.Op.INTERSECT);

        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
