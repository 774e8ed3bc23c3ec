package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.u;

public class HueRotate180Effect extends EffectFactory {
    @Override
    public o createEffect() {
        // u gets 180.0f, matching the pattern of the other HueRotate classes.
        return new u(180.0f);
    }
}
