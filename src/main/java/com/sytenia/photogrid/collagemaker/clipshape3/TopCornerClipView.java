/*
 * Clips a photo cell to the left-hand trapezoid of a slanted split anchored at the parent's
 * origin, then trims it to the view. draw rebuilds clipPath, intersects it, clips the canvas,
 * paints through the base class and outlines the result when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class TopCornerClipView extends TapSwapImageView {
    public TopCornerClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float parentWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float parentSize = ((AbstractCollageLayout) getParent()).getWidth();
        // With parentWidth 1000 and borderLeft 10, the trapezoid spans y 10 to 990. Its slant runs
        // from x 414.6 at the top to x 574.6 at the bottom.
        float slantInset = 0.54f * this.borderLeft;
        float slantOffset = 0.42f * parentWidth;
        this.clipPath.reset();
        this.clipPath.moveTo(this.borderLeft, this.borderLeft);
        this.clipPath.lineTo(slantOffset - slantInset, this.borderLeft);
        this.clipPath.lineTo((parentWidth - slantOffset) - slantInset, parentSize - this.borderLeft);
        this.clipPath.lineTo(this.borderLeft, parentSize - this.borderLeft);
        this.clipPath.close();
        // For a view 600 tall, the rectangle ends the clip at y 595, half a border above the
        // view's bottom.
        float bottom = height - (this.borderLeft * 0.5f);
        // Limit the slanted shape to this view's bounds
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo(width, 0.0f);
        path.lineTo(width, bottom);
        path.lineTo(0.0f, bottom);
        path.close();
        this.clipPath.op(path, Path.Op.INTERSECT);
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
