/*
 * Event carrying a single int amount, fixed at construction, with no range check.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class IntValueEvent extends EventBusBase {
    private int amount;

    public IntValueEvent(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
