/*
 * Supplies a new edge-preserving bilateral blur on each call, with a distance normalization factor
 * of 4.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class Filter32 extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // Smooths flat areas and keeps the edges.
        return new GPUImageBilateralBlurFilter(4.0f);
    }
}
