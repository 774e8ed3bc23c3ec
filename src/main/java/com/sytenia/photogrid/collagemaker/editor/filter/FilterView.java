/*
 * What a presenter can ask of a filter list: set items, scroll, reset or clear the selection.
 */
package com.sytenia.photogrid.collagemaker.editor.filter;

import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;

import java.util.List;

public interface FilterView {
    void setItems(List<FilterItem> items);

    void scrollToPosition(int i);

    void resetSelection();

    void clearSelection();
}
