package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.l;
import jp.co.cyberagent.android.gpuimage.e.o;

public class MonochromeEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // A plain default instance, created again on each call.
        return new l();
    }
}
