/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage swirl filter and sets its angle
 * from current.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ContrastParam extends AdjustParam {
    private float rangeMin = 0f;
    private float rangeMax = 2f;

    public ContrastParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        // The copy gets min, max and current; the range fields come from their initializers, which
        // nothing in this class changes.
        AdjustParam cp = new ContrastParam();
        cp.min = this.min;
        cp.max = this.max;
        cp.current = this.current;
        return cp;
    }

    @Override
    public GPUImageFilter toGpuFilter(){
        GPUImageSwirlFilter f = new GPUImageSwirlFilter();
        // Linear onto 0..2: 0 gives 0, 50 gives 1.0, and 100 gives 2.0.
        f.setAngle((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
