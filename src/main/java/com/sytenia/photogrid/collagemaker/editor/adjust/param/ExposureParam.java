/*
 * Setting from -50 to 50, starting at 0, that sets a GPUImage exposure filter by a linear map onto
 * -1.3..1.3.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ExposureParam extends AdjustParam {
    private float rangeMin = -1.3f;
    private float rangeMax = 1.3f;

    public ExposureParam() {
        super.min = -50;
        super.max = 50;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam ep = new ExposureParam();
        ep.min = this.min;
        ep.max = this.max;
        ep.current = this.current;
        return ep;
    }

    @Override
    public GPUImageFilter toGpuFilter() {
        GPUImageExposureFilter f = new GPUImageExposureFilter();
        // Adding max shifts current onto 0..100: -50 gives -1.3, 0 gives 2.6*50/100-1.3 = 0, and
        // 50 gives 1.3.
        f.setExposure((rangeMax - rangeMin) * (current + max) / 100  + rangeMin);
        return f;
    }
}
