package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.v;

public class InvertEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Default-constructed on every call, with no parameters set afterwards.
        return new v();
    }
}
