/*
 * Contract for a sticker-based editor screen: it exposes the preview container, sticker view and
 * host activity, and accepts stickers, a CollageLayout template item, canvas size, scale, progress
 * display and reset requests from its caller.
 */
package com.sytenia.photogrid.collagemaker.templates;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

public interface EditorView {

    void addStickerItem(TextSticker item);

    FrameLayout getPreviewLayout();

    Activity getActivity();

    StickerView getStickerView();

    void clearTemplateViews();

    void addSticker(DrawableSticker sticker);

    void refreshStickers();

    void setCanvasSize(int i, int i2);

    void setScale(float scale);

    void setTemplateItem(CollageLayout collageLayout);

    void showProgress();

    void clearState();
}
