/*
 * Event type that extends EventBusBase and declares only an empty constructor.
 */
package com.sytenia.photogrid.collagemaker.filter.action;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ToggleOption extends EventBusBase {
    public ToggleOption() {
    }
}
