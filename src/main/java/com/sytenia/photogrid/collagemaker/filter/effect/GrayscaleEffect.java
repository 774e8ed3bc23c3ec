/*
 * EffectFactory subclass whose createEffect returns a new GPUImageCGAColorspaceFilter on every
 * call, with no setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GrayscaleEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageCGAColorspaceFilter();
    }
}
