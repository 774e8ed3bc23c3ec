package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.e_2;
import jp.co.cyberagent.android.gpuimage.e.o;

public class GrayscaleEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Default-constructed each time, with nothing cached between calls.
        return new e_2();
    }
}
