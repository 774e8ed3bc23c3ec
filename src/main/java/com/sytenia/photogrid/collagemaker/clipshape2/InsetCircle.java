/*
 * Clips the image to a circle centered in the view, strokes it while selected, and reports canSwap
 * false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class InsetCircle extends TapSwapImageView {
    public InsetCircle(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = getWidth();

        clipPath.reset();
        // The radius depends only on width: width 200 and borderLeft 10 give radius 90, so a view
        // taller than it is wide leaves uncovered bands above and below.
        clipPath.addCircle(width / 2f, getHeight() / 2f, (width - 2f * borderLeft) / 2f, Path.Direction.CW);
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
