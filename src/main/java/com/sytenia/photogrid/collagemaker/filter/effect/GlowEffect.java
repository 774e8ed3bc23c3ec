/*
 * EffectFactory subclass whose createEffect builds a new GlowFilter from the application context
 * on every call, so each caller gets its own instance.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.GlowFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GlowEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GlowFilter(CollageMakerApplication.getAppContext());
    }
}
