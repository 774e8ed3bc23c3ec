/*
 * Brightness setting running from -50 to 50 and starting at 0, turned into a GPUImage brightness
 * filter by a linear map onto -0.3..0.3.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BrightnessParam extends AdjustParam {
    private float rangeMin = -0.3f;
    private float rangeMax = 0.3f;

    public BrightnessParam() {
        super.min = -50;
        super.max = 50;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam bp = new BrightnessParam();
        bp.min = this.min;
        bp.max = this.max;
        bp.current = this.current;
        return bp;
    }

    @Override
    public GPUImageFilter toGpuFilter() {
        GPUImageBrightnessFilter f = new GPUImageBrightnessFilter();
        // Adding max first shifts current onto 0..100: -50 gives -0.3, 0 gives 0.6*50/100-0.3 = 0,
        // and 50 gives 0.3.
        f.setBrightness((rangeMax - rangeMin) * (current + max) / 100 + rangeMin);
        return f;
    }
}
