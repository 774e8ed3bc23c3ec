/*
 * An empty subclass of EventBusBase with no fields or methods of its own.
 */
package com.sytenia.photogrid.collagemaker.model.drawable;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ItemVariantC extends EventBusBase {
}
