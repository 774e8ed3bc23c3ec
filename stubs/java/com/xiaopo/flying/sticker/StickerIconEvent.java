// Stand-in for the sticker view library (com.xiaopo.flying.sticker): what a handle does while it is
// dragged and when it is released.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
