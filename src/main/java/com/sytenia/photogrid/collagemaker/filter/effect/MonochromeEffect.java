/*
 * EffectFactory subclass whose createEffect returns a new GPUImageEmbossFilter on each call, with
 * no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MonochromeEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageEmbossFilter();
    }
}
