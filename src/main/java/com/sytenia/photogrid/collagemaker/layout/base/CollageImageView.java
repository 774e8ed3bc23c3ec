/*
 * Adds nothing to SwipeGestureView beyond a constructor that passes the context up.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;

public class CollageImageView extends SwipeGestureView {

  public CollageImageView(Context context) {
    super(context);
  }

}
