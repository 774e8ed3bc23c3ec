/*
 * Reads an image file's pixel dimensions by decoding only its header, without loading the pixels.
 */
package com.sytenia.photogrid.collagemaker.save.util;

import android.graphics.BitmapFactory;

public class ImageBounds {
    public static int getImageHeight(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // inJustDecodeBounds fills only outWidth and outHeight; an undecodable file leaves -1
            // there, and only a thrown error returns 0.
            BitmapFactory.decodeFile(path, options);
            return options.outHeight;
        } catch (Throwable th) {
            return 0;
        }
    }

    public static int getImageWidth(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            return options.outWidth;
        } catch (Throwable th) {
            return 0;
        }
    }
}
