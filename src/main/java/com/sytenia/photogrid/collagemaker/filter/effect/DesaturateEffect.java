package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.m;
import jp.co.cyberagent.android.gpuimage.e.o;

public class DesaturateEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // The constructor receives 0.8f, and each call builds a new instance.
        return new m(0.8f);
    }
}
