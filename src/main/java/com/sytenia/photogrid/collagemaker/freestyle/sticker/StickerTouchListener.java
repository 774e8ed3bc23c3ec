/*
 * Down, move and up callbacks of a touch gesture, each given the layout and the event.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sticker;

import android.view.MotionEvent;

public interface StickerTouchListener {
    void onTouchDown(BaseLayout layout, MotionEvent event);

    void onTouchMove(BaseLayout layout, MotionEvent event);

    void onTouchUp(BaseLayout layout, MotionEvent event);
}
