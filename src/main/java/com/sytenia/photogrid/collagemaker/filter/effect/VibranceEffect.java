/*
 * EffectFactory subclass whose createEffect returns a new GPUImageLuminanceThresholdFilter
 * constructed with 0.3f on every call.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;

public class VibranceEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageLuminanceThresholdFilter(0.3f);
    }
}
