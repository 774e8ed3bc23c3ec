package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.b0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class ColorTemperatureEffect extends EffectFactory {
    @Override
    public o createEffect() {
        b0 filter = new b0();
        // This uses the same b0 type as BrightnessAdjustEffect and SmoothEffect, but only x is
        // set, to 0f.
        filter.x(0f);
        return filter;
    }
}
