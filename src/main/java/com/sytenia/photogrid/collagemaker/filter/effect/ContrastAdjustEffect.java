package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;

public class ContrastAdjustEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // Built as w and held as b_2, whose v method takes 2.5f.
        GPUImage3x3TextureSamplingFilter filter = new GPUImageLaplacianFilter();
        filter.setLineSize(2.5f);
        return filter;
    }
}
