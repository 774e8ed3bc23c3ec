/*
 * Builds the tab pages for a StickerTabView and handles its confirm button. The emoji picker is
 * always the first tab. It is followed by one StickerListFragment per non-null StickerItem in the
 * CollageDataHolder singleton, in list order.
 */
package com.sytenia.photogrid.collagemaker.sticker.presenter;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.picker.ui.AbstractPickerFragment;
import com.sytenia.photogrid.collagemaker.picker.ui.EmojiFragment;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerListFragment;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerTabView;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

import java.util.ArrayList;
import java.util.List;

public class StickerListPresenter {
    private StickerTabView view;

    public StickerListPresenter(StickerTabView stickerTabView) {
        this.view = stickerTabView;
    }

    private void saveStickerSelection() {
        // Each confirm shows a freshly created ToolPanelB.
        new ToolPanelB().show();
    }

    public void loadStickerList() {
        ArrayList<AbstractPickerFragment> arrayList = new ArrayList<>();
        arrayList.add(EmojiFragment.newInstance());
        List<StickerItem> stickers = CollageDataHolder.getInstance().getStickers();
        // A null or empty sticker list leaves the emoji tab as the only one.
        if (stickers != null && stickers.size() > 0) {
            for (StickerItem stickerItem : stickers) {
                if (stickerItem != null) {
                    arrayList.add(StickerListFragment.newInstance(stickerItem));
                }
            }
        }
        this.view.showTabs(arrayList);
    }

    public void onConfirmClicked(int i) {
        // Clicks from any other view id are ignored.
        if (i == R.id.confirm_view) {
            saveStickerSelection();
        }
    }
}
