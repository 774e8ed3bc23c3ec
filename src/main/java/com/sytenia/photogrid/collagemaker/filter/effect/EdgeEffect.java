/*
 * EffectFactory subclass whose createEffect returns a new GPUImageGammaFilter constructed with
 * 0.3f on each call.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

public class EdgeEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageGammaFilter(0.3f);
    }
}
