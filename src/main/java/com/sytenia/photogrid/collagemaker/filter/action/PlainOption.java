/*
 * Event type that extends EventBusBase and adds no fields or methods.
 */
package com.sytenia.photogrid.collagemaker.filter.action;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class PlainOption extends EventBusBase {
}
