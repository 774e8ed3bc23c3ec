/*
 * Clips the image to a square diamond centred horizontally. Its top is at twice borderTopValue and
 * its bottom is at the height minus borderBottom. Selected views get the diamond stroked.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class DiamondClip2 extends TapSwapImageView {

    public DiamondClip2(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float tp = borderTopValue;
        float bm = getHeight();

        // This is half the diagonal. With height 200, borderTopValue 10 and borderBottom 10,
        // offset is 85 and the corners sit at y 20, 105 and 190. The width plays no part.
        float offset = ((bm - tp * 2 - borderBottom) * 0.5f);
        float x = getWidth() * 0.5f;
        float y = tp + tp + offset;

        clipPath.reset();
        clipPath.moveTo(x, tp + tp);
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
