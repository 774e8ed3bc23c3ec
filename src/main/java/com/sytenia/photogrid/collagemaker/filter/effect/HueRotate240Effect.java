package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class HueRotate240Effect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // The hue angle gets 240.0f, continuing the 60-degree steps of the sibling classes.
        return new GPUImageHueFilter(240.0f);
    }
}
