package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.f_2;
import jp.co.cyberagent.android.gpuimage.e.o;

public class ToneCurveEffect extends EffectFactory {
    @Override
    public o createEffect() {
        f_2 filter = new f_2();
        // Three values are handed to w in this order: 1.0f, 0.5f, 0.33f.
        float[] rgb = new float[]{1.0f, 0.5f, 0.33f};
        filter.w(rgb);
        return filter;
    }
}
