/*
 * Loads one filtered bitmap on a background thread through FilteredBitmapLoader, and delivers it
 * only while the task is not cancelled.
 */
package com.sytenia.photogrid.collagemaker.loader2;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.loader.FilteredBitmapLoader;

public class LoadBitmapTask extends BackgroundTask<Object, Bitmap> {

    @Override
    public void deliverResult(Bitmap data) {
        if (!isCancelled()) {
            super.deliverResult(data);
        }
    }

    @Override
    public Bitmap doInBackground2(Object... params) {
        // Expects four params: two read through toString(), then two Integers for the casts.
        return new FilteredBitmapLoader().loadFilteredBitmap(params[0].toString(), params[1].toString(), (int) params[2], (int) params[3]);
    }
}
