/*
 * Empty EventBusBase subtype registered by DoodlePresenter when redo is clicked.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class RedoEvent extends EventBusBase {
}
