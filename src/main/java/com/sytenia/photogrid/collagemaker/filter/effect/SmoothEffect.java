package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SmoothEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageRGBFilter filter = new GPUImageRGBFilter();
        // This shares GPUImageRGBFilter with the other two RGB-based effects, but only green is set, to 0f.
        filter.setGreen(0f);
        return filter;
    }
}
