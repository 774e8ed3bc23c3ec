/*
 * Clips a photo cell to the left-hand trapezoid of a slanted split in the parent's square frame,
 * with no trim to the view's own size. draw rebuilds clipPath, clips the canvas, paints through
 * the base class and outlines the shape when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TopSlantClipView extends TapSwapImageView {
    public TopSlantClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        // width here is the parent's width. With 1000 and borderLeft 10, the slant runs from x
        // 414.6 at y 10 to x 574.6 at y 990.
        float width = ((AbstractCollageLayout) getParent()).getWidth();
        float parentSize = ((AbstractCollageLayout) getParent()).getWidth();
        float slantInset = 0.54f * this.borderLeft;
        float slantOffset = 0.42f * width;
        this.clipPath.reset();
        this.clipPath.moveTo(this.borderLeft, this.borderLeft);
        this.clipPath.lineTo(this.borderLeft, parentSize - this.borderLeft);
        this.clipPath.lineTo((width - slantOffset) - slantInset, parentSize - this.borderLeft);
        this.clipPath.lineTo(slantOffset - slantInset, this.borderLeft);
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
