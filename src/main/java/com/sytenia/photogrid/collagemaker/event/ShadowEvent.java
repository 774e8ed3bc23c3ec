/*
 * Event carrying an int shadow radius fixed at construction; no bounds are checked or applied
 * here.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ShadowEvent extends EventBusBase {
    private int shadowRadius;

    public ShadowEvent(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }
}
