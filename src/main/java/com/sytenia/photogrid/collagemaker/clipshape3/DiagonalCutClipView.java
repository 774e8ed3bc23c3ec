/*
 * Clips a photo cell to the wedge between the left border and both diagonals of the parent square.
 * draw intersects a triangle below one diagonal with a triangle above the other, clips the canvas,
 * paints through the base class and outlines the wedge when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class DiagonalCutClipView extends TapSwapImageView {
    public DiagonalCutClipView(Context context) {
        super(context);
    }

    @Override // com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView, android.view.View
    public void draw(Canvas canvas) {
        // Both axes use the parent's width, so the shape is laid out in a square parent frame.
        float width = ((AbstractCollageLayout) getParent()).getWidth();
        float parentSize = ((AbstractCollageLayout) getParent()).getWidth();
        // With equal borders each diagonal runs at 45°, and moving such a line b/√2 along one axis
        // shifts it b/2 across itself. For example, borderLeft 10 gives an inset of 7.07 and a gap
        // of 5 pixels.
        float diagonalInset = (float) (this.borderLeft / Math.sqrt(2.0d));
        this.clipPath.reset();
        this.clipPath.moveTo(this.borderLeft, this.borderTopValue + diagonalInset);
        this.clipPath.lineTo(this.borderLeft, parentSize - this.borderBottom);
        this.clipPath.lineTo((width - this.borderLeft) - diagonalInset, parentSize - this.borderBottom);
        this.clipPath.close();
        float left = this.borderLeft;
        float top = this.borderTopValue;
        float bottom = (parentSize - this.borderBottom) - diagonalInset;
        // Intersect with the opposite triangle so the diagonal edge keeps the border gap
        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(left, bottom);
        path.lineTo((width - left) - diagonalInset, top);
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
