package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.u;

public class HueRotate300Effect extends EffectFactory {
    @Override
    public o createEffect() {
        // u gets 300.0f, the last in the 60-degree sibling series.
        return new u(300.0f);
    }
}
