/*
 * A second empty event type that adds nothing to EventBusBase.
 */
package com.sytenia.photogrid.collagemaker.freestyle.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class FreeBaseView extends EventBusBase {
}
