/*
 * Clips the image to the overlap of a rectangle, inset at the top and left, and a circle centered
 * on the view's top-left corner; when selected, strokes both shapes with borderPaint. canSwap
 * returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class RectCircleIntersect extends TapSwapImageView {

  public RectCircleIntersect(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();

    // The rectangle runs to the full width and height, so only the circle trims the right and
    // lower parts.
    RectF rectF = new RectF((float) borderLeft, borderTopValue, (float) viewWidth, viewHeight);
    clipPath.reset();
    clipPath.addRect(rectF, Path.Direction.CW);
    canvas.clipPath(clipPath);

    clipPath.reset();
    // With width 200 and borderRight 4, every point more than 196 px from the top-left corner is
    // cut away, which rounds off the lower-right region.
    clipPath.addCircle(0, 0, viewWidth - borderRight, Path.Direction.CW);
    canvas.clipPath(clipPath, Region.Op.INTERSECT);
    super.draw(canvas);
    if (selected) {
      canvas.drawRect(rectF, borderPaint);
      canvas.drawPath(clipPath, borderPaint);
    }
  }

  @Override public boolean canSwap() {
    return false;
  }
}
