/*
 * Builds a fixed catalogue of 30 stickers with ids 1 to 30. Ids 1 to 3 are bundled in the assets
 * and marked with download state 2 directly. Ids 4 to 20 (span size 3, 90dp cells) and 21 to 30
 * (span size 2, 140dp cells) are remote, with icon URLs built from the application's getDecodedKey
 * value. A final pass checks each remote sticker's folder from StickerFiles.createStickerDir and
 * sets its local path and download state.
 */
package com.sytenia.photogrid.collagemaker.sticker.loader2;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;
import com.sytenia.photogrid.collagemaker.sticker.StickerFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerListLoader {
    public List<StickerItem> loadStickers() {
        String stickerName;
        String localPath;
        StickerItem item;
        List<StickerItem> items = new ArrayList();
        for (int i = 1; i <= 3; i++) {
            // The sticker_name resource is used as a format string filled with the id. The result
            // serves as the folder name and also as a segment of the asset or remote path.
            stickerName = String.format(CollageMakerApplication.getAppContext().getString(R.string.sticker_name), new Object[]{Integer.valueOf(i)});
            localPath = "Stickers/" + stickerName;
            item = new StickerItem();
            item.setStickerId(i);
            item.setIconUrl("file:///android_asset/" + localPath + "/icon.png");
            item.setFolderName(stickerName);
            item.setSpanSize(3);
            item.setHeight(ScreenUtils.dpToPx(90.0f));
            item.setWidth(ScreenUtils.dpToPx(90.0f));
            item.setLocalPath(localPath);
            item.setRemote(false);
            // Bundled stickers need no download, so they get state 2 and an assets-relative local
            // path right away.
            item.setDownloadState(2);
            items.add(item);
        }
        for (int i2 = 4; i2 <= 20; i2++) {
            stickerName = String.format(CollageMakerApplication.getAppContext().getString(R.string.sticker_name), new Object[]{Integer.valueOf(i2)});
            item = new StickerItem();
            item.setStickerId(i2);
            // The %1$s in the appended suffix is replaced by stickerName, giving getDecodedKey
            // followed by images/v1/stickers/<name>/icon.png.
            item.setIconUrl(String.format(new StringBuilder().append(CollageMakerApplication.getInstance().getDecodedKey()).append("images/v1/stickers/%1$s/icon.png").toString(), new Object[]{stickerName}));
            item.setFolderName(stickerName);
            item.setSpanSize(3);
            item.setHeight(ScreenUtils.dpToPx(90.0f));
            item.setWidth(ScreenUtils.dpToPx(90.0f));
            // Remote items get no local path or download state here; the final loop sets both.
            item.setRemote(true);
            items.add(item);
        }
        for (int i3 = 21; i3 <= 30; i3++) {
            stickerName = String.format(CollageMakerApplication.getAppContext().getString(R.string.sticker_name), new Object[]{Integer.valueOf(i3)});
            item = new StickerItem();
            item.setStickerId(i3);
            item.setIconUrl(String.format(new StringBuilder().append(CollageMakerApplication.getInstance().getDecodedKey()).append("images/v1/stickers/%1$s/icon.png").toString(), new Object[]{stickerName}));
            item.setFolderName(stickerName);
            // This range differs from 4 to 20 only in its span size of 2 and its 140dp cells.
            item.setSpanSize(2);
            item.setHeight(ScreenUtils.dpToPx(140.0f));
            item.setWidth(ScreenUtils.dpToPx(140.0f));
            item.setRemote(true);
            items.add(item);
        }
        // remote stickers count as downloaded when their local folder has files
        for (int j = 3; j < items.size(); j++) {
            StickerItem stickerItem = (StickerItem) items.get(j);
            String dirPath = StickerFiles.createStickerDir(stickerItem.getFolderName());
            File dir = new File(dirPath);
            if (dir.exists() && dir.isDirectory()) {
                String[] files = dir.list();
                // dir.list() returns null on an I/O error. That case and an empty folder both
                // leave the sticker at state 1 with an empty local path.
                if (files == null || files.length <= 0) {
                    stickerItem.setLocalPath("");
                    stickerItem.setDownloadState(1);
                } else {
                    // The checked directory path itself becomes the local path that
                    // LocalStickerLoader later lists.
                    stickerItem.setLocalPath(dirPath);
                    stickerItem.setDownloadState(2);
                }
            } else {
                stickerItem.setLocalPath("");
                stickerItem.setDownloadState(1);
            }
        }
        return items;
    }
}
