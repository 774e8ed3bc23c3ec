/*
 * Adds nothing of its own and inherits everything from EventBusBase.
 */
package com.sytenia.photogrid.collagemaker.editor.pages;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class SecondBasePage extends EventBusBase {
}
