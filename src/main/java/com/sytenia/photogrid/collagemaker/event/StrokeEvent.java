/*
 * Event carrying an int stroke width set in the constructor; there is no setter or range check.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class StrokeEvent extends EventBusBase {
    private int strokeWidth;

    public StrokeEvent(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }
}
