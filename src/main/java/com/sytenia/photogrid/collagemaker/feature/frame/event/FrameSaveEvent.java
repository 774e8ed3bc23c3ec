/*
 * Marker event without fields; subscribers match on its class.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FrameSaveEvent extends EventBusBase {
}
