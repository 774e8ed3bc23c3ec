/*
 * Event pairing a boolean flag with a String, both fixed at construction; each getter returns the
 * stored value as is, including a null text.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FlagAndTextEvent extends EventBusBase {
    private boolean flag;
    private String text;

    public FlagAndTextEvent(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }
}
