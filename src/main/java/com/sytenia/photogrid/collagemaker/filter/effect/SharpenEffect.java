package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.e0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class SharpenEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // A new instance with the fixed argument 4.0f is built on every call.
        return new e0(4.0f);
    }
}
