/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage hue filter whose hue follows
 * current on a linear map onto 0..300.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class HueParam extends AdjustParam {
    private float rangeMin = 0f;
    private float rangeMax = 300f;

    public HueParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam hp = new HueParam();
        hp.min = this.min;
        hp.max = this.max;
        hp.current = this.current;
        return hp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageHueFilter f = new GPUImageHueFilter();
        // 0 gives 0, 50 gives 300*50/100 = 150, and 100 gives 300.
        f.setHue((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
