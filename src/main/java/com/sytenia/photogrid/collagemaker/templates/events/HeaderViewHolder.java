/*
 * An EventBusBase subclass holding nothing, so its class is its only signal.
 */
package com.sytenia.photogrid.collagemaker.templates.events;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class HeaderViewHolder extends EventBusBase {

    public HeaderViewHolder() {
    }
}
