/*
 * Clips the image to the upper half of the view, under a lower edge with curved ends and a
 * circular notch in its middle, and outlines the shape and the notch with borderPaint when
 * selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CurvedHeartSlice extends TapSwapImageView {

  public CurvedHeartSlice(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    float width = viewWidth * 0.5f; // R

    // At width 200, R is 100, r2 is 80, m1 is 60 and m2 is 30. The lower edge sits at 100 -
    // borderBottom and is straight from x 60 to 140.
    float width2 = viewWidth * 0.4f; //r2
    float width2Pad = width2 * 0.5f; // r2/2

    float width3 = (viewWidth - width2) * 0.5f; //m1 = (w - r2)/2
    float width3pad = width3 * 0.5f;// m2 = m1/2

    float left = borderLeft;
    float top = borderTopValue;
    float bottom = width - borderBottom;
    float right = viewWidth - borderRight;

    Path path = new Path();
    path.moveTo(left, top);//1
    path.lineTo(left, bottom);//2
    // The left curve's control point lies below the edge (y 130 + borderBottom at width 200),
    // while the right curve's lies above it (70 + borderBottom), so the two bow in opposite
    // directions.
    path.quadTo(width3pad, width + width3pad + borderBottom, width3, bottom);//3

    path.lineTo(viewWidth - width3, bottom);//4
    path.quadTo(viewWidth - width3pad, width - width3pad + borderBottom, right, bottom);//5
    path.lineTo(right, top);//6
    path.close();

    clipPath.reset();
    clipPath.addPath(path);
    canvas.clipPath(clipPath);

    clipPath.reset();
    // The notch is a circle at (R, R) with radius r2/2 + borderBottom, which is 40 + borderBottom
    // at width 200, centered on the straight stretch.
    clipPath.addCircle(width, width, width2Pad + borderBottom, Path.Direction.CW);
    canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
    // The shape outline is added back so the selection stroke covers the notch and the outer edge.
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
