package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ColorTemperatureEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageRGBFilter filter = new GPUImageRGBFilter();
        // This uses GPUImageRGBFilter like BrightnessAdjustEffect and SmoothEffect, but only red is
        // set, to 0f.
        filter.setRed(0f);
        return filter;
    }
}
