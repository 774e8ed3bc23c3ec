package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

public class GammaAdjustEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageVibranceFilter filter = new GPUImageVibranceFilter();
        // setVibrance gets 1.2f on the fresh instance before it is returned.
        filter.setVibrance(1.2f);
        return filter;
    }
}
