package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.h0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class SaturationEffect extends EffectFactory {
    @Override
    public o createEffect() {
        h0 filter = new h0();
        // A is set to 2.5f on the fresh instance before it is handed out.
        filter.A(2.5f);
        return filter;
    }
}
