/*
 * Clips a photo cell to the right-hand trapezoid of a slanted split in the parent's square frame,
 * with no trim to the view's own bounds. draw rebuilds clipPath, clips the canvas, paints through
 * the base class and outlines the shape when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RightCornerClipView extends TapSwapImageView {
    public RightCornerClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        float width = getWidth();
        float parentWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float parentSize = ((AbstractCollageLayout) getParent()).getWidth();
        float slantInset = 0.54f * this.borderRight;
        float right = width - this.borderRight;
        // left maps the parent frame so that the right edges line up. Width 600 and parent 1000
        // give -400, and with borderRight 10 the slant runs from x 25.4 at the top to x 185.4 at
        // the bottom.
        float left = width - parentSize;
        float slantOffset = 0.42f * parentWidth;
        this.clipPath.reset();
        this.clipPath.moveTo(right, this.borderRight);
        this.clipPath.lineTo(right, parentSize - this.borderRight);
        this.clipPath.lineTo(parentWidth - slantOffset + left + slantInset, parentSize - this.borderRight);
        this.clipPath.lineTo(left + slantOffset + slantInset, this.borderRight);
        this.clipPath.close();
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        if (selected) {
            canvas.drawPath(this.clipPath, borderPaint);
        }
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView
    public boolean canSwap() {
        return false;
    }
}
