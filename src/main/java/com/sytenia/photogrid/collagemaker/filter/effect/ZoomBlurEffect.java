/*
 * EffectFactory subclass whose createEffect returns a new GPUImageContrastFilter constructed with
 * 2.0f on each call.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ZoomBlurEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageContrastFilter(2.0f);
    }
}
