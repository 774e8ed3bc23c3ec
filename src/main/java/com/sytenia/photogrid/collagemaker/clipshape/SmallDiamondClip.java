/*
 * Clips the image to a square diamond centred horizontally. Its top is at borderTopValue and its
 * bottom is at the height minus twice borderBottom. It strokes the diamond when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SmallDiamondClip extends TapSwapImageView {

    public SmallDiamondClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float tp = borderTopValue;
        float bm = getHeight();

        // For height 200 with both borders at 10, offset is 85. The corners sit at y 10, 95 and
        // 180, and the side corners at half the width ±85.
        float offset = ((bm - tp - borderBottom * 2) * 0.5f);
        float x = getWidth() * 0.5f;
        float y = tp + offset;

        clipPath.reset();
        clipPath.moveTo(x, tp);
        clipPath.lineTo(x - offset, y);
        clipPath.lineTo(x, y + offset);
        clipPath.lineTo(x + offset, y);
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
