/*
 * Clips a collage cell's image to the overlap of two triangles cut at 45 degrees, and draws it
 * with an outline when selected. Positions come from the parent's width, used for both photo
 * sizes, and from the inherited border values. draw() builds the triangles, intersects them into
 * the inherited clipPath, clips the canvas and lets the superclass paint.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ChamferRightTopClip extends TapSwapImageView {

    public ChamferRightTopClip(Context context) {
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
        float photoWidth, photoHeight;
        photoWidth = ((AbstractCollageLayout) (getParent())).getWidth();
        photoHeight = ((AbstractCollageLayout) (getParent())).getWidth();

        // offset of the diagonal cut
        float percentH = (float) (borderTopValue / (Math.sqrt(2)));

        float cornerLeft = borderLeft;
        float cornerTop = borderTopValue;
        float cornerRight = borderRight;

        // With a 1000 side and borders of 20, percentH is about 14.14. The first triangle is then
        // (34.14,20),(980,20),(980,965.86).
        clipPath.reset();
        clipPath.moveTo(cornerLeft + percentH, cornerTop);
        clipPath.lineTo(photoWidth - cornerRight, cornerTop);
        clipPath.lineTo(photoWidth - cornerRight, photoHeight - cornerTop - percentH);
        clipPath.close();

        // In the same example the second triangle is (20,20),(20,965.86),(965.86,20), and the
        // result is their common area.
        Path path1 = new Path();
        float px = cornerLeft;
        float py = cornerTop;
        float px2 = cornerLeft;
        float py2 = photoHeight - cornerTop - percentH;
        float px3 = photoWidth - cornerRight - percentH;
        path1.moveTo(px, py);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py);
        path1.close();
        clipPath.op(path1, Path.Op.INTERSECT);
        // Clipping precedes super.draw so the image only appears inside the shape.
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(this.clipPath, borderPaint);
        }
    }
}
