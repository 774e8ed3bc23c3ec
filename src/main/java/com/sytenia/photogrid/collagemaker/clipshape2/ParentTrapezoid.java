/*
 * Clips the image to a four-sided shape whose right edge slants from 0.68 of the parent width at
 * the top to 0.36 at the bottom, and strokes it while selected. The parent must be an
 * AbstractCollageLayout.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ParentTrapezoid extends TapSwapImageView {
    public ParentTrapezoid(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = ((AbstractCollageLayout) getParent()).getWidth();

        float a = borderLeft;
        // With parent width 1000 and borderLeft 10, b = 5.4, so the right edge runs from x 674.6
        // to 354.6. The bottom sits at y = W - borderBottom, so width also serves as height.
        float b = a * 0.54f;
        float c = borderTopValue;
        float d = width - borderBottom;

        clipPath.reset();
        clipPath.moveTo(a, c);
        clipPath.lineTo(width * 0.68f - b, c);
        clipPath.lineTo(width * 0.36f - b, d);
        clipPath.lineTo(a, d);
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
