/*
 * Clips the image to a four-sided shape with straight top, right and bottom edges and a left side
 * that slants down to the right, and strokes it with borderPaint when selected; canSwap returns
 * false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantBottomRight extends TapSwapImageView {

    public SlantBottomRight(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        float left = borderLeft;
        float top = borderTopValue;
        float right = viewWidth - borderRight;
        float bottom = viewHeight - borderBottom;
        clipPath.reset();
        clipPath.moveTo(left, top);
        clipPath.lineTo(right, top);
        clipPath.lineTo(right, bottom);
        // The bottom edge ends at width - height/4 + borderLeft. For a 200 by 400 view with
        // borderLeft 4 that is x 104, and the closing segment slants from there up to the top-left
        // corner.
        clipPath.lineTo(viewWidth - viewHeight * 0.25f + left, bottom);
        clipPath.close();
        // The clip must be in place before super.draw so the image stays inside the shape.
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
