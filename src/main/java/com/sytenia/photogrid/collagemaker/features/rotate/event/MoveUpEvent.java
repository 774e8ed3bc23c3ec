/*
 * Data-free EventBusBase subclass; only its class type tells subscribers what happened.
 */
package com.sytenia.photogrid.collagemaker.features.rotate.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class MoveUpEvent extends EventBusBase {
    public MoveUpEvent() {
        super();
    }
}
