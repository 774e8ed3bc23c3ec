package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.r;

public class GammaEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // The constructor receives 1.0f, and each call builds a new instance.
        return new r(1.0f);
    }
}
