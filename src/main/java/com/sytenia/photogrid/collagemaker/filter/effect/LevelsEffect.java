package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.a0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class LevelsEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // The constructor gets the integer 1, and each call builds a new instance.
        return new a0(1);
    }
}
