/*
 * Setting from -50 to 50, starting at 0, that builds a GPUImage contrast filter whose contrast
 * follows current on a linear map onto 0.3..1.7.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SaturationParam extends AdjustParam {
    private float rangeMin = 0.3f;
    private float rangeMax = 1.7f;

    public SaturationParam() {
        super.min = -50;
        super.max = 50;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam sp = new SaturationParam();
        sp.min = this.min;
        sp.max = this.max;
        sp.current = this.current;
        return sp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageContrastFilter f = new GPUImageContrastFilter();
        // Adding max shifts current onto 0..100: -50 gives 0.3, 0 gives 1.4*50/100+0.3 = 1.0, and
        // 50 gives 1.7.
        f.setContrast((rangeMax - rangeMin) * (current + max) / 100 + rangeMin);
        return f;
    }
}
