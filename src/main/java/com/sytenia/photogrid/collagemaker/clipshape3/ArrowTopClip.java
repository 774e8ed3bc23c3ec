/*
 * Clips a collage cell's image to the overlap of two quadrilaterals and draws it, outlining the
 * shape when selected. draw() offsets x by how much wider the view is than a square of the
 * parent's width, then builds both shapes. It intersects them into the inherited clipPath, clips
 * the canvas and lets the superclass paint. The inherited borderTopValue sets the inset and the
 * convex offset.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArrowTopClip extends TapSwapImageView {
    public ArrowTopClip(Context context) {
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
        float photoWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float photoHeight = ((AbstractCollageLayout) getParent()).getWidth();

        // With view width 1000, a 1000 side and borderTopValue 20: convex is 11, cornerL 0,
        // cornerT 20, cornerR 980 and the 700. The first quadrilateral is then
        // (20,20),(20,689),(980,289),(980,20).
        float convex = borderTopValue * 0.55f;
        // cornerL is the extra view width beyond the parent-width square, and it is zero when they
        // are equal.
        float cornerL = workWidth - photoWidth;
        float cornerT = borderTopValue;
        float cornerR = workWidth - borderTopValue;
        float the = photoHeight * 0.7f;

        clipPath.reset();
        clipPath.moveTo(cornerL + cornerT, cornerT);
        clipPath.lineTo(cornerL + cornerT, the - convex );
        clipPath.lineTo(cornerR, photoHeight - the - convex);
        clipPath.lineTo(cornerR, cornerT);
        clipPath.close();

        float paddingHorizontal = 0.7f * photoWidth;


        // In the same example paddingHorizontal is 700, giving
        // (311,20),(980,20),(980,980),(711,980).
        Path path1 = new Path();
        float px = photoWidth - paddingHorizontal + cornerL + convex;
        float py = cornerT ;
        float px1 = cornerR ;
        float py1 = cornerT ;
        float px2 = cornerR ;
        float py2 = photoHeight - cornerT;

        float px3 = cornerL + paddingHorizontal + convex;
        float py3 = photoHeight - cornerT;
        path1.moveTo(px, py);
        path1.lineTo(px1, py1);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py3);
        path1.close();

        clipPath.op(path1, Path.Op.INTERSECT);

        // The canvas is clipped before super.draw so the image appears only inside the
        // intersection.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
