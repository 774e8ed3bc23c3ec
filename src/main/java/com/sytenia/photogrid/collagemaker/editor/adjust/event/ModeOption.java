/*
 * EventBusBase event holding an int type: isFirstMode is true only for 1, isSecondMode only for 2,
 * and any other value makes both false.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ModeOption extends EventBusBase {
    private int type;

    public ModeOption(int type) {
        this.type = type;
    }

    public boolean isFirstMode() {
        return type == 1;
    }

    public boolean isSecondMode() {
        return type == 2;
    }
}
