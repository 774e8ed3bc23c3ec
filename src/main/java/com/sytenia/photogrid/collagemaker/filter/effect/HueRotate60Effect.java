package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.u;

public class HueRotate60Effect extends EffectFactory {
    @Override
    public o createEffect() {
        // u gets 60.0f here. The sibling classes pass 120, 180, 240 and 300.
        return new u(60.0f);
    }
}
