/*
 * Loads an image path into a Bitmap of the requested size through Glide.
 */
package com.sytenia.photogrid.collagemaker.module.crop.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * 图片加载实现
 */
public class BitmapLoader {

    public Bitmap loadBitmap(Context context, String path, int width, int height) {
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(path);
            // get() blocks the calling thread until Glide finishes. Any Throwable, including an
            // interruption, gives null.
            return requestBuilder.submit(width, height).get();
        } catch (Throwable ignored) {
            return null;
        }
    }
}
