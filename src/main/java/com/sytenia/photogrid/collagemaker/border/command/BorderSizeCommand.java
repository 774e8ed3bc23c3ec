/*
 * Fieldless event that the border presenter registers after it changes the grid size.
 */
package com.sytenia.photogrid.collagemaker.border.command;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class BorderSizeCommand extends EventBusBase {

}
