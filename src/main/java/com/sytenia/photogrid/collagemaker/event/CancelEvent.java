/*
 * Event with no payload; receivers react to its type only.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class CancelEvent extends EventBusBase {
    public CancelEvent() {
    }
}
