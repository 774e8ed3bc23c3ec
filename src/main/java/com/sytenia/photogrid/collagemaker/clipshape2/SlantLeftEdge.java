/*
 * Clips the image to a shape with a short left side, straight top and right edges, and a lower
 * edge slanting down to the bottom-right corner; strokes it when selected. canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantLeftEdge extends TapSwapImageView {

  public SlantLeftEdge(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    float top = borderTopValue;
    // mins is half the top border. It lifts the bottom-right corner and shortens the left side.
    float mins = top * 0.5f;

    float left = borderLeft;
    float right = borderRight;
    float bottom = getHeight() - mins;

    clipPath.reset();
    clipPath.moveTo(left, top); // top left
    // The left side stops at width/4 - mins. At width 200 with borderTopValue 4 that is y 48, and
    // the lower edge slants from there to the bottom-right corner at height - 2.
    clipPath.lineTo(left, viewWidth * 0.25f - mins); // bottom left
    clipPath.lineTo(viewWidth - right, bottom); //bottom right
    clipPath.lineTo(viewWidth - right, top); // top right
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
