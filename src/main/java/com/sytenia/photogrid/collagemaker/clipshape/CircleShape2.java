/*
 * Clips the inherited image view to a circle and outlines it when selected, rebuilding clipPath on
 * every draw.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CircleShape2 extends TapSwapImageView {

    public CircleShape2(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius comes from the width alone. At 100 wide with borderLeft 4, the circle is
        // centred at (50, h/2) with radius 46, so a short view cuts off its top and bottom.
        final float r = getWidth() * .5f;

        clipPath.reset();
        clipPath.addCircle(r, getHeight() * .5f, r - borderLeft, Path.Direction.CW);

        canvas.clipPath(clipPath);

        super.draw(canvas);

        if (selected){
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }

}
