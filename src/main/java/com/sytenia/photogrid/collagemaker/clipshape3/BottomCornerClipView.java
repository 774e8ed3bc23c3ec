/*
 * Clips a photo cell to a trapezoid with a straight left edge and a slanted right edge, then trims
 * it to a band of this view. draw rebuilds clipPath on each pass, clips the canvas, paints through
 * the base class and outlines the shape when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class BottomCornerClipView extends TapSwapImageView {
    public BottomCornerClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float parentWidth = ((AbstractCollageLayout) getParent()).getWidth();
        // With parentWidth 1000 and borderLeft 10, slantInset is 5.4, so the slant runs from x
        // 414.6 on the top edge to x 574.6 on the bottom edge.
        float slantInset = 0.54f * this.borderLeft;
        // The parent's width also sets the vertical extent, and subtracting the view height lifts
        // the trapezoid, so only the part of it inside the view survives the intersection.
        float top = (-height) + this.borderLeft;
        float parentBottom = (-height) + ((AbstractCollageLayout) getParent()).getWidth();
        float slantOffset = 0.42f * parentWidth;
        this.clipPath.reset();
        this.clipPath.moveTo(this.borderLeft, top);
        this.clipPath.lineTo(slantOffset - slantInset, top);
        this.clipPath.lineTo((parentWidth - slantOffset) - slantInset, parentBottom - this.borderLeft);
        this.clipPath.lineTo(this.borderLeft, parentBottom - this.borderLeft);
        this.clipPath.close();
        float halfBorder = this.borderLeft * 0.5f;
        float bottom = height - halfBorder;
        // Limit the slanted shape to this view's bounds
        Path path = new Path();
        path.moveTo(0.0f, halfBorder);
        path.lineTo(width, halfBorder);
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
