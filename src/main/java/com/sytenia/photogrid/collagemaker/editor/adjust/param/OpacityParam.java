/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage solarize filter whose threshold
 * follows current on a linear map onto 0..1.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class OpacityParam extends AdjustParam {
    private float rangeMin = 0f;
    private float rangeMax = 1f;

    public OpacityParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam op = new OpacityParam();
        op.min = this.min;
        op.max = this.max;
        op.current = this.current;
        return op;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageSolarizeFilter f = new GPUImageSolarizeFilter();
        // 0 gives 0, 30 gives 0.3, and 100 gives 1.0.
        f.setThreshold((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
