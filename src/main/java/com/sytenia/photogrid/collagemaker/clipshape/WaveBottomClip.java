/*
 * Clips the image to the inset area with a wavy bottom edge made of seven quadratic arcs. It then
 * paints the image and strokes the outline when selected. The wave depth and its offsets scale
 * with the height, shifted up by half of borderTopValue.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class WaveBottomClip extends TapSwapImageView {

    public WaveBottomClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        float lt = borderLeft;
        float rt = width - borderRight;
        float tp = borderTopValue;
        float halfBottom = tp * 0.5f;

        // wavy bottom edge: control points alternate inside and outside the wave line
        float bottomY0 = height * 0.9090909f - halfBottom;
        // Height 220 with borderTopValue 10 gives a wave line at 195, an inner control at 175 and
        // an outer control at 215. The arcs therefore peak at 185 and dip to 205.
        float bottomY1 = height * 0.8181818f - halfBottom;
        float bootomY = height - halfBottom;

        clipPath.reset();
        clipPath.moveTo(lt, tp);
        clipPath.lineTo(lt, bottomY0);
        clipPath.quadTo(width * 0.1f, bottomY1, width * 0.16666666f, bottomY0);
        clipPath.quadTo(width * 0.23333333f, bootomY, width * 0.29999998f, bottomY0);
        clipPath.quadTo(width * 0.36666667f, bottomY1, width * 0.43333334f, bottomY0);
        clipPath.quadTo(width * 0.5f, bootomY, width * 0.56666666f, bottomY0);
        clipPath.quadTo(width * 0.6333333f, bottomY1, width * 0.7f, bottomY0);
        clipPath.quadTo(width * 0.76666665f, bootomY, width * 0.8333333f, bottomY0);
        clipPath.quadTo(width * 0.9f, bottomY1, rt, bottomY0);
        // After the last arc, the path climbs the right side and close returns along the top.
        clipPath.lineTo(rt, tp);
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
