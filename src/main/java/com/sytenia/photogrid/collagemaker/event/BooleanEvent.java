/*
 * Event carrying one boolean, set at construction and read through isEnabled; there is no setter
 * to change it later.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class BooleanEvent extends EventBusBase {
    private boolean enabled;

    public BooleanEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
