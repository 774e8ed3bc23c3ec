package com.sytenia.photogrid.collagemaker.picker.ui;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;

import java.util.List;

/**
 * What the emoji page offers its presenter: a place for items and a Context.
 */
public interface EmojiView {

    void showEmojis(List<EmojiItem> items);

    Context getViewContext();
}
