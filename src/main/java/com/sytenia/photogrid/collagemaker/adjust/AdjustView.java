/*
 * Calls a presenter makes to set the adjust screen's seek range and position, value label and item
 * list.
 */
package com.sytenia.photogrid.collagemaker.adjust;

import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;

import java.util.List;

public interface AdjustView {
    void setMax(int max);

    void setItems(List<AdjustItem> items);

    void setProgress(int progress);

    void clearItems();

    void setMin(int min);

    void setValueText(String text);
}
