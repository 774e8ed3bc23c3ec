/*
 * Clips a photo cell to the right-hand trapezoid of a slanted split, with a straight right edge,
 * then trims it to this view's bounds. draw rebuilds clipPath on each pass, clips the canvas,
 * paints through the base class and outlines the shape when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class BottomSlantClipView extends TapSwapImageView {
    public BottomSlantClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float parentWidth = ((AbstractCollageLayout) getParent()).getWidth();
        float parentSize = ((AbstractCollageLayout) getParent()).getWidth();
        float slantInset = 0.54f * this.borderRight;
        // left is where the parent's x 0 falls if this view's right edge meets the parent's right
        // edge. Width 600 and parentWidth 1000 give -400, so with borderRight 10 the slant starts
        // at -400 + 420 + 5.4 = 25.4.
        float left = width - parentWidth;
        float slantOffset = 0.42f * parentWidth;
        this.clipPath.reset();
        this.clipPath.moveTo(left + slantOffset + slantInset, this.borderRight);
        this.clipPath.lineTo(width - this.borderRight, this.borderRight);
        this.clipPath.lineTo(width - this.borderRight, parentSize - this.borderRight);
        this.clipPath.lineTo(left + (parentWidth - slantOffset) + slantInset, parentSize - this.borderRight);
        this.clipPath.close();
        // The rectangle keeps a full border at the top and right but only half a border at the
        // bottom.
        float bottom = height - 0.5f * this.borderRight;
        // Limit the slanted shape to this view's bounds
        Path path = new Path();
        path.moveTo(0.0f, this.borderRight);
        path.lineTo(width - this.borderRight, this.borderRight);
        path.lineTo(width - this.borderRight, bottom);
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
