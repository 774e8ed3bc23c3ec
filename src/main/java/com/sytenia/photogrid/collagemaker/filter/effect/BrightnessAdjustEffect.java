package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.b0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class BrightnessAdjustEffect extends EffectFactory {
    @Override
    public o createEffect() {
        b0 filter = new b0();
        // This shares the b0 type with ColorTemperatureEffect and SmoothEffect, but here only v is
        // set, to 0f.
        filter.v(0f);
        return filter;
    }
}
