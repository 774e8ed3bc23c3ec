/*
 * EffectFactory subclass whose createEffect returns a new MosaicFilter, built with the context
 * from CollageMakerApplication.getAppContext, on every call with no further setup.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.MosaicFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MosaicEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new MosaicFilter(CollageMakerApplication.getAppContext());
    }
}
