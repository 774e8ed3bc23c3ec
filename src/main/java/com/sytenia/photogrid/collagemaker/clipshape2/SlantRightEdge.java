/*
 * Clips the image to a band whose upper and lower edges both slant downward from left to right,
 * between vertical left and right sides; strokes it when selected. canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantRightEdge extends TapSwapImageView {

  public SlantRightEdge(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();
    float left = borderLeft;
    float top = borderTopValue;
    // width2 is about a third of the width. At width 300 it is 99, so with height 600 and
    // borderBottom 4 the left side runs from the top to y 95 and the right side from y 505 to 596.
    float width2 = viewWidth * 0.33f;

    clipPath.reset();
    clipPath.moveTo(left, top); // top left
    clipPath.lineTo(left, width2 - borderBottom); // bottom left
    clipPath.lineTo(viewWidth - borderRight, viewHeight - borderBottom); //bottom right
    clipPath.lineTo(viewWidth - borderRight, viewHeight - width2 + borderBottom); // top right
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
