/*
 * Declares an EventBusBase subclass that adds no fields or methods.
 */
package com.sytenia.photogrid.collagemaker.model.layout;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class StickerLayout extends EventBusBase {
}
