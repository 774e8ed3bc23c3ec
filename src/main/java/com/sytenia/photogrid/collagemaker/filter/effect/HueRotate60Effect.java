package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class HueRotate60Effect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // The hue angle gets 60.0f here. The sibling classes pass 120, 180, 240 and 300.
        return new GPUImageHueFilter(60.0f);
    }
}
