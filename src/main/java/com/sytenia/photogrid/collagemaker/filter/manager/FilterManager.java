/*
 * Process-wide registry of FilterItems keyed by string id, plus one current item set separately
 * through setCurrent. putItem creates the map lazily and clearItems discards it, so getItem
 * returns null both for unknown ids and before any put. releaseCurrent hides and drops the current
 * item, then clears the map, hiding every stored item as it goes.
 */
package com.sytenia.photogrid.collagemaker.filter.manager;

import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;

import java.util.HashMap;
import java.util.Map;

public class FilterManager {
    private Map<String, FilterItem> items;
    private FilterItem current;

    private static FilterManager instance;


    private FilterManager() {
    }


    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops a thread that waited on the lock from building a second one.
     */
    public static FilterManager getInstance() {
        if (instance == null) {
            synchronized (FilterManager.class) {
                if (instance == null) {
                    instance = new FilterManager();
                }
            }
        }

        return instance;
    }

    public FilterItem getItem(String id) {
        return items != null ? items.get(id) : null;
    }

    public void releaseCurrent() {
        if (this.current != null) {
            this.current.setVisible(false);
            this.current = null;
        }
        clearItems();

    }

    public void setCurrent(FilterItem current) {
        this.current = current;
    }

    public void putItem(String id, FilterItem item) {
        if (null == this.items) {
            this.items = new HashMap<>();
        }
        this.items.put(id, item);
    }

    public void clearItems() {
        if (this.items != null) {
            for (String id : this.items.keySet()) {
                FilterItem item = this.items.get(id);
                if (item != null) {
                    item.setVisible(false);
                }
            }
            this.items.clear();
            // Nulling the map after clearing it means the next putItem allocates a fresh HashMap.
            this.items = null;
        }
    }

    public FilterItem getCurrent() {
        return this.current;
    }


}
