// Stand-in for the sticker view library (com.xiaopo.flying.sticker): the handle of a text sticker
// that asks the app to edit its text, by posting an EditTextStickerEvent on the EventBus.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

import org.greenrobot.eventbus.EventBus;

public class EditTextIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (view.getCurrentSticker() instanceof TextSticker) {
            EventBus.getDefault().post(
                    new EditTextStickerEvent(((TextSticker) view.getCurrentSticker()).getText()));
        }
    }
}
