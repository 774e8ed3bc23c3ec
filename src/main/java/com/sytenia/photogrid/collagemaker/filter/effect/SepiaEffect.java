package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.g0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class SepiaEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Default-constructed each time, with no settings applied.
        return new g0();
    }
}
