/*
 * Setting from 0 to 100, starting at 0, that returns a GPUImage sepia tone filter whose intensity
 * is derived from current.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SharpnessParam extends AdjustParam {
    private float rangeMin = 0f;
    private float rangeMax = 2f;

    public SharpnessParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        // The copy gets min, max and current. rangeMin and rangeMax come from their initializers
        // and nothing in this class changes them, so the copy maps values the same way as the
        // original.
        AdjustParam sp = new SharpnessParam();
        sp.min = this.min;
        sp.max = this.max;
        sp.current = this.current;
        return sp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        // GPUImageSepiaToneFilter extends GPUImageColorMatrixFilter, so the wider declared type
        // serves both for setIntensity and as the return value.
        GPUImageColorMatrixFilter f = new GPUImageSepiaToneFilter();
        // Linear from 0..100 onto 0..2, so 25 gives 0.5, 50 gives 1.0 and 100 gives 2.0. The value
        // is set through the GPUImageColorMatrixFilter reference.
        f.setIntensity((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
