package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.b0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class SmoothEffect extends EffectFactory {
    @Override
    public o createEffect() {
        b0 filter = new b0();
        // This shares the b0 type with the other two b0-based effects, but only w is set, to 0f.
        filter.w(0f);
        return filter;
    }
}
