/*
 * Empty subclass of EventBusBase; it declares no members of its own.
 */
package com.sytenia.photogrid.collagemaker.language.legacy;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class LegacyLanguageItem extends EventBusBase {
}
