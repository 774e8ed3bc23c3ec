/*
 * Event carrying one int size, fixed at construction; no range check happens here.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FontSizeEvent extends EventBusBase {
    private int size;

    public FontSizeEvent(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
