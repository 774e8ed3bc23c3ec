package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.n;
import jp.co.cyberagent.android.gpuimage.e.o;

public class ColorMatrixEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Default-constructed, with a new instance on every call.
        return new n();
    }
}
