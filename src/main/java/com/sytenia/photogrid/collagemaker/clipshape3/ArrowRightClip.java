/*
 * Clips a collage cell's image to the overlap of two quadrilaterals anchored at the view's
 * bottom-right, and draws it with an outline when selected. draw() measures how far the view
 * exceeds a square of the parent's width and shifts every point by that padding. It then builds
 * both shapes, intersects them into the inherited clipPath, clips the canvas and calls the
 * superclass to paint. The inset is the inherited borderRight.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ArrowRightClip extends TapSwapImageView {
    public ArrowRightClip(Context context) {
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
        float workHeight = getHeight();
        float photoWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float photoHeight = ((AbstractCollageLayout) getParent()).getWidth();

        float paddingHorizontal = borderRight * 0.55f;

        // paddingLeft and paddingTop are the view's width and height minus the parent's width.
        // They push the shape to the bottom-right and are zero when the view matches that square.
        float paddingLeft = workWidth - photoWidth;
        float paddingTop = workHeight - photoHeight;
        float cornerL = borderRight;
        float cornerT = borderRight;
        float cornerR = borderRight;
        float the = photoWidth * 0.7f;

        // With a 1000x1000 view, a 1000 side and borderRight 20: paddings are 0, paddingHorizontal
        // is 11 and the is 700. The first quadrilateral is then
        // (980,20),(980,980),(711,980),(311,20).
        clipPath.reset();
        clipPath.moveTo(workWidth - cornerR, paddingTop + cornerT);
        clipPath.lineTo(workWidth - cornerR, workHeight - cornerT);
        clipPath.lineTo(paddingLeft + the + paddingHorizontal, workHeight - cornerT);
        clipPath.lineTo(photoWidth - the + paddingLeft + paddingHorizontal, paddingTop + cornerT);
        clipPath.close();

        float paddingVertical = 0.7f * photoHeight;

        // In the same example paddingVertical is 700, giving
        // (980,980),(20,980),(20,711),(980,311).
        Path path1 = new Path();
        float px = workWidth - cornerR;
        float py = workHeight - cornerT;
        float px1 = paddingLeft + cornerL;
        float py1 = workHeight - cornerT;
        float px2 = paddingLeft + cornerL;
        float py2 = paddingTop + paddingVertical + paddingHorizontal;

        float px3 = workWidth - cornerR;
        float py3 = paddingTop + (photoHeight - paddingVertical) + paddingHorizontal;
        path1.moveTo(px, py);
        path1.lineTo(px1, py1);
        path1.lineTo(px2, py2);
        path1.lineTo(px3, py3);
        path1.close();

        clipPath.op(path1, Path.Op.INTERSECT);

        // The canvas is clipped before super.draw so only the intersection shows the image.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
