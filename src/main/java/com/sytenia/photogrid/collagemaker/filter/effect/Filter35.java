/*
 * Supplies a new crosshatch filter on each call, using the library's default settings.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class Filter35 extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageCrosshatchFilter();
    }
}
