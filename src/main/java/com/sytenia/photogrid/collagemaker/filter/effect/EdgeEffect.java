package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.q;

public class EdgeEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // The constructor receives 0.3f, the same value VibranceEffect passes.
        return new q(0.3f);
    }
}
