/*
 * Clips the image to a diamond whose four tips touch the middle of each side and are rounded by
 * quadratic curves, and strokes it when selected; swapping is refused.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

/**
 * 交错网格
 */
public class QuadCrossClipShape extends TapSwapImageView {

    public QuadCrossClipShape(Context context) {
        super(context);
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        final float centerX = width * 0.5F;
        final float centerY = height * 0.5F;
        // The inset from every side is borderLeft times √2; borderLeft 10 gives about 14.14.
        final float borderTop = (float) Math.sqrt(borderLeft * borderLeft + borderLeft * borderLeft);
        // The first cornerRadii entry sets how far each rounded tip starts and ends from its apex;
        // with 400x400, inset about 14.14 and radius 20, the top curve runs from (180, 34.14) to
        // (220, 34.14).
        final float leftPoint = centerX - cornerRadii[0];
        final float topPoint = borderTop + cornerRadii[0];
        final float rightPoint = centerX + cornerRadii[0];
        final float rightBottomPoint = width - borderTop - cornerRadii[0];
        final float centerTopPoint = centerY - cornerRadii[0];
        final float centerBottomPoint = centerY + cornerRadii[0];
        final float bottomPoint = height - borderTop - cornerRadii[0];
        clipPath.reset();
        clipPath.moveTo(leftPoint, topPoint);
        clipPath.quadTo(centerX, borderTop, rightPoint, topPoint);
        clipPath.lineTo(rightBottomPoint, centerTopPoint);
        clipPath.quadTo(width - borderTop, centerY, rightBottomPoint, centerBottomPoint);
        clipPath.lineTo(rightPoint, bottomPoint);
        clipPath.quadTo(centerX, height - borderTop, leftPoint, bottomPoint);
        // topPoint doubles as the left-side x because both equal the inset plus the radius.
        clipPath.lineTo(topPoint, centerBottomPoint);
        clipPath.quadTo(borderTop, centerY, topPoint, centerTopPoint);
        clipPath.close();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
