package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.t0;

public class KelvinEffect extends EffectFactory {
    @Override
    public o createEffect() {
        t0 kelvinFilter = new t0();
        // v receives 2000f, and everything else keeps its constructed state.
        kelvinFilter.v(2000f);
        return kelvinFilter;
    }
}
