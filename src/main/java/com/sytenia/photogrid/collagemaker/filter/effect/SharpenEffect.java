/*
 * EffectFactory subclass whose createEffect returns a new GPUImageSharpenFilter constructed with
 * 4.0f on each call.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SharpenEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageSharpenFilter(4.0f);
    }
}
