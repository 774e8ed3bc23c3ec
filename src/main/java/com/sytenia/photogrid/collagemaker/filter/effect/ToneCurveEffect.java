package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ToneCurveEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageColorBalanceFilter filter = new GPUImageColorBalanceFilter();
        // Three values are handed to setMidtones in this order: 1.0f, 0.5f, 0.33f.
        float[] rgb = new float[]{1.0f, 0.5f, 0.33f};
        filter.setMidtones(rgb);
        return filter;
    }
}
