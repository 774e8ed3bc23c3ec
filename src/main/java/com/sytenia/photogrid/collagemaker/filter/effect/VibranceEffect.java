package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.y;

public class VibranceEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // The constructor receives 0.3f, and a new instance is built each call.
        return new y(0.3f);
    }
}
