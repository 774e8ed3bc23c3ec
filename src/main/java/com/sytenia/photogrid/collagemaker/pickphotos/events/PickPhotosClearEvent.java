/*
 * A payload-free event type; subscribers can tell it apart only by its class.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.events;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class PickPhotosClearEvent extends EventBusBase {
    public PickPhotosClearEvent() {
    }
}
