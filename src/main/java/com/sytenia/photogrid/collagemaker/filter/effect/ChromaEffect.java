/*
 * EffectFactory subclass whose createEffect returns a new ChromaFilter, built with the context
 * from CollageMakerApplication.getAppContext, on every call with no further setup.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.ChromaFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ChromaEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new ChromaFilter(CollageMakerApplication.getAppContext());
    }
}
