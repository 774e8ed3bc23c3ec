/*
 * EffectFactory subclass whose createEffect returns a new ProcessingFilter, built with the context
 * from CollageMakerApplication.getAppContext, on every call with no further setup.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.ProcessingFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ProcessingEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new ProcessingFilter(CollageMakerApplication.getAppContext());
    }
}
