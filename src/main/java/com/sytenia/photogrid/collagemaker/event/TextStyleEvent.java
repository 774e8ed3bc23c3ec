/*
 * Event wrapping a TextStyle; because the getter returns the stored reference, changes made by a
 * receiver show in the sender's object.
 */
package com.sytenia.photogrid.collagemaker.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;

public class TextStyleEvent extends EventBusBase {
    private TextStyle textStyle;

    public TextStyleEvent(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }
}
