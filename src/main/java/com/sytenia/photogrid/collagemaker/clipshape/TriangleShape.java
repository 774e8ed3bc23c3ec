/*
 * Clips an image view to a right triangle with its right angle at the bottom-left and a hypotenuse
 * from top-left to bottom-right, draws the image and strokes the outline while selected; canSwap
 * always returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TriangleShape extends TapSwapImageView {


    public TriangleShape(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float h = getHeight();

        // borderLeft / sqrt(2) moves the top vertex down and the right vertex left. With a 200x200
        // view and borders 4 that gives about 2.83, so the vertices are (4, 6.83), (4, 196) and
        // (193.17, 196).
        float bottomBorder = (float) (borderLeft / Math.sqrt(2.0));
        float x = borderLeft;
        float y = bottomBorder + borderTopValue;
        float h2 = borderBottom;

        clipPath.reset();
        clipPath.moveTo(x, y);
        clipPath.lineTo(x, h - h2);
        clipPath.lineTo(getWidth() - borderRight - bottomBorder, h - h2);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }

}
