/*
 * EventBusBase subtype that adds no fields or methods of its own.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ShowEvent extends EventBusBase {
}
