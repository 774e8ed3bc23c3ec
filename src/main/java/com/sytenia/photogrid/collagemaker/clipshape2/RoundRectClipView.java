/*
 * Draws the inherited image through a rounded-rectangle frame with a rounded square cut from its
 * middle, so the picture shows only as a ring. It builds both shapes in the shared clipPath and
 * clips before super.draw. When selected, it draws the outline with borderPaint; canSwap is fixed
 * to false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RoundRectClipView extends TapSwapImageView {

    public RoundRectClipView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float height = getHeight();
        float border = borderLeft;
        float innerBorder;
        float innerCenter;
        float innerLength;
        RectF rect = new RectF(border, borderTopValue, getWidth() - border * 0.5f, height -
                borderBottom);
        // The inner square's size and position come from the height alone: its side is 44% of the
        // height and it is centred on that axis. For example, height 1000 and border 10 give
        // innerLength 440, innerCenter 280 and innerRect (275, 275, 725, 725).
        innerLength = height * 0.44f;
        innerCenter = (height - innerLength) * 0.5f;
        innerBorder = innerCenter - border * 0.5f;
        RectF innerRect = new RectF(innerBorder, innerBorder, innerCenter +
                innerLength + border * 0.5f, innerCenter + innerLength + border * 0.5f);
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        // The clip must be set before super.draw, or the image would paint outside the ring.
        canvas.clipPath(clipPath);

        // Cut the inner rounded rect out of the clip area
        clipPath.reset();
        clipPath.addRoundRect(innerRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);


        // clipPath is not reset here, so the inner shape stays and the outer one is added
        // counter-clockwise. The outline drawn below then follows both edges of the ring.
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CCW);

        super.draw(canvas);

        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        // Fixed false for every instance of this shape.
        return false;
    }
}
