package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.u;

public class HueRotate120Effect extends EffectFactory {
    @Override
    public o createEffect() {
        // u gets 120.0f, one step in the 60-degree-apart sibling series.
        return new u(120.0f);
    }
}
