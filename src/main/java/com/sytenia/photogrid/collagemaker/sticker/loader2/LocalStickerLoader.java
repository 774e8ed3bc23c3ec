/*
 * Turns the plain files in a sticker's local folder into PathItems holding absolute paths, ordered
 * by file name. Subdirectories are skipped.
 */
package com.sytenia.photogrid.collagemaker.sticker.loader2;

import com.sytenia.photogrid.collagemaker.sticker.model.PathItem;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalStickerLoader {
    public List<PathItem> listLocalFiles(StickerItem item) {
        List<PathItem> items = new ArrayList();
        try {
            // A missing folder gives an empty list. Any exception does the same, for example the
            // NullPointerException from a null local path.
            File dir = new File(item.getLocalPath());
            if (dir.exists()) {
                String[] files = dir.list();
                // Natural String order on the bare names decides the order in which the files
                // appear.
                Arrays.sort(files);
                if (files != null && files.length > 0) {
                    for (String file : files) {
                        String path = new File(dir, file).getAbsolutePath();
                        // Only regular entries become items, so nested folders inside a sticker
                        // pack are ignored.
                        if (!new File(path).isDirectory()) {
                            PathItem pathItem = new PathItem();
                            pathItem.setPath(path);
                            items.add(pathItem);
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
        return items;
    }
}
