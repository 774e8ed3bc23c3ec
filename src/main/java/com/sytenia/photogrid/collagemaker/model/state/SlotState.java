/*
 * Serializable holder for an index, a count and an enabled flag. The setters accept any value
 * without checks.
 */
package com.sytenia.photogrid.collagemaker.model.state;

import java.io.Serializable;

/**
 * A class representing a slot state.
 */
public class SlotState implements Serializable {
    /**
     * The defaults are 0, 0 and false until a setter runs.
     */
    private int count;
    private boolean enabled;
    private int index;

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
