/*
 * EffectFactory subclass whose createEffect returns a fresh GPUImageLaplacianFilter with its line
 * size set before it is returned. The variable is typed as the 3x3 texture-sampling parent, which
 * exposes setLineSize, and each call configures a separate instance.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;

public class ContrastAdjustEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // Built as GPUImageLaplacianFilter and held as GPUImage3x3TextureSamplingFilter; setLineSize takes 2.5f.
        GPUImage3x3TextureSamplingFilter filter = new GPUImageLaplacianFilter();
        filter.setLineSize(2.5f);
        return filter;
    }
}
