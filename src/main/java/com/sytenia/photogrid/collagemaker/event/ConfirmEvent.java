/*
 * Event without fields; the class itself is the whole message.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ConfirmEvent extends EventBusBase {
    public ConfirmEvent() {
    }
}
