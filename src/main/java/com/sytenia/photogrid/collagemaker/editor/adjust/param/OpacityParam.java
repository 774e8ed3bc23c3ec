package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.e.j0;
import jp.co.cyberagent.android.gpuimage.e.o;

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
    public o toGpuFilter(){
        j0 f = new j0();
        // Linear from 0..100 onto 0..1. The starting current of 0 therefore yields 0.0, and 100
        // yields 1.0.
        f.v((rangeMax - rangeMin) * current / 100  + rangeMin);
        return f;
    }
}
