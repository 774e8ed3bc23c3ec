package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.GlowFilter;

import jp.co.cyberagent.android.gpuimage.e.o;

public class GlowEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Built from the application context, giving a new instance per call.
        return new GlowFilter(CollageMakerApplication.getAppContext());
    }
}
