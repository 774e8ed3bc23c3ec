package com.sytenia.photogrid.collagemaker.templates;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.d_2;
import com.xiaopo.flying.sticker.m;

/**
 * View contract for the sticker editor screen. Presenters reach the host only through these
 * methods and getActivity.
 */
public interface EditorView {

    void addStickerItem(m item);

    FrameLayout getPreviewLayout();

    Activity getActivity();

    StickerView getStickerView();

    void hideProgress();

    void setOnStickerOperationListener(d_2 onStickerOperationListener);

    void refreshStickers();

    void setCanvasSize(int i, int i2);

    void setScale(float scale);

    void setTemplateItem(CollageLayout collageLayout);

    void showProgress();

    void clearState();
}
