/*
 * Clips the image to the inset area with a wavy top edge made of seven quadratic arcs. The path
 * starts and ends on the inset bottom, and the wave sits below the top edge by half of
 * borderBottom. It then paints the image and strokes the outline when selected.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class WaveBottomLeftClip extends TapSwapImageView {

    public WaveBottomLeftClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float lt = borderLeft;
        float rt = width - borderRight;
        float bm = height - borderBottom;
        float halfBottom = borderBottom * 0.5f;

        // wavy top edge: control points alternate inside and outside the wave line
        float bottomY0 = height * 0.09090909f + halfBottom;
        float bottomY1 = height * 0.18181819f + halfBottom;
        // Height 220 with borderBottom 10 gives a wave line at 25, an inner control at 45 and an
        // outer control at 5. The arcs therefore reach up to 15 and down to 35.
        float bootomY = halfBottom;

        clipPath.reset();
        clipPath.moveTo(lt, bm);
        clipPath.lineTo(lt, bottomY0);
        clipPath.quadTo(width * 0.1f, bootomY, width * 0.16666666f, bottomY0);
        clipPath.quadTo(width * 0.23333333f, bottomY1, width * 0.29999998f, bottomY0);
        clipPath.quadTo(width * 0.36666667f, bootomY, width * 0.43333334f, bottomY0);
        clipPath.quadTo(width * 0.5f, bottomY1, width * 0.56666666f, bottomY0);
        clipPath.quadTo(width * 0.6333333f, bootomY, width * 0.7f, bottomY0);
        clipPath.quadTo(width * 0.76666665f, bottomY1, width * 0.8333333f, bottomY0);
        clipPath.quadTo(width * 0.9f, bootomY, rt, bottomY0);
        // The path drops down the right side, and close runs along the bottom back to the start.
        clipPath.lineTo(rt, bm);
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
