/*
 * Registered by DoodlePresenter after brush or eraser changes the stored stroke type.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ToolChangeEvent extends EventBusBase {
}
