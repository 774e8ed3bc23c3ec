package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.e.c_2;
import jp.co.cyberagent.android.gpuimage.e.o;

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
    public o toGpuFilter() {
        c_2 f = new c_2();
        // Adding max shifts -50..50 to 0..100, giving -0.3 at -50, 0.0 at 0 and 0.3 at 50.
        f.v((rangeMax - rangeMin) * (current + max) / 100 + rangeMin);
        return f;
    }
}
