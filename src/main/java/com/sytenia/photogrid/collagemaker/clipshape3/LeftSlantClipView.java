/*
 * Clips a photo cell to the right-hand trapezoid of a slanted split. The trapezoid is laid out in
 * the parent frame, shifted left by the width difference and up by this view's height, then
 * trimmed to the view. draw rebuilds clipPath, clips the canvas, paints through the base class and
 * outlines the shape when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class LeftSlantClipView extends TapSwapImageView {
    public LeftSlantClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float parentWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float slantInset = 0.54f * this.borderRight;
        // Width 600 and parentWidth 1000 give left -400, so with borderRight 10 the slant starts
        // at x 25.4. Its +0.54 inset mirrors the -0.54 inset of the left-hand views in this
        // package.
        float left = width - parentWidth;
        float slantOffset = 0.42f * parentWidth;
        // With height 600 the trapezoid spans y -590 to 390, so the intersection keeps only y 5 to
        // 390.
        float top = (-height) + this.borderRight;
        float parentBottom = (-height) + ((AbstractCollageLayout) getParent()).getWidth();
        this.clipPath.reset();
        this.clipPath.moveTo(left + slantOffset + slantInset, top);
        this.clipPath.lineTo(width - this.borderRight, top);
        this.clipPath.lineTo(width - this.borderRight, parentBottom - this.borderRight);
        this.clipPath.lineTo(left + (parentWidth - slantOffset) + slantInset, parentBottom - this.borderRight);
        this.clipPath.close();
        float halfBorder = 0.5f * this.borderRight;
        float right = width - this.borderRight;
        float bottom = height - halfBorder;
        // Limit the slanted shape to this view's bounds
        Path path = new Path();
        path.moveTo(0.0f, halfBorder);
        path.lineTo(right, halfBorder);
        path.lineTo(right, bottom);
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
