/*
 * Event type with no members of its own; only its class identifies it.
 */
package com.sytenia.photogrid.collagemaker.border.command;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class BorderResetCommand extends EventBusBase {

}
