/*
 * EffectFactory subclass whose createEffect returns a new GPUImageDilationFilter on each call,
 * with no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HueEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageDilationFilter();
    }
}
