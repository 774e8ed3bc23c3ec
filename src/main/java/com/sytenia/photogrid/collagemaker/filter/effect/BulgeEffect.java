package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.g_2;
import jp.co.cyberagent.android.gpuimage.e.o;

public class BulgeEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // A plain default instance, built on each call.
        return new g_2();
    }
}
