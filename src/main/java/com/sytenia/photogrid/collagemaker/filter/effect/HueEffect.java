package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.k;
import jp.co.cyberagent.android.gpuimage.e.o;

public class HueEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Default-constructed, with no settings applied before it is returned.
        return new k();
    }
}
