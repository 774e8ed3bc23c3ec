package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class HueRotate300Effect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // The hue angle gets 300.0f, the last in the 60-degree sibling series.
        return new GPUImageHueFilter(300.0f);
    }
}
