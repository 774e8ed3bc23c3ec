/*
 * Recolours the picture through GPUImage's lookup filter, using a table bitmap taken from the
 * app's resources.
 */
package com.sytenia.photogrid.collagemaker.module.filter.shader;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sytenia.photogrid.collagemaker.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Colour lookup through the 512x512 table drawable.lookup_amatorka.
 */
public class LookupFilter extends GPUImageLookupFilter {

    public LookupFilter(Context context) {
        super();
        // The table is decoded on the calling thread when the filter is built, so every new
        // LookupFilter decodes it again.
        setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
    }
}
