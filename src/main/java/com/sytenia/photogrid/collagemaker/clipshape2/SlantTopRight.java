/*
 * Clips the image to a parallelogram with horizontal top and bottom edges and sides leaning toward
 * the lower left; strokes it when selected. canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantTopRight extends TapSwapImageView {

  public SlantTopRight(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();
    // mins is about a third of the height and sets where the slanted sides meet the top and bottom
    // edges.
    float mins = viewHeight * 0.33f;
    float left = borderLeft;
    float top = borderTopValue;
    float right = borderRight;
    float bottom = viewHeight - borderBottom;

    clipPath.reset();
    // For a 300 by 300 view with every border 4, mins is 99, so the top edge runs from x 205 to
    // 296 and the bottom edge from x 95 back to 4.
    clipPath.moveTo(viewWidth - mins + left, top); // top left
    clipPath.lineTo(viewWidth - right, top); // top right
    clipPath.lineTo(mins - right, bottom); //bottom right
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
