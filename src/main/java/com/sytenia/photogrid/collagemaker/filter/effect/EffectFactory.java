/*
 * Abstract base whose subclasses each build one GPUImageFilter in createEffect.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public abstract class EffectFactory {
    public abstract GPUImageFilter createEffect();
}
