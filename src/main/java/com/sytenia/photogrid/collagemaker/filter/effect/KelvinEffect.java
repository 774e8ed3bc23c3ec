/*
 * EffectFactory subclass whose createEffect builds a new GPUImageWhiteBalanceFilter, sets its
 * temperature, and returns it. Because the filter is built and configured inside each call, every
 * caller gets an independently configured instance.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class KelvinEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        GPUImageWhiteBalanceFilter kelvinFilter = new GPUImageWhiteBalanceFilter();
        // setTemperature receives 2000f, and everything else keeps its constructed state.
        kelvinFilter.setTemperature(2000f);
        return kelvinFilter;
    }
}
