/*
 * Base for sticker picker pages: each may carry a StickerItem given through setPresenter and must
 * build its own tab header view.
 */
package com.sytenia.photogrid.collagemaker.picker.ui;

import android.view.View;

import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

public abstract class AbstractPickerFragment extends BaseFragment {

    protected StickerItem presenter;

    public void setPresenter(StickerItem presenter) {
        this.presenter = presenter;
    }

    public abstract View createTabView();

}
