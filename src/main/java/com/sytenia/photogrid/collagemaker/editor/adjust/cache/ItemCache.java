/*
 * Process-wide singleton, created lazily under a lock on the class, that keeps one flat list of
 * AdjustItem objects and a map from string keys to item lists. Both collections are built on first
 * add and are null until then, so getItems and getItemsForKey return null before any add and after
 * clear. The add methods remove an equal item before appending. Since AdjustItem equality is by
 * id, adding an item whose id is already present moves it to the end instead of duplicating it.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.cache;

import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemCache {
    private static ItemCache instance;
    private List<AdjustItem> items;
    private Map<String, List<AdjustItem>> itemsByKey;

    private ItemCache() {
    }

    public static ItemCache getInstance() {
        if (instance == null) {
            synchronized (ItemCache.class) {
                if (instance == null) {
                    instance = new ItemCache();
                }
            }
        }
        return instance;
    }

    public List<AdjustItem> getItemsForKey(String key) {
        if (itemsByKey != null) {
            return itemsByKey.get(key);
        }
        return null;
    }

    /**
     * Unflags every item before dropping both collections, so AdjustItem objects still held
     * elsewhere no longer report themselves as selected.
     */
    public void clear() {
        if (items != null) {
            for (AdjustItem item : items) {
                item.setSelected(false);
            }
            items.clear();
            items = null;
        }
        if (itemsByKey != null) {
            for (String key : itemsByKey.keySet()) {
                List<AdjustItem> list = itemsByKey.get(key);
                if (list != null) {
                    for (AdjustItem item : list) {
                        item.setSelected(false);
                    }
                }
            }
            itemsByKey.clear();
            itemsByKey = null;
        }
    }

    /**
     * Removes the item, matched by id, from each keyed list; the flat list from addItem is left as
     * it is.
     */
    public void removeFromAll(AdjustItem item) {
        if (itemsByKey != null && itemsByKey.size() > 0) {
            for (String key : itemsByKey.keySet()) {
                List<AdjustItem> list = itemsByKey.get(key);
                if (list != null && list.size() > 0) {
                    list.remove(item);
                }
            }
        }
    }

    public void addToKey(String key, AdjustItem item) {
        if (itemsByKey == null) {
            itemsByKey = new HashMap<>();
        }
        if (itemsByKey.containsKey(key)) {
            List<AdjustItem> list = itemsByKey.get(key);
            // Remove then add moves an item with the same id to the end of that key's list, so [a,
            // b] plus a gives [b, a].
            list.remove(item);
            list.add(item);
        } else {
            List<AdjustItem> list = new ArrayList<>();
            list.add(item);
            itemsByKey.put(key, list);
        }
    }

    public List<AdjustItem> getItems() {
        return items;
    }

    public void addItem(AdjustItem item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Same move-to-end rule as addToKey, matched by id.
        items.remove(item);
        items.add(item);
    }
}
