/*
 * An EventBusBase subtype with no members of its own.
 */
package com.sytenia.photogrid.collagemaker.model.layout;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class EmptyLayout extends EventBusBase {
}
