/*
 * Clips the image to the area below a curved upper edge and cuts a circle out of that edge's
 * middle; when selected, strokes the hole and the outline with borderPaint. canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class CurvedRoundSlice extends TapSwapImageView {

  public CurvedRoundSlice(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();
    float width = viewWidth * 0.5f; // R

    float width2 = viewWidth * 0.4f; //r2
    float width2Pad = width2 * 0.5f; // r2/2

    // At width 200, R is 100, r2 is 80, m1 is 60 and m1/2 is 30, so the upper edge is straight
    // from x 60 to 140 at y 30 + borderBottom.
    float width3 = (viewWidth - width2) * 0.5f; //m1 = (w - r2)/2
    float width3pad = width3 * 0.5f; //m1/2

    float left = borderLeft;
    // top holds the y of the lower edge, and bottom is the inset added to every y on the upper
    // edge.
    float top = viewHeight - borderBottom;
    float bottom = borderBottom;
    float right = viewWidth - borderRight;

    Path path = new Path();
    path.moveTo(left, top);//1
    path.lineTo(left, width3pad + bottom);//2

    // The left curve's control point sits below the edge, and the right curve's sits on y =
    // borderBottom above it, so the two ends bow in opposite directions.
    path.quadTo(width3pad, width3 + bottom, width3, width3pad + bottom);

    path.lineTo(viewWidth - width3, width3pad + bottom);//4
    path.quadTo(viewWidth - width3pad, bottom, right, width3pad + bottom);//5
    path.lineTo(right, top);//6
    path.close();

    /*init clipPath*/
    clipPath.reset();
    clipPath.addPath(path);
    canvas.clipPath(clipPath);
    clipPath.reset();
    // The hole is centered at (R, m1/2), on the upper edge's line, with radius r2/2 +
    // borderTopValue. At width 200 it covers about x 60 to 140.
    clipPath.addCircle(width, width3pad, width2Pad + borderTopValue,
        Path.Direction.CW);
    canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

    // Adding the outline back gives the selection stroke both the hole and the outer edge.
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
