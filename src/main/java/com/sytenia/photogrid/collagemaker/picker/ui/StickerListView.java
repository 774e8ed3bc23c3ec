/*
 * Callbacks the sticker download presenter drives: the loading, filled and empty states, the lock
 * overlay, the host Context and the pro flag.
 */
package com.sytenia.photogrid.collagemaker.picker.ui;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.sticker.model.PathItem;

import java.util.List;

public interface StickerListView {

    void showLoading();

    void showStickers(List<PathItem> stickers);

    void showEmpty();

    void setLockVisibility(int visibility);

    Context getHostContext();

    boolean isProEnabled();
}
