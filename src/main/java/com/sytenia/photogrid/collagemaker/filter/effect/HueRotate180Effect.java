package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class HueRotate180Effect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // The hue angle gets 180.0f, matching the pattern of the other HueRotate classes.
        return new GPUImageHueFilter(180.0f);
    }
}
