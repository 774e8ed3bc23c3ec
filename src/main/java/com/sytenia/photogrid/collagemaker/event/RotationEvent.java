/*
 * Event carrying an int rotation, fixed at construction; the value is not normalised or checked.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class RotationEvent extends EventBusBase {
    private int rotation;

    public RotationEvent(int rotation) {
        this.rotation = rotation;
    }

    public int getRotation() {
        return rotation;
    }
}
