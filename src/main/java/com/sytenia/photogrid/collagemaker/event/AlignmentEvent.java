/*
 * Event object that carries one Layout.Alignment value, set in the constructor and read back
 * through getAlignment; there is no setter.
 */
package com.sytenia.photogrid.collagemaker.event;

import android.text.Layout;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class AlignmentEvent extends EventBusBase {
    private Layout.Alignment alignment;

    public AlignmentEvent(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }
}
