/*
 * Draws its image clipped to clipPath when one is set and, while selected, outlines that path with
 * borderPaint; swapping is switched off.
 */
package com.sytenia.photogrid.collagemaker.imageedit.touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class ClipPathImageView extends TapSwapImageView {
    public ClipPathImageView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        Path clipPath = this.clipPath;
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
        // The clip is still active here, so the outline is drawn only inside the path.
        if (selected && clipPath != null) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public boolean canSwap() {
        return false;
    }
}
