/*
 * An EventBusBase event that holds the AdjustItem it was built with; AdjustAdapter creates one
 * each time a tap changes the selection.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;

public class ItemSelectEvent extends EventBusBase {

    private AdjustItem item;

    public ItemSelectEvent(AdjustItem item) {
        this.item = item;
    }

    public AdjustItem getItem() {
        return item;
    }
}
