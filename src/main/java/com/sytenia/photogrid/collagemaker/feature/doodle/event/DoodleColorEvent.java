/*
 * Registered by ColorPickerDialog after it stores a stroke colour; DoodleFragment subscribes.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class DoodleColorEvent extends EventBusBase {
}
