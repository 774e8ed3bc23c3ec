/*
 * Clips a photo cell to the right-hand trapezoid of a slanted split whose bottom sits a border
 * above this view's bottom, then trims it to the view. draw rebuilds clipPath, intersects it,
 * clips the canvas, paints through the base class and outlines the result when selected; canSwap
 * returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RightSlantClipView extends TapSwapImageView {
    public RightSlantClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float parentWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float slantInset = 0.54f * this.borderRight;
        // Width 600 and parentWidth 1000 give left -400, so with borderRight 10 the slant runs
        // from x 25.4 at the top to x 185.4 at the bottom.
        float left = width - parentWidth;
        float slantOffset = 0.42f * parentWidth;
        // With height 600 the trapezoid spans y -390 to 590.
        float top = (height - ((AbstractCollageLayout) getParent()).getWidth()) + this.borderRight;
        float right = width - this.borderRight;
        float bottom = height - this.borderRight;
        this.clipPath.reset();
        this.clipPath.moveTo(left + slantOffset + slantInset, top);
        this.clipPath.lineTo(right, top);
        this.clipPath.lineTo(right, bottom);
        this.clipPath.lineTo(left + (parentWidth - slantOffset) + slantInset, bottom);
        this.clipPath.close();
        // The rectangle's right and bottom edges match the trapezoid's. The intersection therefore
        // trims only the top, by half a border, and anything left of x 0.
        float halfBorder = 0.5f * this.borderRight;
        float boundsRight = width - this.borderRight;
        float boundsBottom = height - this.borderRight;
        // Limit the slanted shape to this view's bounds
        Path path = new Path();
        path.moveTo(0.0f, halfBorder);
        path.lineTo(boundsRight, halfBorder);
        path.lineTo(boundsRight, boundsBottom);
        path.lineTo(0.0f, boundsBottom);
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
