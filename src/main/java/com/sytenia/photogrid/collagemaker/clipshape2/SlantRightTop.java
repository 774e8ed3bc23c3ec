/*
 * Clips the image to a shape with straight left, bottom and right edges and a top edge slanting
 * from the top-left corner down to the right side; strokes it when selected. canSwap returns
 * false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantRightTop extends TapSwapImageView {

  public SlantRightTop(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();

    float left = borderLeft;
    float top = borderTopValue;
    float bottom = viewHeight - borderBottom;

    clipPath.reset();
    clipPath.moveTo(left, top); // top left
    clipPath.lineTo(left, bottom); // bottom left
    clipPath.lineTo(viewWidth - borderRight, bottom); //bottom right
    // The right side starts at height - width/4 + borderTopValue. For a 200 by 400 view with
    // borderTopValue 4 that is y 354, so the top edge drops steeply across the view.
    clipPath.lineTo(viewWidth - borderRight, viewHeight - viewWidth * 0.25f + top); // top right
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
