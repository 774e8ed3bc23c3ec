/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage vignette filter centred at (0.5,
 * 0.5) with a black colour and an end of 0.75. The vignette start falls from 0.75 to 0 as current
 * rises.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public class TiltShiftParam extends AdjustParam {
    private float rangeMin = 0.75f;
    private float rangeMax = 0f;

    public TiltShiftParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam vp = new TiltShiftParam();
        vp.min = this.min;
        vp.max = this.max;
        vp.current = this.current;
        return vp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageVignetteFilter f = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f)
                ,new float[]{0.0f, 0.0f, 0.0f},  0.3f, 0.75f);
        // This replaces the start of 0.3 passed to the constructor: 0 gives 0.75, equal to the
        // end, 50 gives 0.375, and 100 gives 0.
        f.setVignetteStart((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
