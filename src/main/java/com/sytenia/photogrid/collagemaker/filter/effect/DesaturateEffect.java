/*
 * EffectFactory subclass whose createEffect returns a new GPUImageExposureFilter constructed with
 * 0.8f on each call.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class DesaturateEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageExposureFilter(0.8f);
    }
}
