/*
 * Event carrying an int spacing value set once in the constructor and never changed.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class SpacingEvent extends EventBusBase {
    private int spacing;

    public SpacingEvent(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return spacing;
    }
}
