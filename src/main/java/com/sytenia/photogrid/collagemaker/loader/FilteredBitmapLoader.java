/*
 * Loads bitmaps from paths through Glide, blocking until each one finishes, with the filter and
 * adjustments chosen for a key applied through GpuFilterTransform. Both methods build a
 * GPUImageFilterGroup the same way: first the FilterManager effect, then the key's nonzero
 * adjustments from ItemCache, then the nonzero global adjustments not already in the key's list.
 * When the group ends up empty, the load skips the transformation. Any exception is caught and
 * turned into null, either for the single bitmap or for that photo's entry in the list.
 */
package com.sytenia.photogrid.collagemaker.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.editor.adjust.cache.ItemCache;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;
import com.sytenia.photogrid.collagemaker.filter.manager.FilterManager;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.gpufilter.GpuFilterTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class FilteredBitmapLoader {

    public Bitmap loadFilteredBitmap(final String key, final String path, final int width, final int height) {
        try {
            GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();

            // Unlike loadFilteredBitmaps, there is no fallback to the current filter here, so an
            // unknown key gets adjustments only.
            FilterItem item = FilterManager.getInstance().getItem(key);
            if (item != null) {
                filterGroup.addFilter(item.getEffect().createEffect());
            }
            // Adjustments stored for this key, then global ones not already applied.
            List<AdjustItem> items = ItemCache.getInstance().getItemsForKey(key);
            if (items != null && items.size() > 0) {
                for (AdjustItem adjustItem : items) {
                    // Adjustments whose param value is 0 (unchanged) are never added.
                    if (adjustItem.getParam().getCurrent() != 0) {
                        filterGroup.addFilter(adjustItem.getParam().toGpuFilter());
                    }
                }
            }
            // For example, key items [A=5, B=0] with globals [A=5, C=3, D=0] produce the effect,
            // then A, then C. B and D are skipped because their value is 0, and the global A is
            // skipped because items contains it.
            List<AdjustItem> globalList = ItemCache.getInstance().getItems();
            if (globalList != null && globalList.size() > 0) {
                for (AdjustItem adjustItem : globalList) {
                    if ((items != null && items.contains(adjustItem))
                            || adjustItem.getParam().getCurrent() == 0) {
                        continue;
                    }
                    filterGroup.addFilter(adjustItem.getParam().toGpuFilter());
                }
            }
            // Falls back to an untransformed load when getFilters() is null or empty.
            if (filterGroup.getFilters() != null && filterGroup.getFilters().size() > 0) {
                // A fresh random UUID gives every transform a unique key, so a result from one
                // call never matches another call's entry in Glide's caches.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(CollageMakerApplication.getAppContext())
                        .asBitmap()
                        .apply(RequestOptions.bitmapTransform(new GpuFilterTransform(filterGroup, UUID.randomUUID().toString())));
                requestBuilder.load(path);
                // get() blocks the calling thread until Glide delivers the bitmap sized to width
                // and height. Any failure surfaces as an exception and ends up in the catch below.
                return requestBuilder.submit(width, height).get();
            } else {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(CollageMakerApplication.getAppContext())
                        .asBitmap();
                requestBuilder.load(path);
                return requestBuilder.submit(width, height).get();
            }
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as out-of-memory, so the caller sees null
            // for any failure.
            return null;
        }
    }

    /**
     * Returns one entry per input photo, in the same order, with null for a null photo or a failed
     * load. For example, three photos whose second fails give [bitmap, null, bitmap].
     */
    public List<Bitmap> loadFilteredBitmaps(final List<Photo> photos, final int width, final int height) {
        List<Bitmap> result = new ArrayList<>();
        for (int i = 0; i < photos.size(); i ++) {
             try {
                 Photo photo = photos.get(i);
                 if (photo != null) {
                     GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
                     // The filter is looked up by the photo's thumb path. When none is stored for
                     // that path, FilterManager's current filter is used instead.
                     FilterItem filterItem = FilterManager.getInstance().getItem(photo.getThumbPath());
                     if (filterItem == null) {
                         filterItem = FilterManager.getInstance().getCurrent();
                     }
                     if (filterItem != null) {
                         filterGroup.addFilter(filterItem.getEffect().createEffect());
                     }
                     List<AdjustItem> items = ItemCache.getInstance().getItemsForKey(photo.getThumbPath());
                     if (items != null && items.size() > 0) {
                         for (AdjustItem adjustItem : items) {
                             if (adjustItem.getParam().getCurrent() != 0) {
                                 filterGroup.addFilter(adjustItem.getParam().toGpuFilter());
                             }
                         }
                     }
                     List<AdjustItem> globalList = ItemCache.getInstance().getItems();
                     if (globalList != null && globalList.size() > 0) {
                         for (AdjustItem adjustItem : globalList) {
                             if ((items != null && items.contains(adjustItem))
                                     || adjustItem.getParam().getCurrent() == 0) {
                                 continue;
                             }
                             filterGroup.addFilter(adjustItem.getParam().toGpuFilter());
                         }
                     }
                     // A non-empty tag is loaded in place of the photo's path.
                     String path = TextUtils.isEmpty(photo.getTag()) ? photo.getPath() : photo.getTag();
                     Bitmap source;
                     if (filterGroup.getFilters() != null && filterGroup.getFilters().size() > 0) {
                         RequestBuilder<Bitmap> requestBuilder = Glide.with(CollageMakerApplication.getAppContext())
                                 .asBitmap()
                                 .apply(RequestOptions.bitmapTransform(new GpuFilterTransform(filterGroup, UUID.randomUUID().toString())));
                         requestBuilder.load(path);
                         source = requestBuilder.submit(width, height).get();
                     } else {
                         RequestBuilder<Bitmap> requestBuilder = Glide.with(CollageMakerApplication.getAppContext())
                                 .asBitmap();
                         requestBuilder.load(path);
                         source = requestBuilder.submit(width, height).get();
                     }
                     result.add(source);
                 } else {
                     result.add(null);
                 }
             } catch (Throwable e) {
                 result.add(null);
             }
        }
        return result;
    }
}
