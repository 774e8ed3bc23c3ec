/*
 * EffectFactory subclass whose createEffect returns a new VignetteFilter, built with the context
 * from CollageMakerApplication.getAppContext, on every call with no further setup.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.VignetteFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class VignetteEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new VignetteFilter(CollageMakerApplication.getAppContext());
    }
}
