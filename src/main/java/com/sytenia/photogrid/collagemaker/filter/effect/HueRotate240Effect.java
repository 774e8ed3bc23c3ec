package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.u;

public class HueRotate240Effect extends EffectFactory {
    @Override
    public o createEffect() {
        // u gets 240.0f, continuing the 60-degree steps of the sibling classes.
        return new u(240.0f);
    }
}
