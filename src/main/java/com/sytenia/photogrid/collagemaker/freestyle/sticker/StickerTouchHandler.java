/*
 * Touch listener that ignores down and passes each move event to the layout's moveItem. On up, it
 * reports the layout's current item through onItemScaled when an operation listener is set.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sticker;

import android.view.MotionEvent;

public class StickerTouchHandler implements StickerTouchListener {
    @Override
    public void onTouchDown(BaseLayout frameLayout, MotionEvent event) {
    }

    @Override
    public void onTouchMove(BaseLayout layout, MotionEvent event) {
        layout.moveItem(event);
    }

    @Override
    public void onTouchUp(BaseLayout frameLayout, MotionEvent event) {
        if (frameLayout.getOnItemOperationListener() != null) {
            frameLayout.getOnItemOperationListener()
                    .onItemScaled(frameLayout.getCurrentItem());
        }
    }
}
