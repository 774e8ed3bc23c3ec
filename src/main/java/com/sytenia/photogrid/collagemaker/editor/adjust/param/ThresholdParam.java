package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.e.a0;
import jp.co.cyberagent.android.gpuimage.e.o;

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
    public o toGpuFilter(){
        a0 f = new a0();
        // rangeMin is above rangeMax, so the value falls as the slider rises. The cast truncates:
        // 0 gives 50, 50 gives 25 (from 25.5), and 100 gives 1.
        f.v((int) ((rangeMax - rangeMin) * current / 100  + rangeMin));
        return f;
    }
}
