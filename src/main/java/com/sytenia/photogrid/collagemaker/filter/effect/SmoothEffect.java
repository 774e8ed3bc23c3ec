package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SmoothEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageRGBFilter filter = new GPUImageRGBFilter();
        // This shares the b0 type with the other two b0-based effects, but only w is set, to 0f.
        filter.setGreen(0f);
        return filter;
    }
}
