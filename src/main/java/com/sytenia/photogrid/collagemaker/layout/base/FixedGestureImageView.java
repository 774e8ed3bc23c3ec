/*
 * A RoundedBorderView whose canSwap override returns false, so it reports that it cannot take part
 * in swaps.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;

public class FixedGestureImageView extends RoundedBorderView {

  public FixedGestureImageView(Context context) {
    super(context);
  }


  @Override
  public boolean canSwap() {
    return false;
  }

}
