/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage sharpen filter whose sharpness
 * follows current on a linear map onto 0..4.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HighlightParam extends AdjustParam {
    private float rangeMin = 0f;
    private float rangeMax = 4f;

    public HighlightParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam hp = new HighlightParam();
        hp.min = this.min;
        hp.max = this.max;
        hp.current = this.current;
        return hp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageSharpenFilter f = new GPUImageSharpenFilter();
        // 0 gives 0, 25 gives 4*25/100 = 1.0, and 100 gives 4.0.
        f.setSharpness((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
