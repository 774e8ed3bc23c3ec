/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage pixelation filter whose pixel size
 * follows current on a linear map onto 1..100.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

public class PosterizeParam extends AdjustParam {
    private float rangeMin = 1;
    private float rangeMax = 100;

    public PosterizeParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam pp = new PosterizeParam();
        pp.min = this.min;
        pp.max = this.max;
        pp.current = this.current;
        return pp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImagePixelationFilter f = new GPUImagePixelationFilter();
        // 99*current/100+1 never drops below 1: 0 gives 1, 50 gives 50.5, and 100 gives 100.
        f.setPixel((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
