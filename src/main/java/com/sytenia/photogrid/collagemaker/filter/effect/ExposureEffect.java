package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ExposureEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageThresholdEdgeDetectionFilter exposureFilter = new GPUImageThresholdEdgeDetectionFilter();
        // The threshold is set to 0.9f and the line size to 0.8f, both before returning.
        exposureFilter.setThreshold(0.9f);
        exposureFilter.setLineSize(0.8f);
        return exposureFilter;
    }
}
