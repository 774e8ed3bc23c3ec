/*
 * Receives the list of single-cell menu items to display; SingleFragment implements it.
 */
package com.sytenia.photogrid.collagemaker.editor.single;

import com.sytenia.photogrid.collagemaker.editor.single.model.SingleItem;

import java.util.List;

public interface ItemListView {

    void showItems(List<SingleItem> models);

}
