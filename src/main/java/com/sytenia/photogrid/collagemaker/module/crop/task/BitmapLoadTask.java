/*
 * Decodes a bitmap from a path off the calling thread through BitmapLoader, at a requested target
 * size.
 */
package com.sytenia.photogrid.collagemaker.module.crop.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.module.crop.util.BitmapLoader;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;

public class BitmapLoadTask extends BackgroundTask<Object, Bitmap> {
    // args: context, path, target width, target height
    @Override
    public Bitmap doInBackground2(Object... args) {
        // The casts throw if the caller passes anything other than Integer here; the path only
        // needs a usable toString.
        int width = ((Integer) args[2]).intValue();
        int height = ((Integer) args[3]).intValue();
        BitmapLoader loader = new BitmapLoader();
        return loader.loadBitmap((Context) args[0], args[1].toString(), width, height);
    }
}
