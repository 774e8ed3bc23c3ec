/*
 * Subclass of EventBusBase that adds no fields or methods.
 */
package com.sytenia.photogrid.collagemaker.editor.panels;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class ToolPanelD extends EventBusBase {
}
