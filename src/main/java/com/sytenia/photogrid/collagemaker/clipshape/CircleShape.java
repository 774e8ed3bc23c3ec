/*
 * Clips an image view to a circle centred in the view, draws the image inside it and, while
 * selected, outlines the circle; canSwap is always false.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleShape extends TapSwapImageView {
    public CircleShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }


    @Override
    public void draw(Canvas canvas) {
        float h = getHeight();
        // Half the height serves as the centre's y and, less borderBottom, as the radius: height
        // 100 with borderBottom 5 gives radius 45.
        float left = 0.5f * h;
        clipPath.reset();
        clipPath.addCircle(getWidth() * 0.5f,
                left, left - borderBottom, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
