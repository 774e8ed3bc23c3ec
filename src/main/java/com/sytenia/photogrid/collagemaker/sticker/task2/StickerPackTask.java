/*
 * Background task that maps one StickerItem to its sticker image paths from the app's assets.
 * StickerDownloadPresenter uses it for packs that are not remote.
 */
package com.sytenia.photogrid.collagemaker.sticker.task2;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.sticker.loader2.AssetStickerLoader;
import com.sytenia.photogrid.collagemaker.sticker.model.PathItem;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

import java.util.List;

public class StickerPackTask extends BackgroundTask<StickerItem, List<PathItem>> {
    @Override
    public List<PathItem> doInBackground2(StickerItem... stickerItemArr) {
        // Only the first argument is read, so execute must be given at least one item.
        return new AssetStickerLoader().listAssetFiles(stickerItemArr[0]);
    }
}
