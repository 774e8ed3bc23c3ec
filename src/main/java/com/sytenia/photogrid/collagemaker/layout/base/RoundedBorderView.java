/*
 * Draws a tap-swap image clipped to a rounded rectangle inset by the border widths, and outlines
 * that rectangle with the border paint only while selected.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public class RoundedBorderView extends TapSwapImageView {

    public RoundedBorderView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF d = new RectF(borderLeft, borderTopValue, getWidth() - borderRight, getHeight() - borderBottom);
        clipPath.reset();
        // The clip path is rebuilt on every draw, so it follows size and border changes.
        clipPath.addRoundRect(d, cornerRadii, Path.Direction.CW);
        if (hasCornerRadius() || hasBorder()) {
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
        if (!selected) {
            return;
        }
        if (hasCornerRadius()) {
            // Only the first corner radius is used for both axes of the outline.
            canvas.drawRoundRect(d, cornerRadii[0], cornerRadii[0], borderPaint);
        } else {
            canvas.drawRect(d, borderPaint);
        }
    }
}
