/*
 * Clips the image to an inset rectangle with quarter circles removed at its top-left and
 * bottom-right corners; when selected, outlines the rectangle and both circles. canSwap returns
 * false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RectCircleRing extends TapSwapImageView {

  public RectCircleRing(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    float width = this.getWidth();
    float height = this.getHeight();
    RectF rectf = new RectF(borderLeft, borderTopValue, width - borderRight,
        height - borderBottom);

    clipPath.reset();
    clipPath.addRect(rectf, Path.Direction.CW);
    canvas.clipPath(clipPath);

    // The first circle is kept in its own Path so it can be added to the outline again after
    // clipPath is reused.
    Path circle = new Path();
    float widthStrip = borderLeft / 2f;
    // At width 200 with borderLeft 4 the radius is 106 + 2 = 108, and both corner circles use it.
    float radius = width * 0.53f + widthStrip;
    circle.addCircle(0, 0, radius, Path.Direction.CW);
    clipPath.reset();
    clipPath.addPath(circle);
    canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

    clipPath.reset();
    clipPath.addCircle(width, height, radius, Path.Direction.CW);
    canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

    super.draw(canvas);
    // clipPath still holds the bottom-right circle from the last clip, so adding the rectangle and
    // the first circle puts all three shapes in the selection outline.
    clipPath.addRect(rectf, Path.Direction.CW);
    clipPath.addPath(circle);
    if (selected) {
      canvas.drawPath(clipPath, borderPaint);
    }
  }

  @Override public boolean canSwap() {
    return false;
  }
}
