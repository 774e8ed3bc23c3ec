package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.e.d0;
import jp.co.cyberagent.android.gpuimage.e.h_2;
import jp.co.cyberagent.android.gpuimage.e.o;

public class SharpnessParam extends AdjustParam {
    private float rangeMin = 0f;
    private float rangeMax = 2f;

    public SharpnessParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam sp = new SharpnessParam();
        sp.min = this.min;
        sp.max = this.max;
        sp.current = this.current;
        return sp;
    }

    @Override
    public o toGpuFilter(){
        h_2 f = new d0();
        // Linear from 0..100 onto 0..2, so 25 gives 0.5, 50 gives 1.0 and 100 gives 2.0. The value
        // is set through the h_2 reference.
        f.w((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
