/*
 * An event carrying a single int position, fixed at construction and read back unchanged by its
 * getter.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.events;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class PositionResult extends EventBusBase {
    private int position;

    public PositionResult(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
