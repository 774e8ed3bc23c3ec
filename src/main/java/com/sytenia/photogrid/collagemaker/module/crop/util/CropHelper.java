package com.sytenia.photogrid.collagemaker.module.crop.util;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;

/**
 * The folder the crop screen writes its results into, and its clearing when an editor closes.
 */
public class CropHelper {

    public static String getCropCacheDir() {
        String cropDir = new File(CollageMakerApplication.getAppContext().getCacheDir(), "crop").getAbsolutePath();
        return StorageUtils.ensureDirExists(cropDir);
    }

    public static void clearCropCache() {
        File[] files = new File(getCropCacheDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
