// Stand-in for the sticker view library (com.xiaopo.flying.sticker): the EventBus event posted when
// the edit handle of a text sticker is tapped; it carries the sticker's text.
package com.xiaopo.flying.sticker;

public class EditTextStickerEvent {
    private final String text;

    public EditTextStickerEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
