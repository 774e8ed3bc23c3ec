/*
 * Background task that loads a bitmap for a source and a width and height by delegating to the
 * loader package's BitmapLoader.
 */
package com.sytenia.photogrid.collagemaker.templates.task;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;

public class BitmapLoader extends BackgroundTask<Object, Bitmap> {
    @Override
    public Bitmap doInBackground2(Object... params) {
        // params must hold the source at index 0 and Integer width and height at 1 and 2; any
        // other type fails the cast.
        int width = (Integer) params[1];
        int height = (Integer) params[2];

        return new com.sytenia.photogrid.collagemaker.templates.loader.BitmapLoader().loadBitmap(params[0].toString(), width, height);
    }

}
