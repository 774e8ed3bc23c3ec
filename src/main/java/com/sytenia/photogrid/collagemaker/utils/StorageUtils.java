/*
 * Resolves the picture folders the app writes to and names new collage files. Each directory
 * getter builds a path, creates the folder if it is missing and returns the path as a string.
 * newImageFilePath joins the public pictures folder, an app subfolder named by a string resource
 * and a timestamp file name. scanMediaFile then asks the media scanner to index a saved file.
 */
package com.sytenia.photogrid.collagemaker.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StorageUtils {

    public static String ensureDirExists(String dir) {
        File f = new File(dir);
        if (!f.exists()) {
            // The path comes back unchanged whether or not the folder could be created.
            f.mkdirs();
        }

        return dir;
    }

    public static String getCollageDir() {
        String collageDir = getPublicPicturesDir() + "/" + CollageMakerApplication.getAppContext().getString(R.string.collage_maker);
        ensureDirExists(collageDir);
        return collageDir;
    }

    public static String getPicturesDir() {
        File dir = CollageMakerApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (null == dir) {
            // getExternalFilesDir gives null when shared storage is unavailable, so an internal
            // Pictures folder is used instead.
            dir = new File(CollageMakerApplication.getAppContext().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }

        String picturesDir = dir.getAbsolutePath();
        ensureDirExists(picturesDir);
        return picturesDir;
    }

    public static String getPublicPicturesDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String picturesDir = dir.getAbsolutePath();
        ensureDirExists(picturesDir);
        return picturesDir;
    }

    public static String newImageFilePath() {
        // Milliseconds in the name keep two saves within the same second from colliding.
        String time = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS").format(new Date());
        return getCollageDir() + "/" + time + ".jpg";
    }

    public static void scanMediaFile(File imageFile) {
        if (null != imageFile) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(imageFile);
            intent.setData(uri);
            CollageMakerApplication.getAppContext().sendBroadcast(intent);
        }
    }
}
