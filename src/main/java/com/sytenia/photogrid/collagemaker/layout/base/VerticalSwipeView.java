package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;

/**
 * A class representing a verticalSwipe view
 */
public class VerticalSwipeView extends SwipeView {
    /**
     * Adds nothing to SwipeView, which already measures only the Y axis.
     */
    public VerticalSwipeView(Context context) {
        super(context);
    }
}
