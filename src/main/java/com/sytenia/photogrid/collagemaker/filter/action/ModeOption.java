/*
 * Event object holding an int mode, where isModeOne tests for 1 and isModeTwo for 2, so any other
 * value makes both false.
 */
package com.sytenia.photogrid.collagemaker.filter.action;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ModeOption extends EventBusBase {
    private int mode;

    public ModeOption(int mode) {
        this.mode = mode;
    }

    public boolean isModeOne() {
        return mode == 1;
    }

    public boolean isModeTwo() {
        return mode == 2;
    }
}
