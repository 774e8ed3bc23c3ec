/*
 * EffectFactory subclass whose createEffect returns a new GPUImagePosterizeFilter constructed with
 * the int 1 on each call.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class LevelsEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImagePosterizeFilter(1);
    }
}
