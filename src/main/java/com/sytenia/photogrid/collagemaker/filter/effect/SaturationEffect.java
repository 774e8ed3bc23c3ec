package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SaturationEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageSobelEdgeDetectionFilter filter = new GPUImageSobelEdgeDetectionFilter();
        // The line size is set to 2.5f on the fresh instance before it is handed out.
        filter.setLineSize(2.5f);
        return filter;
    }
}
