package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class HueRotate120Effect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // The hue angle gets 120.0f, one step in the 60-degree-apart sibling series.
        return new GPUImageHueFilter(120.0f);
    }
}
