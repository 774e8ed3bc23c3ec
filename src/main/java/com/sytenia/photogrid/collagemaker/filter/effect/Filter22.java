/*
 * Supplies a new full-strength sepia tone filter on each call, using the library's default
 * intensity.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

public class Filter22 extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageSepiaToneFilter();
    }
}
