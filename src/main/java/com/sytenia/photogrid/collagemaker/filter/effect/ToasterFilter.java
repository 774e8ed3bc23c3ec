/*
 * Builds a two-stage group: the white balance shift runs first, then the default vignette darkens
 * the corners of the warmed result.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class ToasterFilter extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // A warm cast with dark corners.
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        // 7500 is a colour temperature above the library's neutral 5000, and a tint of 0 adds no
        // green or magenta shift.
        group.addFilter(new GPUImageWhiteBalanceFilter(7500.0f, 0.0f));
        group.addFilter(new GPUImageVignetteFilter());
        return group;
    }
}
