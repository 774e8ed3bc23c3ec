/*
 * A Glide bitmap transformation that runs a GPUImage filter over the decoded bitmap, using the
 * application context. Glide's view of its identity comes only from the key string:
 * updateDiskCacheKey feeds in the key's bytes, and equals and hashCode compare and hash the key
 * alone. As a result, two transforms with the same key but different filters count as the same.
 */
package com.sytenia.photogrid.collagemaker.gpufilter;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

import java.security.MessageDigest;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GpuFilterTransform extends BitmapTransformation {
    private GPUImageFilter filter;
    private String key;
    private byte[] keyBytes;

    public GpuFilterTransform(GPUImageFilter filter, String key) {
        this.filter = filter;
        this.key = key;
        // The bytes are computed once here, in Key.CHARSET. A null key throws at construction.
        this.keyBytes = key.getBytes(Key.CHARSET);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(keyBytes);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A null filter returns the input bitmap object itself, unchanged; outWidth and outHeight
        // are not used either way.
        if (filter == null) {
            return toTransform;
        }
        GPUImage gpuImage = new GPUImage(CollageMakerApplication.getAppContext());
        gpuImage.setImage(toTransform);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || GpuFilterTransform.class != o.getClass()) {
            return false;
        }
        GpuFilterTransform that = (GpuFilterTransform) o;
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }
}
