/*
 * Event object that carries one FilterItem, given at construction and returned unchanged by
 * getItem; it extends EventBusBase.
 */
package com.sytenia.photogrid.collagemaker.filter.action;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;

public class ItemOption extends EventBusBase {

    private FilterItem item;

    public ItemOption(FilterItem item) {
        this.item = item;
    }

    public FilterItem getItem() {
        return item;
    }
}
