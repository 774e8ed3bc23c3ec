package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.r0;

public class GammaAdjustEffect extends EffectFactory {
    @Override
    public o createEffect() {
        r0 filter = new r0();
        // v gets 1.2f on the fresh instance before it is returned.
        filter.v(1.2f);
        return filter;
    }
}
