/*
 * Builds paths under a Backgrounds folder in the pictures directory.
 */
package com.sytenia.photogrid.collagemaker.background.util;

import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;

public class BackgroundPaths {

    /**
     * Creates the folder on every call before returning it; for example, "a" gives the pictures
     * directory plus "/Backgrounds/a".
     */
    public static String getBackgroundDir(String name) {
        String path = StorageUtils.getPicturesDir() +
                File.separator + "Backgrounds/" + name;
        StorageUtils.ensureDirExists(path);
        return path;
    }

    public static String getBackgroundFilePath(String dirName, String fileName){
        return getBackgroundDir(dirName) + File.separator + fileName;
    }
}
