/*
 * Lets the sticker list presenter hand the picker pages to the tab screen.
 */
package com.sytenia.photogrid.collagemaker.picker.ui;

import java.util.List;

public interface StickerTabView {

    void showTabs(List<AbstractPickerFragment> tabs);
}
