/*
 * Clips the image to the upper-left triangle of the view with a centered square cut out, and
 * outlines both with borderPaint when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SquareCutTriangleLeft extends TapSwapImageView {

  public SquareCutTriangleLeft(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewHeight = this.getHeight();
    // offset is borderLeft divided by the square root of 2, about 5.66 for a border of 8. It pulls
    // in both ends of the diagonal, the right end of the top edge and the bottom end of the left
    // edge.
    float offset = (float) (borderLeft / Math.sqrt(2.0));

    float left = borderLeft;
    float top = borderTopValue;
    float right = getWidth() - borderRight - offset;
    float bottom = viewHeight - borderBottom - offset;

    Path path = new Path();
    path.moveTo(left, top);
    path.lineTo(right, top);
    path.lineTo(left, bottom);
    path.close();

    int width = (int) (viewHeight * 0.44f);

    // The square hole is centered at (height/2, height/2) with side 44% of the height. At height
    // 400 it spans 112..288, widened to 108..292 by half of borderLeft 8.
    int start = (int) ((viewHeight - width) * 0.5f);
    int startMinus = (int) (borderLeft * 0.5f);

    RectF circle = new RectF(start - startMinus, start - startMinus, start + width + startMinus,
        start + width + startMinus);

    clipPath.reset();
    clipPath.addPath(path);
    canvas.clipPath(clipPath);

    clipPath.reset();
    clipPath.addRect(circle, Path.Direction.CW);
    // Subtracting the rectangle leaves a square hole in the triangle.
    canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

    // The triangle is added back so the selection stroke outlines both the hole and the outer
    // edge.
    clipPath.addPath(path);
    super.draw(canvas);
    if (selected) {
      canvas.drawPath(clipPath, borderPaint);
    }
  }

  @Override public boolean canSwap() {
    return false;
  }
}
