/*
 * Blocks the calling thread while Glide decodes the image at url into a width by height Bitmap.
 * Any failure, including one thrown by Glide, returns null instead.
 */
package com.sytenia.photogrid.collagemaker.background;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideBitmapLoader {
    public Bitmap loadBitmap(Context context, String url, int width, int height) {
        try {
            RequestBuilder<Bitmap> glide = Glide.with(context).asBitmap();
            glide.load(url);
            return glide.submit(width, height).get();
        } catch (Throwable ignored) {
        }

        return null;
    }
}
