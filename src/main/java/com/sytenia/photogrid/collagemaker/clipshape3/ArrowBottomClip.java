/*
 * Clips a collage cell's image to the overlap of two quadrilaterals and draws it, outlining the
 * shape when the cell is selected. draw() rebuilds the inherited clipPath and builds a second
 * quadrilateral in a new Path. It intersects the two into clipPath, clips the canvas and lets the
 * superclass paint the image inside. Sizes come from the view height, the parent's width and the
 * inherited borderBottom.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArrowBottomClip extends TapSwapImageView {
    public ArrowBottomClip(Context context) {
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
        // Both photo sizes read the parent's width, so the shape is laid out on a square of that
        // side. cornerL is the view height minus that side, which is zero when the view is exactly
        // that tall.
        float photoWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float photoHeight = ((AbstractCollageLayout) getParent()).getWidth();

        // With borderBottom 20 and a 1000 side in a view 1000 high: convex is 11, cornerL 0,
        // cornerT 20, cornerR 980 and the 700. The first quadrilateral is then
        // (20,20),(20,980),(689,980),(289,20).
        float convex = borderBottom * 0.55f;
        float cornerL = workHeight - photoHeight;
        float cornerT = borderBottom;
        float cornerR = workHeight - borderBottom;
        float the = photoWidth * 0.7f;

        // clipPath is reused on every draw, so it must be reset or earlier outlines would
        // accumulate.
        clipPath.reset();
        clipPath.moveTo(cornerT, cornerL + cornerT);
        clipPath.lineTo(cornerT, cornerR);
        clipPath.lineTo(the - convex, cornerR);
        clipPath.lineTo(photoWidth - the - convex, cornerL + cornerT);
        clipPath.close();

        float paddingVertical = 0.7f * photoHeight;


        // In the same example the second quadrilateral is (20,980),(980,980),(980,311),(20,711).
        Path path1 = new Path();
        float px = cornerT;
        float py = cornerR ;
        float px1 = photoWidth - cornerT ;
        float py1 = cornerR ;
        float px2 = photoWidth - cornerT ;
        float py2 = photoHeight - paddingVertical + cornerL + convex;

        float px3 = cornerT;
        float py3 = cornerL + paddingVertical + convex;
        path1.moveTo(px, py);
        path1.lineTo(px1, py1);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py3);
        path1.close();

        clipPath.op(path1, Path.Op.INTERSECT);

        // Clipping comes before super.draw so the image is painted only inside the shape, and the
        // outline is stroked on top afterwards.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
