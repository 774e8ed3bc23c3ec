/*
 * EffectFactory subclass whose createEffect returns a new GPUImageFalseColorFilter on each call,
 * with no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ColorMatrixEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageFalseColorFilter();
    }
}
