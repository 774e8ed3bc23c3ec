/*
 * Mutable holder for one Background, which stays null until setItem is called. A later call
 * replaces the earlier value.
 */
package com.sytenia.photogrid.collagemaker.model.layout;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.ui.model.Background;

public class ItemContainer extends EventBusBase {
    private Background item;

    public void setItem(Background item) {
        this.item = item;
    }

    public Background getItem() {
        return item;
    }
}
