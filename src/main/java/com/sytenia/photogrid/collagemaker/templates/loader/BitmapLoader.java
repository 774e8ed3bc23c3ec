/*
 * Loads an image synchronously through Glide with the application context, using the string
 * argument as the source and the given size as the target. get() blocks the calling thread until
 * the bitmap is ready, and any failure returns null.
 */
package com.sytenia.photogrid.collagemaker.templates.loader;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

public class BitmapLoader {

    public Bitmap loadBitmap(String userName, int width, int height) {
        try {
            RequestBuilder<Bitmap> data = Glide.with(CollageMakerApplication.getAppContext()).asBitmap();
            data.load(userName);
            return data.submit(width, height).get();
        } catch (Throwable ignored) {

        }
        return null;
    }

}
