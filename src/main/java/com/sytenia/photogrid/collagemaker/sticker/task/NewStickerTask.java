/*
 * Background task that returns a fresh MenuItemFactory's swap items; StickerListLoader runs it for
 * category positions 1 and 2.
 */
package com.sytenia.photogrid.collagemaker.sticker.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.editor.single.data.MenuItemFactory;
import com.sytenia.photogrid.collagemaker.editor.single.model.SingleItem;

import java.util.List;

public class NewStickerTask extends BackgroundTask<Void, List<SingleItem>> {
    @Override
    public List<SingleItem> doInBackground2(Void... voids) {

        return new MenuItemFactory().getSwapItems();
    }
}
