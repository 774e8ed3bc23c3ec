package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.i_2;
import jp.co.cyberagent.android.gpuimage.e.o;

public class ZoomBlurEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // The constructor gets 2.0f, and each call yields a separate instance.
        return new i_2(2.0f);
    }
}
