// Stand-in for the sticker view library (com.xiaopo.flying.sticker): the handle that scales and
// rotates the current sticker about its centre while dragged.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.onZoomFinished();
    }
}
