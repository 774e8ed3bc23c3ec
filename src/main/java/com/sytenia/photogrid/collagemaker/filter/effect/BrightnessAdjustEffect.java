package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BrightnessAdjustEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageRGBFilter filter = new GPUImageRGBFilter();
        // This shares GPUImageRGBFilter with ColorTemperatureEffect and SmoothEffect, but here only blue is
        // set, to 0f.
        filter.setBlue(0f);
        return filter;
    }
}
