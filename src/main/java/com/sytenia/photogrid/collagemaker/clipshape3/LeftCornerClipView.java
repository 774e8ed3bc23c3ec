/*
 * Clips a photo cell to the left-hand trapezoid of a slanted split whose bottom sits a border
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

public class LeftCornerClipView extends TapSwapImageView {
    public LeftCornerClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float parentWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float slantInset = 0.54f * this.borderLeft;
        // Height 600, parentWidth 1000 and border 10 give a top of -390 and a bottom of 590.
        // slantInset 5.4 makes the slant run from x 414.6 to x 574.6.
        float top = (height - ((AbstractCollageLayout) getParent()).getWidth()) + this.borderLeft;
        float slantOffset = 0.42f * parentWidth;
        this.clipPath.reset();
        this.clipPath.moveTo(this.borderLeft, top);
        this.clipPath.lineTo(slantOffset - slantInset, top);
        this.clipPath.lineTo((parentWidth - slantOffset) - slantInset, height - this.borderLeft);
        this.clipPath.lineTo(this.borderLeft, height - this.borderLeft);
        this.clipPath.close();
        // The rectangle trims half a border off the top only, because the trapezoid already stops
        // short of the bottom.
        float halfBorder = this.borderLeft * 0.5f;
        // Limit the slanted shape to this view's bounds
        Path path = new Path();
        path.moveTo(0.0f, halfBorder);
        path.lineTo(width, halfBorder);
        path.lineTo(width, height);
        path.lineTo(0.0f, height);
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
