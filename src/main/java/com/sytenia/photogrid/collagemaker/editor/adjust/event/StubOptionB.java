/*
 * EventBusBase subclass that declares no fields or methods, so it carries no data of its own.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class StubOptionB extends EventBusBase {
}
