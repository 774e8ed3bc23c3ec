/*
 * Maps a frame folder name to its location under the pictures directory's Frames folder. It calls
 * StorageUtils.ensureDirExists on that folder every time a path is requested, so even a plain
 * existence check creates it.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.path;

import com.sytenia.photogrid.collagemaker.utils.StorageUtils;

import java.io.File;

public class FramePaths {
    public static String getFrameDir(String folderName) {
        String path = StorageUtils.getPicturesDir() + File.separator + "Frames/" + folderName;
        StorageUtils.ensureDirExists(path);
        return path;
    }

    public static String getFramePath(String folderName, String fileName) {
        return getFrameDir(folderName) + File.separator + fileName;
    }
}
