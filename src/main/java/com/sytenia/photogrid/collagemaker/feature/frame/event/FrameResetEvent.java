/*
 * Marker event with no payload; only its type is meaningful.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FrameResetEvent extends EventBusBase {
}
