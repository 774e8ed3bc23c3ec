/*
 * Event type with no data of its own, built on the event bus base.
 */
package com.sytenia.photogrid.collagemaker.module.crop.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class CropOptionView extends EventBusBase {

}
