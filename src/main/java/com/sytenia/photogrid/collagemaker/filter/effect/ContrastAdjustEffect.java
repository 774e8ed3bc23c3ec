package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.b_2;
import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.w;

public class ContrastAdjustEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Built as w and held as b_2, whose v method takes 2.5f.
        b_2 filter = new w();
        filter.v(2.5f);
        return filter;
    }
}
