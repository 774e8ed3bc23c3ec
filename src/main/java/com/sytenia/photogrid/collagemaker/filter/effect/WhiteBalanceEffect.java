/*
 * EffectFactory subclass whose createEffect returns a new GPUImageHazeFilter on each call, with no
 * setters applied.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;

public class WhiteBalanceEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        return new GPUImageHazeFilter();
    }
}
