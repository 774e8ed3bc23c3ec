/*
 * Adds nothing to SwipeGestureView beyond a constructor that passes the context.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;

public class StickerImageView extends SwipeGestureView {

  public StickerImageView(Context context) {
    super(context);
  }

}
