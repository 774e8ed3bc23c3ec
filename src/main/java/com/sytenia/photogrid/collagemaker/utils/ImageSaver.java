/*
 * Writes a bitmap to a file as JPEG on a new background thread for each call, and reports the
 * outcome through an optional listener. saveBitmapAsync returns at once. The listener then runs on
 * that background thread, so a receiver that touches views must switch to the main thread itself.
 */
package com.sytenia.photogrid.collagemaker.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {

    public static void saveBitmapAsync(final Bitmap bitmap, final File imageFile, final OnSaveListener onSaveListener) {
        new SaveThread(imageFile, bitmap, onSaveListener) .start();
    }

    public static interface OnSaveListener {
        void onSaved(File file);
    }

    static class SaveThread extends Thread {
        final File file;
        final Bitmap bitmap;
        final OnSaveListener listener;

        SaveThread(File file, Bitmap bitmap, OnSaveListener listener) {
            this.file = file;
            this.bitmap = bitmap;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Stays false unless compress reports success; an exception while opening, compressing
            // or closing the stream also ends with false.
            boolean saved = false;
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // Quality 100 is the highest JPEG setting.
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Throwable t) {
                } finally {
                    try {
                        out.flush();
                    } finally {
                        out.close();
                    }
                }
            } catch (Throwable t) {
                saved = false;
            }

            // Called whether or not the write succeeded; a failed write hands over null, which
            // receivers take as no file.
            if (null != listener) {
                listener.onSaved(saved ? file : null);
            }
        }
    };
}
