/*
 * Swipe view for a collage item that adds only a constructor passing the context to SwipeView.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;

public class CollageItemView extends SwipeView {
    public CollageItemView(Context context) {
        super(context);
    }
}
