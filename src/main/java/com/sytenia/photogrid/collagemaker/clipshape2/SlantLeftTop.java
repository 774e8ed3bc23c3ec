/*
 * Clips the image to a shape with straight left, top and right edges and a lower edge rising from
 * the bottom-left corner to a short right side; strokes it when selected. canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantLeftTop extends TapSwapImageView {

  public SlantLeftTop(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    float top = borderTopValue;
    float mins = top * 0.5f;

    float left = borderLeft;
    float right = borderRight;
    float bottom = getHeight() - mins;

    clipPath.reset();
    clipPath.moveTo(left, top); // top left
    clipPath.lineTo(left, bottom); // bottom left
    // The right side ends at width/4 - mins, where mins is half of borderTopValue. At width 200
    // and borderTopValue 4 that is y 48, while the bottom-left corner sits at height - 2.
    clipPath.lineTo(viewWidth - right, viewWidth * 0.25f - mins); //bottom right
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
