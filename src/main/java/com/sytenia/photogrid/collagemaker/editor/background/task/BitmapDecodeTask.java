/*
 * Background task that decodes a bitmap through GlideBitmapLoader from positional arguments:
 * params[0] a Context, params[1] a source converted with toString, and params[2] and params[3]
 * Integer maximum width and height; other types fail the casts.
 */
package com.sytenia.photogrid.collagemaker.editor.background.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.background.GlideBitmapLoader;

public class BitmapDecodeTask extends BackgroundTask<Object, Bitmap> {
    @Override
    public Bitmap doInBackground2(Object... params) {
        int maxWidth = ((Integer) params[2]).intValue();
        int maxHeight = ((Integer) params[3]).intValue();
        return new GlideBitmapLoader().loadBitmap((Context) params[0], params[1].toString(), maxWidth, maxHeight);
    }
}
