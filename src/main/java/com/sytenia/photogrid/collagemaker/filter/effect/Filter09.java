package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

public class Filter09 extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // Back light: the shadows are lifted, the highlights kept.
        return new GPUImageHighlightShadowFilter(0.6f, 1.0f);
    }
}
