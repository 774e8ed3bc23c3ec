/*
 * EffectFactory subclass whose createEffect returns a new GPUImageKuwaharaFilter on each call,
 * with no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;

public class InvertEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageKuwaharaFilter();
    }
}
