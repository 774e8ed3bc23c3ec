/*
 * Resizes a list of images on a background thread with FilteredBitmapLoader.loadFilteredBitmaps,
 * and passes the bitmaps on only if the task has not been cancelled.
 */
package com.sytenia.photogrid.collagemaker.loader2;

import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.loader.FilteredBitmapLoader;

import java.util.List;

public class ResizeBitmapListTask extends BackgroundTask<Object, List<Bitmap>> {

    @Override
    public void deliverResult(List<Bitmap> data) {
        if (!isCancelled()) {
            super.deliverResult(data);
        }
    }

    @Override
    public List<Bitmap> doInBackground2(Object... params) {
        // params hold the raw image list, then the maximum width and height as Integers.
        List images = (List) params[0];
        int maxW = (int) params[1];
        int maxH = (int) params[2];
        return new FilteredBitmapLoader().loadFilteredBitmaps(images, maxW, maxH);
    }
}
