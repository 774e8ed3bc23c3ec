/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage posterize filter. Its colour level
 * count falls from 50 to 1 as current rises, because rangeMin is larger than rangeMax.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ThresholdParam extends AdjustParam {
    private float rangeMin = 50;
    private float rangeMax = 1f;

    public ThresholdParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam tp = new ThresholdParam();
        tp.min = this.min;
        tp.max = this.max;
        tp.current = this.current;
        return tp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImagePosterizeFilter f = new GPUImagePosterizeFilter();
        // The cast truncates toward zero: 0 gives 50, 50 gives -49*50/100+50 = 25.5 which becomes
        // 25, and 100 gives 1.
        f.setColorLevels((int) ((rangeMax - rangeMin) * current / 100  + rangeMin));
        return f;
    }
}
