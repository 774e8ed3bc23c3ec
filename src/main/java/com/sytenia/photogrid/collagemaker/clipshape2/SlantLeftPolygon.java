/*
 * Clips the image to a shape with straight top, left and bottom edges and a right side slanting
 * inward toward the bottom; strokes it when selected. canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantLeftPolygon extends TapSwapImageView {

  public SlantLeftPolygon(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    // viewWidth holds the height here, so the slant's bottom point scales with height.
    int viewWidth = this.getHeight();
    float left = borderLeft;
    float mins = left * 0.5f;
    float top = borderTopValue;
    float right = getWidth() - mins;
    float bottom = viewWidth - borderBottom;
    clipPath.reset();
    clipPath.moveTo(left, top); // top left
    clipPath.lineTo(right, top); // top right
    // The bottom edge ends at height/4 - mins. For height 400 and borderLeft 4, mins is 2 and the
    // corner lands at x 98, while the top edge reaches width - 2.
    clipPath.lineTo(viewWidth * 0.25f - mins, bottom); //bottom right
    clipPath.lineTo(left, bottom); // bottom left
    clipPath.close();

    canvas.clipPath(clipPath);
    super.draw(canvas);
    if (selected) {
      canvas.drawPath(clipPath, borderPaint);
    }
  }

  @Override public boolean canSwap() {
    return false;
  }
}
