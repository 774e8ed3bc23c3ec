/*
 * Setting from -50 to 50, starting at 0, that sets a GPUImage white balance filter's temperature
 * by a linear map onto 2000..8000.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class ColorTemperatureParam extends AdjustParam {
    private float rangeMin = 2000;
    private float rangeMax = 8000f;

    public ColorTemperatureParam() {
        super.min = -50;
        super.max = 50;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam vp = new ColorTemperatureParam();
        vp.min = this.min;
        vp.max = this.max;
        vp.current = this.current;
        return vp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageWhiteBalanceFilter f = new GPUImageWhiteBalanceFilter();
        // Adding max shifts current onto 0..100: -50 gives 2000, 0 gives 6000*50/100+2000 = 5000,
        // and 50 gives 8000.
        f.setTemperature((rangeMax - rangeMin) * (current + max) / 100  + rangeMin);
        return f;
    }
}
