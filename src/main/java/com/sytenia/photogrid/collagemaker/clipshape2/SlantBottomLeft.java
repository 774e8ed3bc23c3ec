/*
 * Clips the image to a four-sided shape with straight top, right and bottom edges and a slanted
 * left side, and strokes it with borderPaint when selected; canSwap returns false.
 */
package com.sytenia.photogrid.collagemaker.clipshape2;

import android.content.Context;
import android.graphics.Canvas;

import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;

public class SlantBottomLeft extends TapSwapImageView {

  public SlantBottomLeft(Context context) {
    super(context);
  }

  @Override public void draw(Canvas canvas) {
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();

    float left = borderLeft;
    float top = borderTopValue;
    float right = viewWidth - borderRight;
    float bottom = viewHeight - borderBottom;
    clipPath.reset();
    // The top edge starts at width - height/4 + borderLeft. For a 200 by 400 view with borderLeft
    // 4 that is x 104, so the left side slants from there down to the bottom-left corner.
    clipPath.moveTo(viewWidth - viewHeight * 0.25f + left, top); // top left
    clipPath.lineTo(right, top); // top right
    clipPath.lineTo(right, bottom); //bottom right
    clipPath.lineTo(left, bottom); // bottom left
    clipPath.close();

    // The clip is set before super.draw so the image is confined to the shape.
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
