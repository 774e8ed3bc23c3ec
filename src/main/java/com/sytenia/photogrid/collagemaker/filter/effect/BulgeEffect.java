/*
 * EffectFactory subclass whose createEffect returns a new GPUImageColorInvertFilter on each call,
 * with no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BulgeEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageColorInvertFilter();
    }
}
