/*
 * A subclass of EventBusBase with no fields of its own; only its type carries meaning.
 */
package com.sytenia.photogrid.collagemaker.ratio.style;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FixedRatioStyle extends EventBusBase {
    public FixedRatioStyle() {}
}
