package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.t;

public class WhiteBalanceEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Default-constructed, with nothing set before it is returned.
        return new t();
    }
}
