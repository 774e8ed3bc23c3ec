/*
 * Data-free event that the horizontal menu entry posts when tapped.
 */
package com.sytenia.photogrid.collagemaker.editor.single.events;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class HorizontalAction extends EventBusBase {
}
