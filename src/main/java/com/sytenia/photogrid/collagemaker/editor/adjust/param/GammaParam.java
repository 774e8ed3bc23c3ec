/*
 * Setting from -50 to 50, starting at 0, that builds a GPUImage saturation filter whose saturation
 * follows current on a linear map onto 0..2.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GammaParam extends AdjustParam {
    private float rangeMin = 0f;
    private float rangeMax = 2f;

    public GammaParam() {
        super.min = -50;
        super.max = 50;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam gp = new GammaParam();
        gp.min = this.min;
        gp.max = this.max;
        gp.current = this.current;
        return gp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageSaturationFilter f = new GPUImageSaturationFilter();
        // Adding max shifts current onto 0..100: -50 gives 0, 0 gives 2*50/100 = 1.0, and 50 gives
        // 2.0.
        f.setSaturation((rangeMax - rangeMin) * (current + max) / 100  + rangeMin);
        return f;
    }
}
