/*
 * Data-free EventBusBase subclass; only its class type tells subscribers what happened.
 */
package com.sytenia.photogrid.collagemaker.features.replace.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class CameraAction extends EventBusBase {
    public CameraAction() {
        super();
    }
}
