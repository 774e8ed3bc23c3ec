package com.sytenia.photogrid.collagemaker.filter.effect;

import jp.co.cyberagent.android.gpuimage.e.f0;
import jp.co.cyberagent.android.gpuimage.e.o;

public class ContrastEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Default-constructed, with no values set before it is returned.
        return new f0();
    }
}
