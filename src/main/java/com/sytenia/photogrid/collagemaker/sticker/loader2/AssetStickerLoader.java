package com.sytenia.photogrid.collagemaker.sticker.loader2;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.sticker.model.PathItem;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

import java.util.ArrayList;
import java.util.List;

public class AssetStickerLoader {
    public List<PathItem> listAssetFiles(StickerItem item) {
        List<PathItem> items = new ArrayList();
        try {
            String[] subfiles = CollageMakerApplication.getAppContext().getAssets().list(item.getLocalPath());
            if (subfiles != null && subfiles.length > 0) {
                for (String subfile : subfiles) {
                    // icon.png is matched ignoring case and is left out because it is the pack
                    // icon that StickerListLoader uses, not a sticker.
                    if (!"icon.png".equalsIgnoreCase(subfile)) {
                        String path = new StringBuffer().append("file:///android_asset/").append(item.getLocalPath()).append("/").append(subfile).toString();
                        PathItem pathItem = new PathItem();
                        pathItem.setPath(path);
                        items.add(pathItem);
                    }
                }
            }
        } catch (Throwable th) {
        }
        return items;
    }
}
