/*
 * Clips the image to a shape whose left side is a vertical edge with curved ends, cuts a circle
 * out of that edge, and strokes both outlines with borderPaint when selected; canSwap returns
 * false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CurvedCircleSlice extends TapSwapImageView {

  public CurvedCircleSlice(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();

    // Every size scales with the height. For a 200-tall view r2 is 80, m1 is 60 and m1/2 is 30, so
    // the left edge runs straight from y 60 to 140.
    float width2 = viewHeight * 0.4f; //r2
    float width2Pad = width2 * 0.5f; // r2/2

    float width3 = (viewHeight - width2) * 0.5f; //m1 = (h - r2)/2
    float width3pad = width3 * 0.5f; // m1/2

    // left is taken from borderLeft, so the left inset follows the left border value.
    float left = borderLeft;
    float top = borderTopValue;
    float right = viewWidth - borderRight;
    float bottom = viewHeight - borderBottom;

    Path path = new Path();
    path.moveTo(right, top);//1
    path.lineTo(width3pad + left, top);//2
    // Each quad starts or ends on the line x = m1/2 + left, which joins the curved corners to the
    // straight stretch.
    path.quadTo(left, width3pad, width3pad + left, width3);
    path.lineTo(width3pad + left, viewHeight - width3);
    path.quadTo(width3 + left, viewHeight - width3pad, width3pad + left, bottom);//4
    path.lineTo(right, bottom);
    path.close();

    clipPath.reset();
    clipPath.addPath(path);
    canvas.clipPath(clipPath);

    clipPath.reset();
    // The hole is centered at (m1/2, h/2) with radius r2/2 + borderLeft. At height 200 it spans
    // about y 60 to 140, the straight stretch of the left edge.
    clipPath.addCircle(width3pad, viewHeight * 0.5f, width2Pad + borderLeft, Path.Direction.CW);
    canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
    // Adding the outline back after the difference clip makes the selection stroke trace both the
    // hole and the outer shape.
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
