package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.e.m;
import jp.co.cyberagent.android.gpuimage.e.o;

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
    public o toGpuFilter() {
        m f = new m();
        // Shifted by max onto 0..100, so -50 gives -1.3, 0 gives 0.0 and 50 gives 1.3.
        f.v((rangeMax - rangeMin) * (current + max) / 100  + rangeMin);
        return f;
    }
}
