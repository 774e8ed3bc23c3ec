/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage RGB filter and sets only its green
 * channel, falling from 1.0 to 0 as current rises.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class VignetteParam extends AdjustParam {
    private float rangeMin = 1.0f;
    private float rangeMax = 0;

    public VignetteParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam vp = new VignetteParam();
        vp.min = this.min;
        vp.max = this.max;
        vp.current = this.current;
        return vp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageRGBFilter f = new GPUImageRGBFilter();
        // 0 gives 1.0, 50 gives 0.5, and 100 gives 0; red and blue are not set here.
        f.setGreen((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
