/*
 * Fieldless event that the border presenter registers after it changes the spacing.
 */
package com.sytenia.photogrid.collagemaker.border.command;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class CornerSizeCommand extends EventBusBase {

}
