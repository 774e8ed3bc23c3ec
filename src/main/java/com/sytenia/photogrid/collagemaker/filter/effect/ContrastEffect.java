/*
 * EffectFactory subclass whose createEffect returns a new GPUImageSketchFilter on each call, with
 * no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ContrastEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageSketchFilter();
    }
}
