/*
 * A subclass of EventBusBase with no data; its type alone distinguishes it.
 */
package com.sytenia.photogrid.collagemaker.ratio.style;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FreeRatioStyle extends EventBusBase {
    public FreeRatioStyle() {
    }
}
