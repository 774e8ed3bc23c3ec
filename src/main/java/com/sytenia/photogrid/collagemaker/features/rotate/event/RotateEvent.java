/*
 * EventBusBase subclass carrying one integer angle, set at construction and only read afterwards
 * through getAngle.
 */
package com.sytenia.photogrid.collagemaker.features.rotate.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class RotateEvent extends EventBusBase {
    private int angle;

    public RotateEvent(int angle) {
        super();
        this.angle = angle;
    }

    public int getAngle() {
        return this.angle;
    }
}
