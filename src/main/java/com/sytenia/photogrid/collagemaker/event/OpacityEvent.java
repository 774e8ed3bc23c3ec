/*
 * Event carrying an int opacity fixed at construction; any bounds are left to receivers.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class OpacityEvent extends EventBusBase {
    private int opacity;

    public OpacityEvent(int opacity) {
        this.opacity = opacity;
    }

    public int getOpacity() {
        return opacity;
    }
}
