/*
 * Touch listener that ignores down and move events; on up it only calls the layout's
 * invalidateView.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sticker;

import android.view.MotionEvent;

public class StickerTouchAdapter implements StickerTouchListener{
    @Override
    public void onTouchDown(BaseLayout frameLayout, MotionEvent event) {

    }

    @Override
    public void onTouchMove(BaseLayout frameLayout, MotionEvent event) {

    }

    @Override
    public void onTouchUp(BaseLayout frameLayout, MotionEvent event) {
        frameLayout.invalidateView();
    }
}
