/*
 * EffectFactory subclass whose createEffect builds a new BlurFilter from the application context
 * on every call, so each caller gets its own instance.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.BlurFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BlurEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new BlurFilter(CollageMakerApplication.getAppContext());
    }
}
