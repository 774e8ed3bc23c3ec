/*
 * Background task that takes no input and returns the sticker pack list from a new
 * StickerListLoader created on each run.
 */
package com.sytenia.photogrid.collagemaker.sticker.task2;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.sticker.loader2.StickerListLoader;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

import java.util.List;

public class PackListTask extends BackgroundTask<Void, List<StickerItem>> {
    @Override
    public List<StickerItem> doInBackground2(Void... voidArr) {
        return new StickerListLoader().loadStickers();
    }
}
