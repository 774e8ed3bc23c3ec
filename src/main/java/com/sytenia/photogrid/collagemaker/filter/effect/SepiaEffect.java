/*
 * EffectFactory subclass whose createEffect returns a new GPUImageSmoothToonFilter on each call,
 * with no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SepiaEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageSmoothToonFilter();
    }
}
