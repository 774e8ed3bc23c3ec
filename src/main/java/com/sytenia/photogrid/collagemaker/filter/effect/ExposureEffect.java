package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.l0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class ExposureEffect extends EffectFactory {
    @Override
    public o createEffect() {
        l0 exposureFilter = new l0();
        // B is set to 0.9f and A to 0.8f, both before returning.
        exposureFilter.B(0.9f);
        exposureFilter.A(0.8f);
        return exposureFilter;
    }
}
