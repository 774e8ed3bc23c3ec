/*
 * Declares an empty subclass of EventBusBase that adds no fields or methods of its own.
 */
package com.sytenia.photogrid.collagemaker.layout.cell;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class BackgroundCell extends EventBusBase {

}
