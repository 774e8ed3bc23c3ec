/*
 * EffectFactory subclass whose createEffect returns a new GPUImageGaussianBlurFilter constructed
 * with 1.0f on every call.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

public class GammaEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageGaussianBlurFilter(1.0f);
    }
}
