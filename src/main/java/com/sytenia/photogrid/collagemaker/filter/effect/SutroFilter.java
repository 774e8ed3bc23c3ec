/*
 * Builds a three-stage filter group; the group runs its filters in the order they were added, each
 * on the previous output.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public class SutroFilter extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // Muted colours with a faint brown cast and dark corners.
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        // Saturation 0.6 keeps 60 percent of the colour, where 1.0 leaves it unchanged and 0 gives
        // grey.
        group.addFilter(new GPUImageSaturationFilter(0.6f));
        // At intensity 0.3 only a third of the sepia result is blended in.
        group.addFilter(new GPUImageSepiaToneFilter(0.3f));
        group.addFilter(new GPUImageVignetteFilter());
        return group;
    }
}
