/*
 * Clips the image to a half-disc hanging from the top border. It intersects a wide rectangle clip
 * with a circle centred on the top edge. When selected, the flat top edge and the arc are stroked
 * under that clip.
 */
package com.sytenia.photogrid.collagemaker.clipshape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class HorizontalCircleClip extends TapSwapImageView {

    public HorizontalCircleClip(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float borderTop = this.borderTopValue;
        float x = borderTop * 0.5f;
        float halfDiameter = (height - borderTop - x);
        // the left edge is derived from the height
        float lt = (height - halfDiameter * 2) / 2;
        // For 400x200 with borderTopValue 10, halfDiameter (the radius) is 185, lt is -85 and rt
        // is 485. The rectangle therefore trims only the circle's upper half.
        float rt = width - lt;
        float tp = borderTop;
        float bm = height - x;

        clipPath.reset();
        clipPath.addRect(lt, tp, rt, bm, Path.Direction.CW);
        canvas.clipPath(clipPath);

        clipPath.reset();
        clipPath.addCircle(width * 0.5f, borderTop, halfDiameter, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);

        if (selected) {
            canvas.drawLine(lt, tp, rt, tp, borderPaint);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
