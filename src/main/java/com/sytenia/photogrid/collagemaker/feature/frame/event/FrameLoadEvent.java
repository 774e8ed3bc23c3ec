/*
 * Marker event with no data; subscribers react to its type alone.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FrameLoadEvent extends EventBusBase {
}
