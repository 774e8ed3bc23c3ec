package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CurvedArcSlice extends TapSwapImageView {

  public CurvedArcSlice(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    // viewWidth holds the height, and every measure scales from it. For height 200: R = 100, r2 =
    // 80, m1 = 60, m1/2 = 30.
    int viewWidth = this.getHeight();
    float width = viewWidth * 0.5f; // R

    float width2 = viewWidth * 0.4f; //r2
    float width2Pad = width2 * 0.5f; // r2/2

    float width3 = (viewWidth - width2) * 0.5f; //m1 = (h - r2)/2
    float width3pad = width3 * 0.5f;

    float left = borderLeft;
    float top = borderTopValue;
    float right = width - borderRight;
    float bottom = viewWidth - borderBottom;

    Path path = new Path();
    path.moveTo(left, top);//1
    path.lineTo(right, top);//2
    // Between the top and y = m1, the right edge bends inward around a control point m1/2 left of
    // R. The second quad bends outward at the bottom, around a control point m1/2 right of R,
    // to follow the neighbouring slice's bulge.
    path.quadTo(width - width3pad + borderRight, width3pad, width - borderRight,
        width3);
    path.lineTo(right, viewWidth - width3);
    path.quadTo(width + width3pad + borderRight, viewWidth - width3pad, right,
        bottom);
    path.lineTo(left, bottom);
    path.close();

    clipPath.reset();
    clipPath.addPath(path);
    canvas.clipPath(clipPath);

    clipPath.reset();
    // This removes a circle of radius r2/2 plus the right border centred at (R, R). With height
    // 200 and no border, that is radius 40 at (100, 100).
    clipPath.addCircle(width, width, width2Pad + borderRight, Path.Direction.CW);
    canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
    // The path is appended so the outline covers the circle and the slice together.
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
